/*
 * Stores a successful display-order-review response on the view model. An error is passed to
 * errorHandling with a block that publishes its message as a Resource.Error on the add-review UI
 * model, not on a UI model of its own.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.productreview.domain.model.DisplayOrderReviewResponse

import kotlinx.coroutines.flow.FlowCollector

internal class DisplayOrderReviewCollector(private val model: AddProductReviewViewModel) :
    FlowCollector<NetworkResult<DisplayOrderReviewResponse>> {
    override suspend fun emit(value: NetworkResult<DisplayOrderReviewResponse>) {
        if (value is NetworkResult.Success) {
            model.displayOrderReviewResponse = value.data
        }
        if (value is NetworkResult.Error) {
            model.errorHandling(value) {
                // A null error message becomes an empty string.
                model._addReviewUiModel.value = Resource.Error(it.errorMessage?.message ?: "")
            }
        }
    }
}
