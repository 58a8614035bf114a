/*
 * Maps each network result of the BKM Express checkout-start request onto view-model state,
 * logging every error with the BKM Express referrer first. Unlike the Compay and other-payments
 * collectors, it ends loading itself on success and on every error.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartResponseModel
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GenericErrorModel

import kotlinx.coroutines.flow.FlowCollector

class OtherPaymentsViewModelCheckoutStartBkmCollector(
    private val viewModel: OtherPaymentsViewModel
) : FlowCollector<NetworkResult<CheckoutStartResponseModel>> {
    override suspend fun emit(value: NetworkResult<CheckoutStartResponseModel>) {
        when (value) {
            is NetworkResult.Success -> {
                // Loading ends here instead of waiting for the flow to send a
                // NetworkResult.Loading(false).
                viewModel._checkoutStartUIState.value = Resource.Loading(false)
                viewModel._checkoutStartUIState.value = Resource.Result(value.data)
            }
            is NetworkResult.Error -> {
                viewModel.sendTransactionLogs(
                    value,
                    referrerUrl = ReferrerUrlType.CHECKOUT_START_BKM_EXPRESS.value
                )
                // Set before the branch so loading also ends in the usage-limit and rest-fail
                // cases, which never write an Error to the UI state.
                viewModel._checkoutStartUIState.value = Resource.Loading(false)
                // A true match implies errorMessage is non-null, so the branches below read it
                // without a safe call.
                if (value.errorMessage?.errorType == "REACHED_MAX_USAGE_LIMIT") {
                    viewModel._couponLimitState.emit(value.errorMessage.message)
                } else if (value.errorMessage?.errorType == "GETIR_REST_FAIL") {
                    val paymentDefinition = GenericErrorModel(
                        value.errorMessage.parameterMap?.title,
                        value.errorMessage.parameterMap?.message,
                        value.errorMessage.parameterMap?.imageUrl
                    )
                    viewModel._getirRestFailState.emit(paymentDefinition)
                } else {
                    // Any other error type, or a null errorMessage, gives Resource.Error, with an
                    // empty string when there is no message.
                    viewModel._checkoutStartUIState.value = Resource.Error(value.errorMessage?.message ?: "")
                }
            }
            is NetworkResult.Loading -> viewModel._checkoutStartUIState.value = Resource.Loading(value.isLoading)
        }
    }
}
