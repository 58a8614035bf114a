/*
 * Serializable value holding a verification ID and the OTP code entered for it.
 */
package com.priberix.mfandroid.ui.forgetpassword.domain.model

import java.io.Serializable

data class ForgotPasswordOtpFinalizeRequest(
    val verificationId: String,
    val otpCode: String,
) : Serializable
