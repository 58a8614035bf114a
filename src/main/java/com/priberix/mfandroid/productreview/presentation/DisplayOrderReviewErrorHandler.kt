/*
 * Turns a Throwable from the display-order-review flow into a Resource.Error on the add-review UI
 * model, using an empty string for a null message, and leaves loading untouched.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.productreview.domain.model.DisplayOrderReviewResponse

import kotlinx.coroutines.flow.FlowCollector

internal class DisplayOrderReviewErrorHandler(private val model: AddProductReviewViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<NetworkResult<DisplayOrderReviewResponse>>,
        e: Throwable
    ) {
        model._addReviewUiModel.value = Resource.Error(e.message ?: "")
    }
}
