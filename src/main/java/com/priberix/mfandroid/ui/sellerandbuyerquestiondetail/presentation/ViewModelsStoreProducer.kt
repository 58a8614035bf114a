/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call resolves ownerDelegate,
 * and later calls reuse that same owner.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
