/*
 * Packs a review submission for one order item; the product review is required, while shipment and
 * seller reviews are nullable.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

data class SaveReviewRequest(
    val orderItemId: Long,
    val hideBuyerName: Boolean,
    val productReviewDTO: ProductReview,
    val shipmentReviewDTO: ShipmentReview?,
    val sellerReviewDTO: SellerReview?
) : Serializable
