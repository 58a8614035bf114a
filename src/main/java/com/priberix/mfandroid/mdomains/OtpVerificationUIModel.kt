/*
 * Declares a serializable sealed base: any subclass must supply nullable OTP screen texts, phone
 * number and timer values.
 */
package com.priberix.mfandroid.mdomains

import java.io.Serializable

sealed class OtpVerificationUIModel : Serializable {
    abstract val title: String?
    abstract val text: String?
    abstract val boldText: String?
    abstract val phoneNumber: String?
    abstract val retryableTtl: Int?
    abstract val countDownTimer: Int?
}
