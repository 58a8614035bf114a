/*
 * Requests a GetirPara OTP for the given phone number from the payment service.
 */
package com.priberix.mfandroid.newpayment.data

internal suspend fun PaymentRepositoryImpl.sendGetirParaOtpCall(phoneNumber: String) =
    paymentService.sendGetirParaOtp(phoneNumber)
