/*
 * Adapts a ViewModelStoreOwner producer to a function type and runs the producer again on each
 * call.
 */
package com.priberix.mfandroid.productreview.presentation

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Owner producer for view model delegate.
 */
class ViewModelsOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
