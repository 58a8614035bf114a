/*
 * Resolves the ViewModelStoreOwner from its Lazy on each invoke and returns that owner's
 * ViewModelStore.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProducer(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) :
  Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    val owner by ownerDelegate
    return owner.viewModelStore
  }
}
