/*
 * Holds the failure and success URLs of a payment callback. Both are required, and the class is
 * Serializable.
 */
package com.priberix.mfandroid.newpayment.domain.model

import java.io.Serializable

data class CallbackDto(
    val failUrl: String,
    val successUrl: String
) : Serializable
