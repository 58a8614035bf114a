/*
 * Maps each add-to-cart network result to an AddToCartState and emits it on the view model's
 * _addToCartResult, so the view model can pass this collector straight to a flow's collect call.
 * The error emission runs inside the block given to model.errorHandling, so whether and when it
 * fires depends on that method.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.presentation

import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.network.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

class AddToCartResultCollector(
    private val model: ProductReviewsSharedViewModel,
) : FlowCollector<NetworkResult<CardResponse>> {
    override suspend fun emit(value: NetworkResult<CardResponse>) {
        when (value) {
            is NetworkResult.Success -> model._addToCartResult.emit(
                AddToCartState.Success(
                    value.data,
                )
            )

            is NetworkResult.Error -> model.errorHandling(value) {
                // Both message and type may be null here, because errorMessage itself can be null.
                model._addToCartResult.emit(
                    AddToCartState.Error(
                        message = value.errorMessage?.message,
                        errorType = value.errorMessage?.errorType,
                    ),
                )
            }

            is NetworkResult.Loading -> model._addToCartResult.emit(
                AddToCartState.Loading,
            )
        }
    }
}
