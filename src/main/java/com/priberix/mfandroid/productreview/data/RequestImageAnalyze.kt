/*
 * Forwards a nullable productId and one multipart photo to productReviewService.imageAnalyze, with
 * null for its last two arguments, and returns the Response unchecked.
 */
package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.productreview.domain.model.ImageAnalyseResponse

import okhttp3.MultipartBody

import retrofit2.Response

internal suspend fun ProductReviewRepositoryImpl.requestImageAnalyze(
    productId: Long?,
    photo: MultipartBody.Part
): Response<ImageAnalyseResponse> {
    return productReviewService.imageAnalyze(productId, photo, null, null)
}
