/*
 * Handles an exception from the save review request. It stops loading, publishes the message as a
 * Resource.Error on the save UI model and resets both prohibited-content flags to null, as the
 * save collector does on an error result.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.productreview.domain.model.SaveReviewResponse

import kotlinx.coroutines.flow.FlowCollector

internal class AddProductReviewViewModelSaveReviewErrorHandler(private val viewModel: AddProductReviewViewModel) {
    suspend fun handle( collector: FlowCollector<NetworkResult<SaveReviewResponse>>,  e: Throwable) {
        viewModel._showLoading.postValue(false)
        viewModel._saveReviewUiModel.value = Resource.Error(e.message.orEmpty())
        viewModel.isProductReviewContainsProhibited = null
        viewModel.isCompanyReviewContainsProhibited = null
    }
}
