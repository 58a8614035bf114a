/*
 * Passes forgeryToken, deviceId, the review data and the photo parts to
 * productReviewService.saveReview unchanged and returns its Response; a null photo list stays null
 * rather than becoming empty.
 */
package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.productreview.domain.model.SaveReviewRequest
import com.priberix.mfandroid.productreview.domain.model.SaveReviewResponse

import okhttp3.MultipartBody

import retrofit2.Response

internal suspend fun ProductReviewRepositoryImpl.requestSaveReview(
    forgeryToken: String,
    deviceId: String,
    data: SaveReviewRequest,
    photosMultipartList: List<MultipartBody.Part>?
): Response<SaveReviewResponse> {
    return productReviewService.saveReview(
        forgeryToken,
        deviceId,
        data,
        photosMultipartList
    )
}
