/*
 * Emits Loading(true) as the GetirPara OTP flow starts, matched by sendGetirParaOtpOnError
 * emitting Loading(false).
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GetirParaSendOtpResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<GetirParaSendOtpResponse>>.sendGetirParaOtpOnStart() =
    emit(NetworkResult.Loading(true))
