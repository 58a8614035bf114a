/*
 * Reply to starting a one-time-code login; every field defaults to null, so a call with no
 * arguments is valid and any omitted value stays null.
 */
package com.priberix.mfandroid.ui.loginandregister.domain.login.model

data class OtpLoginInitResponse(
    val verificationId: String? = null,
    val countDownTtl: Int? = null,
    val retryableTtl: Int? = null,
    val gsmNumber: String? = null,
    val countryCode: String? = null
)
