/*
 * Serializable data class holding the result of starting a checkout: order and transaction ids,
 * token, signature, amount and basket strings, analytics order data and rewards. Nullable fields
 * default to empty, false or zero.
 */
package com.priberix.mfandroid.newpayment.domain.model.masterpass

import com.priberix.mfandroid.mdomains.dto.google.GoogleAnalyticsOrderDTO
import com.priberix.mfandroid.newpayment.domain.model.RewardModel
import java.io.Serializable

/**
 * Only isRegisterAndPurchaseFlow and rewards are var, so callers can set them after construction;
 * isRegisterAndPurchaseFlow is the one non-nullable field.
 */
data class MasterPassCheckoutStartResponse(
    val orderNumber: String? = "",
    val created: Boolean? = false,
    val done: Boolean? = false,
    val transactionId: Int? = 0,
    val masterpassToken: String? = "",
    val macroMerchantId: String? = "",
    val amount: String? = "",
    val signatureToken: String? = "",
    val basketInfo: String? = "",
    val googleAnalyticsOrderDTO: GoogleAnalyticsOrderDTO? = null,
    var isRegisterAndPurchaseFlow: Boolean = false,
    var rewards: List<RewardModel>? = null
) : Serializable
