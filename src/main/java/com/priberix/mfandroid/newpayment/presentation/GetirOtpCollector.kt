/*
 * Collects the results of Getir Para OTP validation and mirrors each one into the view model's
 * _getirParaValidateOtpFlow as a Resource. A success becomes Result with the response data, and a
 * loading update becomes Loading. An error goes through errorHandling with a GetirOtpErrorHandler,
 * which writes the Error state.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GetirParaOtpValidateResponse
import kotlinx.coroutines.flow.FlowCollector

internal class GetirOtpCollector(
    private val model: BasePaymentViewModel
): FlowCollector<NetworkResult<GetirParaOtpValidateResponse>>  {

    override suspend fun emit(value: NetworkResult<GetirParaOtpValidateResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                model._getirParaValidateOtpFlow.value =
                    Resource.Result(
                        value.data
                    )
            }

            is NetworkResult.Error -> with(model) {
                // The handler is built with this same error value, so the message it publishes
                // comes from this emission.
                value.errorHandling(GetirOtpErrorHandler(model, value))
            }

            is NetworkResult.Loading -> model._getirParaValidateOtpFlow.value =
                Resource.Loading(value.isLoading)
        }
    }
}
