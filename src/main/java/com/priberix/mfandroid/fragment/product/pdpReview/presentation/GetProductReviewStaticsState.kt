/*
 * Statistics load states: Loading, an Error with a required message, or a Success that holds only
 * the statistics model and not the score count map.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.presentation

import com.priberix.mfandroid.mdomains.dto.result.product.ReviewStatisticsModel

sealed interface GetProductReviewStaticsState{
    object Loading : GetProductReviewStaticsState
    data class Error(val message: String) : GetProductReviewStaticsState
    data class Success(val reviewStatisticsModel: ReviewStatisticsModel) :GetProductReviewStaticsState
}
