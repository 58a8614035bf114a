/*
 * Holds the fields of a checkout-start reply as one Serializable value, with every field nullable.
 */
package com.priberix.mfandroid.newpayment.domain.model

import com.priberix.mfandroid.mdomains.dto.google.GoogleAnalyticsOrderDTO
import java.io.Serializable

/**
 * Only created and done lack defaults and must be passed, even as null; bankIca alone is a var, so
 * it can be set after construction.
 */
data class CheckoutStartMasterpassLoanResponse(
    val basketInfo: String? = null,
    val campaignCode: String? = null,
    val created: Boolean?,
    val done: Boolean?,
    val googleAnalyticsOrderDTO: GoogleAnalyticsOrderDTO? = null,
    val masterpassToken: String? = null,
    val orderNumber: String? = null,
    val returnUrl: String? = null,
    val signatureToken: String? = null,
    val totalAmount: String? = null,
    val macroMerchantId: String? = null,
    val transactionId: Int? = null,
    var bankIca: String? = null
) : Serializable
