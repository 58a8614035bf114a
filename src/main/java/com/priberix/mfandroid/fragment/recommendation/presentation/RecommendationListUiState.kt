/*
 * Closed set of states for the recommendation list: loading, success holding the response, or
 * error.
 */
package com.priberix.mfandroid.fragment.recommendation.presentation

import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.mdomains.dto.result.homePage.ShowAllRecommendationResponse

sealed interface RecommendationListUiState {

    data object Loading : RecommendationListUiState
    data class Success(val data: ShowAllRecommendationResponse) : RecommendationListUiState
    /**
     * An error may carry no message, as errorMessage defaults to null.
     */
    data class Error(val errorMessage: ErrorMessage? = null) : RecommendationListUiState
}
