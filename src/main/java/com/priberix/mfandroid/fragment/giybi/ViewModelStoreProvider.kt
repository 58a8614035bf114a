/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call forces that Lazy to
 * initialize.
 */
package com.priberix.mfandroid.fragment.giybi

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

@PublishedApi
internal class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
