/*
 * Handles network results of the general checkout-start request for other payment types, logging
 * errors with the CHECKOUT_START referrer. The branching matches the Compay collector, except that
 * sendTransactionLogs gets its default is3DSecure.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartResponseModel
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GenericErrorModel

import kotlinx.coroutines.flow.FlowCollector

class OtherPaymentsViewModelCheckoutStartForOtherPaymentsCollector(
    private val viewModel: OtherPaymentsViewModel
) : FlowCollector<NetworkResult<CheckoutStartResponseModel>> {
    override suspend fun emit(value: NetworkResult<CheckoutStartResponseModel>) {
        when (value) {
            is NetworkResult.Success -> viewModel._checkoutStartUIState.value = Resource.Result(value.data)
            is NetworkResult.Error -> {
                viewModel.sendTransactionLogs(
                    value,
                    referrerUrl = ReferrerUrlType.CHECKOUT_START.value
                )
                // Only the exact strings REACHED_MAX_USAGE_LIMIT and GETIR_REST_FAIL are special.
                // Both skip the UI state, which keeps its previous value.
                if (value.errorMessage?.errorType == "REACHED_MAX_USAGE_LIMIT") {
                    viewModel._couponLimitState.emit(value.errorMessage.message)
                } else if (value.errorMessage?.errorType == "GETIR_REST_FAIL") {
                    // Built from parameterMap, so a null map yields a model whose three fields are
                    // all null.
                    val paymentDefinition = GenericErrorModel(
                        value.errorMessage.parameterMap?.title,
                        value.errorMessage.parameterMap?.message,
                        value.errorMessage.parameterMap?.imageUrl
                    )
                    viewModel._getirRestFailState.emit(paymentDefinition)
                } else {
                    // For example, an error whose errorType and message are both null ends as
                    // Resource.Error with an empty string.
                    viewModel._checkoutStartUIState.value = Resource.Error(value.errorMessage?.message ?: "")
                }
            }
            is NetworkResult.Loading -> viewModel._checkoutStartUIState.value = Resource.Loading(value.isLoading)
        }
    }
}
