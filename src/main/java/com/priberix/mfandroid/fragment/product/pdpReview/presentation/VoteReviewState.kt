/*
 * Models the three outcomes of a review vote that VoteProductReviewCollector delivers to its
 * callback.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.presentation

import com.priberix.mfandroid.mdomains.dto.product.feedback.ReviewFeedbackVoteDTO

sealed interface VoteReviewState{
    object Loading: VoteReviewState
    data class Success(val reviewFeedbackVoteDTO: ReviewFeedbackVoteDTO): VoteReviewState
    data class Error(val message: String): VoteReviewState
}
