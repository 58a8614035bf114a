/*
 * Turns each NetworkResult from a review vote request into a VoteReviewState and passes it to the
 * onResult callback, so callers see Loading, Success or Error instead of raw network results.
 * Errors are routed through the view model's errorHandling rather than straight to onResult.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.presentation

import com.priberix.mfandroid.mdomains.dto.product.feedback.ReviewFeedbackVoteDTO
import com.priberix.mfandroid.network.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

class VoteProductReviewCollector(
    private val onResult: (VoteReviewState) -> Unit,
    private val viewModel: ProductReviewsSharedViewModel
) :
    FlowCollector<NetworkResult<ReviewFeedbackVoteDTO>> {

    /**
     * Runs once per upstream emission, and onResult is called directly inside it, so the callback
     * runs on the collecting coroutine before the next value is taken.
     */
    override suspend fun emit(value: NetworkResult<ReviewFeedbackVoteDTO>) {
        when (value) {
            is NetworkResult.Success -> {
                // The vote DTO is passed through unchanged.
                onResult(
                    VoteReviewState.Success(
                        value.data
                    )
                )
            }

            is NetworkResult.Error -> {
                // Error state is built only inside errorHandling's onResponse, and a missing message
                // becomes an empty string.
                viewModel.errorHandling(
                    value,
                    onResponse = {
                        onResult(
                            VoteReviewState.Error(
                                value.errorMessage?.message.orEmpty()
                            )
                        )
                    }
                )
            }

            is NetworkResult.Loading -> {
                // Loading is a singleton object, so repeated Loading emissions hand onResult the
                // same instance.
                onResult(
                    VoteReviewState.Loading
                )
            }
        }
    }
}
