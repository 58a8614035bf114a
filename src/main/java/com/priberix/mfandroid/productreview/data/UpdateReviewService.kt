/*
 * Thin forwarder that calls ProductReviewService.updateReview with its arguments unchanged and
 * returns the raw Retrofit Response.
 */
package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.productreview.data.source.ProductReviewService
import com.priberix.mfandroid.productreview.domain.model.SaveReviewResponse
import com.priberix.mfandroid.productreview.domain.model.UpdateReviewRequest

import okhttp3.MultipartBody

import retrofit2.Response

/**
 * Unlike the repository method, the request here is non-null and the image parts arrive already
 * built; nothing wraps the call in handleApi.
 */
internal suspend fun ProductReviewService.callUpdateReview(
    forgeryToken: String,
    deviceId: String,
    updateReviewRequest: UpdateReviewRequest,
    imageList: List<MultipartBody.Part>?
): Response<SaveReviewResponse> {
    return this.updateReview(
        forgeryToken, deviceId, updateReviewRequest, imageList
    )
}
