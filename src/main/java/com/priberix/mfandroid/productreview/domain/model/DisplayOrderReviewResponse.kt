/*
 * Holds one order item's product, seller and shipment reviews; only hideBuyerName is non-null, so
 * other fields need null checks.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

data class DisplayOrderReviewResponse(
    val orderItemId: Long?,
    val hideBuyerName: Boolean,
    val deletedImages: List<Long>?,
    val productReviewDTO: ProductReviewDTO?,
    val sellerReviewDTO: SellerReviewDTO?,
    val shipmentReviewDTO: ShipmentCompanyReviewDTO?,
    val deletedImagesSize: Int?,
) : Serializable
