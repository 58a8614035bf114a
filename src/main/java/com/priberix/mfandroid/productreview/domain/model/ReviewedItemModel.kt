/*
 * Carries one reviewed order item's product, order and review details as an immutable value that
 * extends BaseReviewItemModel.
 */
package com.priberix.mfandroid.productreview.domain.model

/**
 * Only orderDateString, reviewDeletedTwice, orderItemStatus and reviewNum are non-null; every
 * other field may be null.
 */
data class ReviewedItemModel(
    val orderItemId: Long?,
    val productName: String?,
    val productImageUrl: String?,
    val orderDateString: String,
    val reviewDeletedTwice: Boolean,
    val orderItemStatus: String,
    val ratingScore: Float?,
    val reviewNum: Int,
    val productReviewId: Long?,
    val reviewScore: Double?,
    val productReviewDescription: String?,
    val modifiedDate: Long?,
    val productReviewExist: Boolean?,
    val otherReviewsExist: Boolean?,
    val updatedBefore: Boolean?
) : BaseReviewItemModel()
