/*
 * Passes the phone number, OTP id and OTP key, in that order, to PaymentService's validation call
 * and returns the Retrofit Response unwrapped for the caller to inspect. All three arguments are
 * Strings, so swapping them would still compile.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.newpayment.data.source.PaymentService
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GetirParaOtpValidateResponse
import retrofit2.Response

internal suspend fun validateGetirOtpRequest(
    paymentService: PaymentService,
    phoneNumber: String,
    otpId: String,
    otpKey: String
): Response<GetirParaOtpValidateResponse> {
    return paymentService.validateGetirOtp(phoneNumber, otpId, otpKey)
}
