/*
 * Serializable result of starting a credit-card checkout, holding status flags, message texts and
 * optional analytics data.
 */
package com.priberix.mfandroid.newpayment.domain.model

import com.priberix.mfandroid.mdomains.dto.google.GoogleAnalyticsOrderDTO
import java.io.Serializable

/**
 * Every field has a default, so a no-argument instance is valid: its strings are empty, its flags
 * false and its analytics null.
 */
data class CheckoutStartCreditCardResponse(
    val orderNumber: String? = "",
    val created: Boolean = false,
    val done: Boolean = false,
    val securePayment: Boolean = false,
    val detailMessage: String? = "",
    val securityMessage: String? = "",
    val infoMessage: String? = "",
    val paymentErrorMessage: String? = "",
    val hostMessage: String? = "",
    val orderResultTitle: String? = "",
    val googleAnalyticsOrderDTO: GoogleAnalyticsOrderDTO? = null
) : Serializable
