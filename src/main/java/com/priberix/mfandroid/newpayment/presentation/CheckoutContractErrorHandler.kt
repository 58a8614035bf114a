/*
 * Turns a thrown exception into an error state on the model's checkout agreement flow. It takes a
 * collector and a throwable, in the shape of a flow catch handler.
 */
package com.priberix.mfandroid.newpayment.presentation

import kotlinx.coroutines.flow.FlowCollector
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.CheckoutAgreementResponse

internal class CheckoutContractErrorHandler(private val model: BasePaymentViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<NetworkResult<CheckoutAgreementResponse>>,
        e: Throwable
    ) {
        // A throwable without a message gives an empty error string, never null.
        model._checkoutAgreementFlow.value = Resource.Error(e.message ?: "")
    }
}
