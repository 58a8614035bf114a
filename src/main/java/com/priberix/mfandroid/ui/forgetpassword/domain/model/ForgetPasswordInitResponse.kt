/*
 * Holds the server reply to both the init and finalize steps; every field is nullable, so callers
 * must null-check each one, and Serializable lets it travel in a Bundle.
 */
package com.priberix.mfandroid.ui.forgetpassword.domain.model

import java.io.Serializable

data class ForgetPasswordInitResponse(
    val success: Boolean?,
    val smsOtpRequired: Boolean?,
    val callToCustomerService: Boolean?,
    val email: String?,
    val verificationId: String?,
    val countDownTtl: Int?,
    val retryableTtl: Int?,
    val gsm: String?,
    val countryCode: String?,
    val successMessage: String?,
    val messageBody: String?,
    val messageConclusion: String?
) : Serializable
