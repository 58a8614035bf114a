/*
 * Request data for finishing a one-time-code login; all four fields are nullable.
 */
package com.priberix.mfandroid.ui.loginandregister.domain.login.model

data class OtpLoginFinalizeRequest(
    val verificationId: String?,
    val otpCode: String?,
    val forgeryToken: String?,
    val deviceId: String?
)
