/*
 * Holds the reply data for starting an MSISDN verification: the request id, its status, TTL
 * counters, the split phone number and optional mail OTP details.
 */
package com.priberix.mfandroid.mdomains.dto.validate

import java.io.Serializable

/**
 * Only isSuccess and isSuspended lack defaults, so every construction must pass both; isSuspended
 * may still be null.
 */
data class MsisdnVerificationInitResponse(
    var message: String? = "",
    var buyerVerificationRequestId: Int? = 0,
    var requestStatus: String? = "",
    var verificationCountTtl: Int? = 0,
    var retryableTtl: Int? = 0,
    val countryCode: String? = "",
    val gsmNumber: String? = "",
    val msisdn: String? = "",
    val requireMailOtp: Boolean? = false,
    val mailOtpVerificationEmail: String? = "",
    val mailOtpVerificationId: String? = "",
    var isSuccess: Boolean,
    var isSuspended: Boolean?,
) : Serializable
