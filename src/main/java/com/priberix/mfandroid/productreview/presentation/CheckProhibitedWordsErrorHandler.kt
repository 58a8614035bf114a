/*
 * Handles a Throwable from the prohibited-words check flow by hiding loading and publishing the
 * exception's message as a Resource.Error on the check's UI model.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.productreview.domain.model.CheckProhibitedWordsResponse

import kotlinx.coroutines.flow.FlowCollector

internal class CheckProhibitedWordsErrorHandler(private val model: AddProductReviewViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<NetworkResult<CheckProhibitedWordsResponse>>,
        e: Throwable
    ) {
        model._showLoading.postValue(false)
        // A null message becomes an empty string.
        model._checkProhibitedWordsUiModel.value = Resource.Error(e.message ?: "")
    }
}
