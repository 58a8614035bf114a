/*
 * A BaseReviewItemModel entry for an order item awaiting review, where every field except
 * orderDateString may be null.
 */
package com.priberix.mfandroid.productreview.domain.model

data class WaitingForReviewModel(
    val orderItemId: Long?,
    val productName: String?,
    val productImageUrl: String?,
    val orderDateString: String,
    val ratingScore: Float?,
    val productReviewId : Long?
) : BaseReviewItemModel()
