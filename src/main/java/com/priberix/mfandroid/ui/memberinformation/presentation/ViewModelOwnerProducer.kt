/*
 * Turns a producer returning Any into a ViewModelStoreOwner producer by casting. A result that is
 * not a ViewModelStoreOwner throws ClassCastException when invoked.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
