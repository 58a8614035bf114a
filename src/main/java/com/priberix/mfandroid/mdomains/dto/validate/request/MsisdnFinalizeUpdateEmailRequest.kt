/*
 * Holds a mutable, nullable verification ID and OTP code, both defaulting to empty strings.
 */
package com.priberix.mfandroid.mdomains.dto.validate.request

import java.io.Serializable

data class MsisdnFinalizeUpdateEmailRequest(
    var verificationId: String? = "",
    var otpCode: String? = ""
) : Serializable
