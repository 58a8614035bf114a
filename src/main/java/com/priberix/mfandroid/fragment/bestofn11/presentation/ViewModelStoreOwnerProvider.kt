package com.priberix.mfandroid.fragment.bestofn11.presentation

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store owner from the owner producer.
 */
class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer again on each invocation, so nothing is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
