/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner on each call. A result
 * that is not an owner throws ClassCastException.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.presentation

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelsOwnerProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
