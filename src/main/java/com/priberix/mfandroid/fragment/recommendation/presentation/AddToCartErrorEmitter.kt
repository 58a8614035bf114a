/*
 * Turns a failed add-to-cart network result into an AddToBasketState.Error and emits it on the
 * view model's _addToBasketState.
 */
package com.priberix.mfandroid.fragment.recommendation.presentation

import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.network.NetworkResult

class AddToCartErrorEmitter(
    private val viewModel: RecommendationListViewModel,
) : suspend (NetworkResult.Error<CardResponse>) -> Unit {
    override suspend fun invoke(error: NetworkResult.Error<CardResponse>) {
        // If errorMessage is missing, the safe call makes the Error's message null instead of
        // throwing.
        viewModel._addToBasketState.emit(
            AddToBasketState.Error(message = error.errorMessage?.message),
        )
    }
}
