/*
 * Carries the reply to starting a checkout; every field is nullable, and the whole object is
 * Serializable.
 */
package com.priberix.mfandroid.newpayment.domain.model

import java.io.Serializable

data class CheckoutStartResponseModel(
    val orderNumber: String?,
    val created: Boolean?,
    val done: Boolean?,
    val paymentResultParams: PaymentResultParams?,
) : Serializable
