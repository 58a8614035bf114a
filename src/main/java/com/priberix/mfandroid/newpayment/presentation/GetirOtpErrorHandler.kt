/*
 * A suspend function object given to errorHandling. It publishes an OTP validation failure as
 * Resource.Error on the view model's _getirParaValidateOtpFlow.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GetirParaOtpValidateResponse

internal class GetirOtpErrorHandler(
    private val model: BasePaymentViewModel,
    private val response: NetworkResult<GetirParaOtpValidateResponse>
) : suspend (NetworkResult.Error<*>) -> Unit {
    override suspend operator fun invoke(error: NetworkResult.Error<*>){
        // The text is taken from the constructor's response, not from the error argument.
        // Precondition: response must be a NetworkResult.Error, or the cast throws. A missing
        // message becomes an empty string.
        model._getirParaValidateOtpFlow.value = Resource.Error((response as NetworkResult.Error).errorMessage?.message.orEmpty())
    }
}
