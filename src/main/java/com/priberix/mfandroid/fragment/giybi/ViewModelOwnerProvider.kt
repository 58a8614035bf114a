/*
 * Adapts an owner-producing lambda into a callable class; each call reruns the producer, with
 * nothing cached.
 */
package com.priberix.mfandroid.fragment.giybi

import androidx.lifecycle.ViewModelStoreOwner

@PublishedApi
internal class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
