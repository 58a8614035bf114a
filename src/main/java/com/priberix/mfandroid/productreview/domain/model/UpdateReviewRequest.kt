/*
 * Bundles an edited product review, with optional seller and shipment reviews, for one order item.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

data class UpdateReviewRequest(
    val orderItemId: Long,
    val hideBuyerName: Boolean,
    val deletedImages: List<Long>?,
    val productReviewDTO: ProductReview,
    val sellerReviewDTO: SellerReview?,
    val shipmentReviewDTO: ShipmentReview?
) : Serializable
