/*
 * Carries nullable OTP verification display values; Serializable so it can travel in a Bundle.
 */
package com.priberix.mfandroid.widget

import java.io.Serializable

data class ForgotPasswordOtpVerificationUIModel(
    val title: String?,
    val countryCode: String?,
    val phoneNumber: String?,
    val retryableTtl: Int?,
    val countDownTimer: Int?,
    val verificationId: String?

) : Serializable
