/*
 * Holds an OTP send reply (expiry seconds, OTP id, phone number or error), with every field null
 * by default.
 */
package com.priberix.mfandroid.newpayment.domain.model.getir_para

import java.io.Serializable

data class GetirParaSendOtpResponse(
    val otpExpireSeconds: Long? = null,
    val error: Error? = null,
    val otpId: String? = null,
    val phoneNumber: String? = null
) : Serializable
