/*
 * Supplies CreationExtras for a ViewModel lookup, preferring the given producer and otherwise
 * using the owner's defaults.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProducer(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) :
  Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    // The owner Lazy is read only when the producer is null or returns null; an owner without a
    // default factory yields CreationExtras.Empty.
    return extrasProducer?.invoke()
      ?: ownerDelegate.value.let { owner -> if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty }
  }
}
