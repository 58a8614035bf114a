/*
 * Carries the verification ID and OTP code; both are required non-null Strings.
 */
package com.priberix.mfandroid.mdomains.dto.couponcenter

import java.io.Serializable

data class FinalizeTransferRequest(
    val verificationId: String,
    val otpCode: String,

    ) : Serializable
