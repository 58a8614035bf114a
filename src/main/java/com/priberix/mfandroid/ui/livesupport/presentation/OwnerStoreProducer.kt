/*
 * Wraps a function returning a ViewModelStoreOwner and calls it afresh on every invoke.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerStoreProducer(
  private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer()
  }
}
