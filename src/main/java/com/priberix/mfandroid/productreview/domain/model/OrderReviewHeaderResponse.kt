/*
 * Carries the header data for reviewing one order item: the product and its score, the shipment
 * company, the seller, and texts about points to be earned.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

/**
 * Every field defaults to null, so a caller can supply any subset by name.
 */
data class OrderReviewHeaderResponse(
    val orderItemId: Long? = null,
    val productId: Long? = null,
    val productImageUrl: String? = null,
    val productTitle: String? = null,
    val productScore: Int? = null,
    val shipmentCompanyName: String? = null,
    val sellerName: String? = null,
    val sellerGrade: String? = null,
    val toBeEarnedPointMessage: String? = null,
    val messageIconUrl: String? = null,
    val commentEarnAmountText: String? = null,
    val commentWithPhotoEarnAmountText: String? = null,
) : Serializable
