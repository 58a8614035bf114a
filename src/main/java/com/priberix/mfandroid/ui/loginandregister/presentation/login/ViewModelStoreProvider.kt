/*
 * Returns the view model store of a lazily created owner; the owner is created on the first call
 * and reused afterwards.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
