/*
 * Passes the forgery token, device id and order item id, in that order, to
 * productReviewService.deleteReview.
 */
package com.priberix.mfandroid.productreview.data

suspend fun ProductReviewRepositoryImpl.deleteReviewRequest(
    forgeryToken: String,
    deviceId: String,
    orderItemId: Long
) = productReviewService.deleteReview(forgeryToken, deviceId, orderItemId)
