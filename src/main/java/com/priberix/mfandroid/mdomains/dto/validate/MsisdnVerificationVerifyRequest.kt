/*
 * Request data for submitting an OTP code against a verification request id.
 */
package com.priberix.mfandroid.mdomains.dto.validate

import java.io.Serializable

/**
 * Every field is nullable and defaults to an empty string, so a no-argument instance can be built.
 */
data class MsisdnVerificationVerifyRequest(
    var countryCode: String? = "",
    var gsmNumber: String? = "",
    var email: String? = "",
    var buyerVerificationRequestId: String? = "",
    var otpCode: String? = "",
) : Serializable
