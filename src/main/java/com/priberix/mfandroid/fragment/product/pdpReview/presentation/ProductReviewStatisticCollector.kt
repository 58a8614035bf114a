/*
 * Turns review-statistics results into GetProductReviewStaticsState values on
 * _getProductReviewStatisticResult. On success, the score-to-count map from the pair's second half
 * is stored on _productScoreReviewCountMap first. Errors pass through model.errorHandling, which
 * receives the emission as a block.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.presentation

import com.priberix.mfandroid.mdomains.dto.result.product.ReviewStatisticsModel
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.model.ScoreReviewCountMap

import kotlinx.coroutines.flow.FlowCollector

class ProductReviewStatisticCollector(
    private val model: ProductReviewsSharedViewModel,
) : FlowCollector<NetworkResult<Pair<ReviewStatisticsModel, ScoreReviewCountMap>>> {
    override suspend fun emit(value: NetworkResult<Pair<ReviewStatisticsModel, ScoreReviewCountMap>>) {
        when (value) {
            is NetworkResult.Success -> {
                // This is assigned before the suspending emit below, so the map is already current
                // when Success arrives.
                model._productScoreReviewCountMap.value = value.data.second
                model._getProductReviewStatisticResult.emit(
                    GetProductReviewStaticsState.Success(value.data.first),
                )
            }

            is NetworkResult.Error -> model.errorHandling(value) {
                // Missing error text becomes an empty string rather than null.
                model._getProductReviewStatisticResult.emit(
                    GetProductReviewStaticsState.Error(
                        value.errorMessage?.message.orEmpty(),
                    ),
                )
            }

            is NetworkResult.Loading -> model._getProductReviewStatisticResult.emit(
                GetProductReviewStaticsState.Loading,
            )
        }
    }
}
