/*
 * Calls productReviewService.displayOrderReview with both ids and a fixed "UPDATE" string, so
 * callers cannot set that third argument.
 */
package com.priberix.mfandroid.productreview.data

suspend fun ProductReviewRepositoryImpl.displayOrderReviewRequest(
    orderItemId: Long,
    reviewId: Long
) = productReviewService.displayOrderReview(
    orderItemId,
    reviewId,
    "UPDATE"
)
