/*
 * Carries an email-update finalization outcome: OTP flag, email, expiry days, display texts and
 * success.
 */
package com.priberix.mfandroid.mdomains.dto.validate

import java.io.Serializable

/**
 * Flags default to false, the rest to null.
 */
data class MsisdnFinalizeUpdateEmailResponse(
    val requiredOtp: Boolean? = false,
    val email: String? = null,
    val expireDays: Int? = null,
    val activationMessageText: String? = null,
    val expireMessageText: String? = null,
    val spamInfoText: String? = null,
    val success: Boolean? = false,
) : Serializable
