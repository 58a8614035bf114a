/*
 * Pairs a verification ID with a verification code; both are mutable, nullable and must be passed
 * at construction.
 */
package com.priberix.mfandroid.mdomains.dto.validate.request

import java.io.Serializable

data class MsisdnVerifyMailOtpRequest(
    var verificationId: String?,
    var verificationCode: String?
) : Serializable
