/*
 * Returns the view model store of the lazily produced owner. The first call runs the Lazy's
 * initializer, and later calls reuse the same owner.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
