/*
 * OTP dialog model for address verification; it adds a verificationId to the shared
 * OtpVerificationUIModel fields.
 */
package com.priberix.mfandroid.mdomains

data class AddressOtpVerificationUIModel(
    override val title: String?,
    override val text: String?,
    override val boldText: String?,
    override val phoneNumber: String?,
    override val retryableTtl: Int?,
    override val countDownTimer: Int?,
    val verificationId: String?
) : OtpVerificationUIModel()
