/*
 * Review list states. Unlike the other state types, Loading is a data class with an isLoading
 * flag, so a single instance can express either loading or not loading.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.presentation

import com.priberix.mfandroid.mdomains.dto.result.product.FeedbackReviewResponse

sealed interface GetProductReviewsState {
    data class Loading(val isLoading: Boolean) : GetProductReviewsState
    data class Error(val message: String) : GetProductReviewsState
    data class Success(val feedbackReviewResponse: FeedbackReviewResponse) : GetProductReviewsState
}
