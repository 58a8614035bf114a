/*
 * Maps each network result of the Compay payment call onto the view model's _compayPayFlow as
 * Result, Loading or Error. On errors the transaction is logged first, with a referrer made of the
 * Compay checkout constant followed by the suffix given at construction.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import kotlinx.coroutines.flow.FlowCollector

/** Collector extracted from [OtherPaymentsViewModel.compayPay]. */
internal class CompayPayCollector(
    private val viewModel: OtherPaymentsViewModel,
    private val referrerSuffix: String,
) : FlowCollector<NetworkResult<String>> {

    override suspend fun emit(value: NetworkResult<String>) {
        when (value) {
            is NetworkResult.Success -> {
                viewModel._compayPayFlow.value = Resource.Result(value.data)
            }

            is NetworkResult.Error -> {
                // The positional false fills sendTransactionLogs' second parameter; the Fiba
                // collector leaves it out and gets that parameter's default.
                viewModel.sendTransactionLogs(
                    value,
                    false,
                    referrerUrl = ReferrerUrlType.CHECKOUT_COMPAY_PAY.value + referrerSuffix,
                )

                handleError(value)
            }

            is NetworkResult.Loading -> {
                viewModel._compayPayFlow.value = Resource.Loading(value.isLoading)
            }
        }
    }

    /**
     * Every error, even one with a null errorMessage, ends as an Error state on the flow.
     */
    private fun handleError(error: NetworkResult.Error<String>) {
        val errorMessage = error.errorMessage
        viewModel._compayPayFlow.value =
            Resource.Error(errorMessage?.message ?: "")
    }
}
