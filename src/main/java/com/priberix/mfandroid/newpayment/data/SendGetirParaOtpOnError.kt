/*
 * When the GetirPara OTP flow fails, emits Loading(false) to clear the loading state; the
 * throwable is not passed on.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GetirParaSendOtpResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<GetirParaSendOtpResponse>>.sendGetirParaOtpOnError(e: Throwable) =
    emit(NetworkResult.Loading(false))
