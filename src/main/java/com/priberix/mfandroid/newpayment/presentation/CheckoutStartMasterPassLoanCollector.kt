/*
 * Turns each network result of the Masterpass loan checkout-start call into state on the owning
 * OtherPaymentsViewModel. On success it sets up MasterpassHelper with the response's macro
 * merchant id. It then stamps the bank ICA given at construction onto the response and publishes
 * it as a Result on _masterPassLoanFlow. Errors are logged through the view model first, then sent
 * to _getirRestFailState or to _masterPassLoanFlow. Loading values are mirrored onto the loan
 * flow.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartMasterpassLoanResponse
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GenericErrorModel
import com.priberix.mfandroid.payment.MasterpassHelper
import kotlinx.coroutines.flow.FlowCollector

/** Collector extracted from [OtherPaymentsViewModel.checkoutStartMasterPassLoan]. */
internal class CheckoutStartMasterPassLoanCollector(
    private val bankIca: String,
    private val model: OtherPaymentsViewModel,
) : FlowCollector<NetworkResult<CheckoutStartMasterpassLoanResponse>> {

    override suspend fun emit(value: NetworkResult<CheckoutStartMasterpassLoanResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                MasterpassHelper.initSdkParams(
                    value.data.macroMerchantId,
                )
                // The response is changed in place before it is published, so observers of the
                // Result read the bankIca passed to this collector, not the server's value.
                value.data.bankIca = bankIca
                model._masterPassLoanFlow.value = Resource.Result(value.data)
            }

            is NetworkResult.Error -> {
                model.sendTransactionLogs(
                    value,
                    referrerUrl = ReferrerUrlType.CHECKOUT_START_MASTERPASS_LOAN.value,
                )
                handleError(value)
            }

            is NetworkResult.Loading -> {
                model._masterPassLoanFlow.value = Resource.Loading(value.isLoading)
            }
        }
    }

    private suspend fun handleError(
        error: NetworkResult.Error<CheckoutStartMasterpassLoanResponse>,
    ) {
        val errorMessage = error.errorMessage
        // Only this error type goes to _getirRestFailState, built from the parameter map's title,
        // message and image URL, and _masterPassLoanFlow is then not updated. The emit call may
        // suspend, which is why handleError is suspend.
        if (errorMessage?.errorType == "GETIR_REST_FAIL") {
            model._getirRestFailState.emit(
                GenericErrorModel(
                    errorMessage?.parameterMap?.title,
                    errorMessage?.parameterMap?.message,
                    errorMessage?.parameterMap?.imageUrl,
                ),
            )
        } else {
            model._masterPassLoanFlow.value =
                Resource.Error(errorMessage?.message ?: "")
        }
    }
}
