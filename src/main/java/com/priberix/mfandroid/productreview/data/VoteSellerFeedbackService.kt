/*
 * Forwards a non-null parameter map to voteSellerFeedback and returns the raw Retrofit Response,
 * without handleApi wrapping.
 */
package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.mdomains.dto.product.feedback.ReviewFeedbackVoteDTO
import com.priberix.mfandroid.productreview.data.source.ProductReviewService

import retrofit2.Response

internal suspend fun ProductReviewService.callVoteSellerFeedback(
    params: Map<String, Any>
): Response<ReviewFeedbackVoteDTO> {
    return this.voteSellerFeedback(params)
}
