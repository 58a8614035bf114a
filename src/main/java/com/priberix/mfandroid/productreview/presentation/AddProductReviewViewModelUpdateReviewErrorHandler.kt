/*
 * Handles an exception from the update review request by stopping loading and publishing the
 * message as a Resource.Error on the save UI model. Unlike the save handler, it keeps the
 * prohibited-content flags.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.productreview.domain.model.SaveReviewResponse

import kotlinx.coroutines.flow.FlowCollector

internal class AddProductReviewViewModelUpdateReviewErrorHandler(private val viewModel: AddProductReviewViewModel) {
    suspend fun handle( collector: FlowCollector<NetworkResult<SaveReviewResponse>>,  e: Throwable) {
        viewModel._showLoading.postValue(false)
        viewModel._saveReviewUiModel.value = Resource.Error(e.message.orEmpty())
    }
}
