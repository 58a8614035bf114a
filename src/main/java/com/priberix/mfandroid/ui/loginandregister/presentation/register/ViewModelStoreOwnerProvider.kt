/*
 * Forwards each call to the given owner producer, without caching the result.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
