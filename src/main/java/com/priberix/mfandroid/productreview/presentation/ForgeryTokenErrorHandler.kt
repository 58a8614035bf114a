package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

internal class ForgeryTokenErrorHandler(private val model: AddProductReviewViewModel) {
    /**
     * Hides loading and posts the error's message, which the form shows, so a review that could
     * not be sent is not taken for sent.
     */
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<Token>>, e: Throwable) {
        model._showLoading.postValue(false)
        model._showError.postValue(e.message)
    }
}
