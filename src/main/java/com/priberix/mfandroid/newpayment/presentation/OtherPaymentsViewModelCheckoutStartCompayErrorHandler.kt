/*
 * Turns a Throwable into a Resource.Error on the shared checkout UI state. It carries the
 * exception's message, or an empty string when the message is null.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartResponseModel

import kotlinx.coroutines.flow.FlowCollector

class OtherPaymentsViewModelCheckoutStartCompayErrorHandler(
    private val viewModel: OtherPaymentsViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<NetworkResult<CheckoutStartResponseModel>>,
        e: Throwable
    ) {
        viewModel._checkoutStartUIState.value = Resource.Error(e.message ?: "")
    }
}
