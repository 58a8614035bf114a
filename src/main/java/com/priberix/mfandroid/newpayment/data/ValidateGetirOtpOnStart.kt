/*
 * Start handler for the OTP-validation result flow: it emits Loading(true) to the collector and is
 * paired with validateGetirOtpOnError, which emits Loading(false).
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GetirParaOtpValidateResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun validateGetirOtpOnStart(
    collector: FlowCollector<NetworkResult<GetirParaOtpValidateResponse>>
) {
    collector.emit(NetworkResult.Loading(true))
}
