/*
 * Handles an exception from the image analysis request by stopping the loading indicator and
 * posting the exception message, or an empty string, as the error to show.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.model.ImageAnalyseResponse

import kotlinx.coroutines.flow.FlowCollector

internal class AddProductReviewViewModelImageAnalyzeErrorHandler(private val viewModel: AddProductReviewViewModel) {
    suspend fun handle( collector: FlowCollector<NetworkResult<ImageAnalyseResponse>>,  e: Throwable) {
        viewModel._showLoading.postValue(false)
        viewModel._showError.postValue(e.message.orEmpty())
    }
}
