package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

internal class ForgeryTokenErrorHandler(private val model: AddProductReviewViewModel) {
    /**
     * The exception is dropped; the only effect is hiding loading, and no error state is
     * published.
     */
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<Token>>, e: Throwable) {
        model._showLoading.postValue(false)
    }
}
