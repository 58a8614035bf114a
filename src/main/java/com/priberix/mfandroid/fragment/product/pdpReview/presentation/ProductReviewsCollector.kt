/*
 * Forwards each review-list network result to _getProductReviewsResult as a
 * GetProductReviewsState. It passes the response on success and the loading flag on Loading.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.presentation

import com.priberix.mfandroid.mdomains.dto.result.product.FeedbackReviewResponse
import com.priberix.mfandroid.network.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no state of its own; every outcome is written to the shared view model passed in.
 */
class ProductReviewsCollector(
    private val model: ProductReviewsSharedViewModel,
) : FlowCollector<NetworkResult<FeedbackReviewResponse>> {
    override suspend fun emit(value: NetworkResult<FeedbackReviewResponse>) {
        when (value) {
            is NetworkResult.Success -> model._getProductReviewsResult.emit(
                GetProductReviewsState.Success(
                    value.data,
                ),
            )

            is NetworkResult.Error -> model.errorHandling(value) {
                // This runs only as the block given to errorHandling, and a null message becomes
                // an empty string.
                model._getProductReviewsResult.emit(
                    GetProductReviewsState.Error(
                        value.errorMessage?.message.orEmpty(),
                    ),
                )
            }

            is NetworkResult.Loading -> model._getProductReviewsResult.emit(
                GetProductReviewsState.Loading(value.isLoading),
            )
        }
    }
}
