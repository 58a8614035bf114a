package com.priberix.mfandroid.newpayment.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * Returns the ViewModelStore of the owner held by ownerDelegate; the first call resolves that lazy
 * owner.
 */
class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
