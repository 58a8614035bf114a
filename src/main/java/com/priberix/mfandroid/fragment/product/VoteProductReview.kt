package com.priberix.mfandroid.fragment.product

import com.priberix.mfandroid.mdomains.dto.product.feedback.ReviewFeedbackVoteDTO
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.checkMapValuesIsEmpty
import retrofit2.Response

/**
 * Suspends until the vote call finishes; the raw Response is returned so callers check the status
 * and body themselves.
 */
suspend fun voteProductReview(
    service: ProductService,
    paramMap: HashMap<String, Any?>
): Response<ReviewFeedbackVoteDTO> {
    // Null entries are dropped, as the form map takes no null values.
    return service.voteProductReview(paramMap.checkMapValuesIsEmpty())
}
