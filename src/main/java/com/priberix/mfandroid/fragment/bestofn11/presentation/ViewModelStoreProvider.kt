package com.priberix.mfandroid.fragment.bestofn11.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the lazily resolved owner.
 */
class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * Reading the lazy value resolves the owner on first use, then reuses it.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
