/*
 * Returns the ViewModelStore of the owner, forcing the Lazy to resolve that owner if not yet done.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class PaymentResultViewModelsStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
