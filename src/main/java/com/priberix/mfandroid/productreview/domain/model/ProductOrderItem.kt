package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

/**
 * Implements Serializable so it can be passed whole in a Bundle or Intent extra. Every field is
 * nullable, so callers must handle a missing value for each one.
 */
data class ProductOrderItem(
    val orderItemId: Long?,
    val productName: String?,
    val productImageUrl: String?,
    val orderDate: Long?,
    val orderDateString: String?,
    val reviewDeletedTwice: Boolean?,
    val orderItemStatus: String?,
    //Rate number
    val ratingScore: Int?,
    val reviewNum: Int?,
    //User's own review entity id
    val productReviewId: Long?,
    //Score of the product
    val reviewScore: Double?,
    //Description of the review
    val productReviewDescription: String?,
    val modifiedDate: Long?,
    val productReviewExist: Boolean?,
    val otherReviewsExist: Boolean?,
    val updatedBefore: Boolean?,
) : Serializable
