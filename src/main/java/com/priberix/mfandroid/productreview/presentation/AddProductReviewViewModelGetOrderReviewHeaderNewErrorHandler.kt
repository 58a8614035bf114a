/*
 * Handles an exception from the order review header request by publishing its message, or an empty
 * string when it has none, as a Resource.Error on the add-review UI model.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.productreview.domain.model.AddReviewUiModel

import kotlinx.coroutines.flow.FlowCollector

internal class AddProductReviewViewModelGetOrderReviewHeaderNewErrorHandler(private val viewModel: AddProductReviewViewModel) {
    suspend fun handle( collector: FlowCollector<NetworkResult<AddReviewUiModel>>,  e: Throwable) {
        viewModel._addReviewUiModel.value = Resource.Error(e.message.orEmpty())
    }
}
