/*
 * Receives the analysis result for one picked image, given as the pair passed in. A safe result
 * adds that pair to the view model. Any other success posts the analysis details instead. Every
 * success also posts the safety pair and stops loading. Errors stop loading and post a message
 * through the view model's error handling.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.model.ImageAnalyseResponse
import java.io.File

import kotlinx.coroutines.flow.FlowCollector

internal class AddProductReviewViewModelImageAnalyzeCollector(private val viewModel: AddProductReviewViewModel, private val pair: Pair<String, File>) : FlowCollector<NetworkResult<ImageAnalyseResponse>> {
    public override suspend fun emit( value: NetworkResult<ImageAnalyseResponse>) {
        if (value is NetworkResult.Success) {
            // A null isSafe counts as unsafe, so the image is only added when the flag is exactly
            // true.
            if (value.data.isSafe == true) {
                viewModel.addImage(pair)
            } else {
                viewModel._imageAnalyzeErrorDetail.postValue(value.data.imageAnalyzeDetails)
            }
            // This is posted for both safe and unsafe results. The second value is the first
            // message of the first improper-image map, or empty if there is none.
            viewModel._isSafe.postValue(
                Pair(
                    value.data.isSafe == true,
                    value.data.improperImagesAndMessages?.firstOrNull()?.values?.firstOrNull().orEmpty()
                )
            )
            viewModel._showLoading.postValue(false)
        }
        if (value is NetworkResult.Error) {
            // Loading is stopped before error handling, so it is cleared even when no message is
            // posted.
            viewModel._showLoading.postValue(false)
            viewModel.errorHandling(value) { error ->
                viewModel._showError.postValue(error.errorMessage?.message.orEmpty())
            }
        }
    }
}
