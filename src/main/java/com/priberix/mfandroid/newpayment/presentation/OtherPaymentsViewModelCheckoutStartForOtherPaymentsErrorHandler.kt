/*
 * Records a Throwable as a Resource.Error on the shared checkout UI state, carrying its message or
 * an empty string for a null message. This is the same outcome as the Compay handler.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartResponseModel

import kotlinx.coroutines.flow.FlowCollector

class OtherPaymentsViewModelCheckoutStartForOtherPaymentsErrorHandler(
    private val viewModel: OtherPaymentsViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<NetworkResult<CheckoutStartResponseModel>>,
        e: Throwable
    ) {
        viewModel._checkoutStartUIState.value = Resource.Error(e.message ?: "")
    }
}
