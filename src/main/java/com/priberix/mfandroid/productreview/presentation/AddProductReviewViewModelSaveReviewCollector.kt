/*
 * Turns the save review response into UI state. Both outcomes stop loading. Success publishes the
 * response as a Resource.Result. An error passed on by the view model's error handling publishes
 * its message as a Resource.Error.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.productreview.domain.model.SaveReviewResponse

import kotlinx.coroutines.flow.FlowCollector

internal class AddProductReviewViewModelSaveReviewCollector(private val viewModel: AddProductReviewViewModel) : FlowCollector<NetworkResult<SaveReviewResponse>> {
    public override suspend fun emit( value: NetworkResult<SaveReviewResponse>) {
        if (value is NetworkResult.Success) {
            viewModel._showLoading.postValue(false)
            viewModel._saveReviewUiModel.value = Resource.Result(value.data)
        }
        if (value is NetworkResult.Error) {
            viewModel._showLoading.postValue(false)
            viewModel.errorHandling(value) { error ->
                viewModel._saveReviewUiModel.value = Resource.Error(error.errorMessage?.message.orEmpty())
                // After a failed save, both prohibited-content flags go back to null.
                viewModel.isProductReviewContainsProhibited = null
                viewModel.isCompanyReviewContainsProhibited = null
            }
        }
    }
}
