/*
 * Holds an email-step reply with display texts, OTP and verification fields, and timer numbers,
 * all of them nullable.
 */
package com.priberix.mfandroid.ui.memberinformation.domain.model.response

import java.io.Serializable

/**
 * success and requiredOtp default to false rather than null, though either may still be set to
 * null.
 */
data class BuyerInformationEmailResponse(
    val activationMessageText: String? = null,
    val email: String? = null,
    val expireDays: Int? = null,
    val expireMessageText: String? = null,
    val spamInfoText: String? = null,
    val success: Boolean? = false,
    val requiredOtp: Boolean? = false,
    val verificationId: String? = null,
    val phoneNumber: String? = null,
    val countryCode: String? = null,
    val message: String? = null,
    val countDownTimer: Int? = null,
    val retryableTtl: Int? = null,
) : Serializable
