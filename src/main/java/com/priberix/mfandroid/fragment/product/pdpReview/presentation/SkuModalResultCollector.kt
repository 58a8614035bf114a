package com.priberix.mfandroid.fragment.product.pdpReview.presentation

import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.network.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each network result of the SKU modal request onto the view model's detail-state flow, so
 * the screen sees one GetSkuModalDetailState per emission.
 */
class SkuModalResultCollector(private val viewModel: ProductReviewsSharedViewModel) : FlowCollector<NetworkResult<SkuModalResponse>> {
    override suspend fun emit(value: NetworkResult<SkuModalResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                viewModel._getSkuModalDetailResult.emit(
                    GetSkuModalDetailState.Success(
                        value.data
                    )
                )
            }

            is NetworkResult.Error -> {
                // Errors go through the view model's shared handling first; the Error state is
                // emitted only from its callback, with the message and error type that came back.
                viewModel.errorHandling(value) {
                    SkuModalErrorEmitter(viewModel, value).emit()
                }
            }

            is NetworkResult.Loading -> {
                viewModel._getSkuModalDetailResult.emit(
                    GetSkuModalDetailState.Loading
                )
            }
        }
    }

}
