/*
 * Error handler for the OTP-validation result flow: it emits one Loading result carrying false,
 * matching validateGetirOtpOnStart, which emits true.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GetirParaOtpValidateResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun validateGetirOtpOnError(
    collector: FlowCollector<NetworkResult<GetirParaOtpValidateResponse>>,
    cause: Throwable
) {
    collector.emit(NetworkResult.Loading(false))
}
