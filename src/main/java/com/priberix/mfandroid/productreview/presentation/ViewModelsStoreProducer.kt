/*
 * Returns the view model store of a lazily resolved owner.
 */
package com.priberix.mfandroid.productreview.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Store producer for view model delegate.
 */
class ViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * The first call resolves the owner, and later calls reuse it and return its store.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
