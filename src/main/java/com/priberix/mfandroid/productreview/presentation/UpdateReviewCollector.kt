/*
 * Collects a save-review network flow for AddProductReviewViewModel and writes straight into its
 * loading and save-result LiveData.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.productreview.domain.model.SaveReviewResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateReviewCollector(val model: AddProductReviewViewModel) :
    FlowCollector<NetworkResult<SaveReviewResponse>> {

    override suspend fun emit(value: NetworkResult<SaveReviewResponse>) {
        if (value is NetworkResult.Success) {
            // postValue updates asynchronously on the main thread. Setting value directly on the
            // next line requires emit to run on the main thread.
            model._showLoading.postValue(false)
            model._saveReviewUiModel.value = Resource.Result(value.data)
        }

        if (value is NetworkResult.Error) {
            model._showLoading.postValue(false)
            // Results that are neither Success nor Error change nothing. Here the lambda turns a
            // missing error message into an empty string.
            model.errorHandling(value, { error ->
                model._saveReviewUiModel.value =
                    Resource.Error(error.errorMessage?.message.orEmpty())
            })
        }
    }
}
