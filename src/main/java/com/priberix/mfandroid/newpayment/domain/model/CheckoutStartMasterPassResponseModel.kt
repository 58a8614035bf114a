/*
 * Serializable result of starting a checkout, holding amount, basket info, order number, tokens
 * and transaction id.
 */
package com.priberix.mfandroid.newpayment.domain.model

import java.io.Serializable

data class CheckoutStartMasterPassResponseModel(
    val amount: Double? = null,
    val basketInfo: String? = null,
    val created: Boolean?,
    val done: Boolean?,
    val orderNumber: String? = null,
    val macroMerchantId: String? = null,
    val masterpassToken: String? = null,
    val signatureToken: String? = null,
    val transactionId: Int? = null
):Serializable
