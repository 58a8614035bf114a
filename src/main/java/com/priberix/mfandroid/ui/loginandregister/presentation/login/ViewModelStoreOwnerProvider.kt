/*
 * Calls the given owner-producing function afresh on each invoke, with no caching of the result.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
