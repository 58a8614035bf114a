package com.priberix.mfandroid.fragment.orderdetail.presentation

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store owner returned by the given producer.
 */
internal class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
    /**
     * Calls the producer each time, so no owner is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
