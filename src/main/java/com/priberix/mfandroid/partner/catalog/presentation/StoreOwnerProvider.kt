/*
 * Adapts an owner-producing lambda into a function class; each call reruns the producer and keeps
 * no result.
 */
package com.priberix.mfandroid.partner.catalog.presentation

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
