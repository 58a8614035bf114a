/*
 * Result of starting a transfer, with verification ID, timing and sender fields; all default to
 * null except success, a non-null Boolean defaulting to false.
 */
package com.priberix.mfandroid.mdomains.dto.couponcenter

import java.io.Serializable

data class InitTransferDTO(
    val requiredOtp: Boolean? = null,
    val verificationId: String? = null,
    val countDownTimer: Int? = null,
    val retryableTtl: Int? = null,
    val senderGsmNumber: String? = null,
    val senderCountryCode: String? = null,
    val success: Boolean = false,
    val title: String? = null,
    val message:String? = null,
    val postTransactionBalance: Double? = null
) : Serializable
