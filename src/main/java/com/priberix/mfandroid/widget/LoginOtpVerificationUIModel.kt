/*
 * Holds a nullable title, phone details, retry and countdown values and a verification id, as a
 * Serializable data class.
 */
package com.priberix.mfandroid.widget

import java.io.Serializable

data class LoginOtpVerificationUIModel(
    val title: String?,
    val countryCode: String?,
    val phoneNumber: String?,
    val retryableTtl: Int?,
    val countDownTimer: Int?,
    val verificationId: String?,
): Serializable
