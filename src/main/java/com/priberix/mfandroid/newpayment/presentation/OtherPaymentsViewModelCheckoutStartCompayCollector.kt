/*
 * Routes each network result of the Compay checkout-start request into view-model state. Success
 * goes straight to the checkout UI state. Errors are logged with the Compay referrer and then go
 * to the coupon-limit stream, the rest-fail stream, or the UI state as Resource.Error. It never
 * sets loading itself, so loading changes only when a NetworkResult.Loading value arrives.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartResponseModel
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GenericErrorModel

import kotlinx.coroutines.flow.FlowCollector

class OtherPaymentsViewModelCheckoutStartCompayCollector(
    private val viewModel: OtherPaymentsViewModel
) : FlowCollector<NetworkResult<CheckoutStartResponseModel>> {
    override suspend fun emit(value: NetworkResult<CheckoutStartResponseModel>) {
        when (value) {
            is NetworkResult.Success -> viewModel._checkoutStartUIState.value = Resource.Result(value.data)
            is NetworkResult.Error -> {
                // is3DSecure is passed as false here, while the BKM and other-payments collectors
                // leave it at its default.
                viewModel.sendTransactionLogs(
                    value,
                    is3DSecure = false,
                    referrerUrl = ReferrerUrlType.CHECKOUT_START_COMPAY.value
                )
                // For example, errorType REACHED_MAX_USAGE_LIMIT emits only its message on the
                // coupon-limit stream and leaves the UI state unchanged. The match also proves
                // errorMessage is non-null for the reads below.
                if (value.errorMessage?.errorType == "REACHED_MAX_USAGE_LIMIT") {
                    viewModel._couponLimitState.emit(value.errorMessage.message)
                } else if (value.errorMessage?.errorType == "GETIR_REST_FAIL") {
                    // Each of the three fields is null when parameterMap is absent.
                    val paymentDefinition = GenericErrorModel(
                        value.errorMessage.parameterMap?.title,
                        value.errorMessage.parameterMap?.message,
                        value.errorMessage.parameterMap?.imageUrl
                    )
                    viewModel._getirRestFailState.emit(paymentDefinition)
                } else {
                    viewModel._checkoutStartUIState.value = Resource.Error(value.errorMessage?.message ?: "")
                }
            }
            is NetworkResult.Loading -> viewModel._checkoutStartUIState.value = Resource.Loading(value.isLoading)
        }
    }
}
