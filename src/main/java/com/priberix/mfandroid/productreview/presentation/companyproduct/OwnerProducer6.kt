/*
 * Delegates every call to the wrapped producer, so no owner is cached here.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer6(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
