/*
 * Returns the ViewModelStore of whatever owner the producer gives, calling the producer again on
 * every invoke.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.verify_address

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
