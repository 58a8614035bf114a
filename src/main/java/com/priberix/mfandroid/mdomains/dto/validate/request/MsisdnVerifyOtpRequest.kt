/*
 * Holds a mutable OTP code, gsmNumber and buyerVerificationRequestId, each nullable and defaulting
 * to empty, so the class can be built with no arguments.
 */
package com.priberix.mfandroid.mdomains.dto.validate.request

import java.io.Serializable

data class MsisdnVerifyOtpRequest(
    var otpCode: String? = "",
    var gsmNumber: String? = "",
    var buyerVerificationRequestId: String? = ""
) : Serializable
