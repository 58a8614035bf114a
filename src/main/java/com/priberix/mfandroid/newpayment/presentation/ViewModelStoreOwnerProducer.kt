/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner on each call. A null or
 * non-owner value makes the cast throw.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
