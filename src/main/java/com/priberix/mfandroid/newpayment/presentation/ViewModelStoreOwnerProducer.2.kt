package com.priberix.mfandroid.newpayment.presentation

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls ownerProducer on each invoke and casts the result to ViewModelStoreOwner; any other type
 * throws ClassCastException.
 */
class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
