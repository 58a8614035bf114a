/*
 * Serializable holder for a single email string, which may be null.
 */
package com.priberix.mfandroid.ui.forgetpassword.domain.model

import java.io.Serializable

data class ForgotPasswordOtpInitRequest(
    val email: String?,
) : Serializable
