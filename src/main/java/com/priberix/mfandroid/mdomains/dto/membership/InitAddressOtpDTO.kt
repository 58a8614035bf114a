/*
 * Holds nullable fields for an address OTP step.
 */
package com.priberix.mfandroid.mdomains.dto.membership

import java.io.Serializable

/**
 * Every field defaults to null, and all but senderGsmNumber are var and can change in place.
 */
data class InitAddressOtpDTO(
    var verificationId: String? = null,
    var countDownTimer: Int? = null,
    var retryableTtl: Int? = null,
    val senderGsmNumber: String?=null,
    var senderCountryCode: String? = null

): Serializable
