/*
 * Posts a NetworkResult.Error's message to the view model's error state, or an empty string when
 * it carries none.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.network.NetworkResult

internal class SellerReviewErrorMessageHandler(private val model: AboutSellerViewModel) :
    suspend (NetworkResult.Error<*>) -> Unit {
    override suspend fun invoke(e: NetworkResult.Error<*>) {
        model._showError.postValue(
            e.errorMessage?.message ?: ""
        )
    }
}
