/*
 * Forwards every call to ownerProducer, so each invocation runs the producer again.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.lifecycle.ViewModelStoreOwner

internal class PaymentResultViewModelsOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
