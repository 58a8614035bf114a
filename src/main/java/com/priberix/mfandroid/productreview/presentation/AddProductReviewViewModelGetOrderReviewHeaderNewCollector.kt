/*
 * Applies the order review header response to the view model. On success it stores the response
 * and its company and cargo option lists, and publishes the data unless an existing review is
 * being updated. It then re-applies a previously selected product score. On error it goes through
 * the view model's error handling and publishes the message as a Resource.Error.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.productreview.domain.model.AddReviewUiModel

import kotlinx.coroutines.flow.FlowCollector

internal class AddProductReviewViewModelGetOrderReviewHeaderNewCollector(private val viewModel: AddProductReviewViewModel) : FlowCollector<NetworkResult<AddReviewUiModel>> {
    public override suspend fun emit( value: NetworkResult<AddReviewUiModel>) {
        if (value is NetworkResult.Success) {
            // In update mode the UI model is not replaced, but the fields below are still
            // refreshed.
            if (!viewModel.isUpdate)
                viewModel._addReviewUiModel.value = Resource.Result(value.data)
            viewModel.addReviewResponse = value.data
            viewModel.companyOptionList = value.data.companyOptionList
            viewModel.cargoOptionList = value.data.cargoOptionList
            viewModel.selectedProductScore?.let { score ->
                val intValue = score.toInt()
                // Only a score whose integer value is above zero is re-applied, so an unset or
                // zero score leaves the rating alone.
                if (intValue > 0) {
                    viewModel.updateProductScore(intValue)
                }
            }
        }
        if (value is NetworkResult.Error) {
            viewModel.errorHandling(value) { error ->
                viewModel._addReviewUiModel.value = Resource.Error(error.errorMessage?.message.orEmpty())
            }
        }
    }
}
