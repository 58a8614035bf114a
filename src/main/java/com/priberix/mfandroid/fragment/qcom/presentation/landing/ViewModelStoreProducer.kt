/*
 * Gets the view model store from whatever the owner producer returns. A result that is not a
 * ViewModelStoreOwner makes the cast throw ClassCastException.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.landing

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStore {
    override fun invoke() = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
