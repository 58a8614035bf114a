/*
 * Handles an exception from the seller-review flow by posting its message, or an empty string when
 * absent, to the view model's error state; the collector argument goes unused.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.model.SellerEvaluationUiModel
import kotlinx.coroutines.flow.FlowCollector

internal class SellerReviewErrorHandler(private val model: AboutSellerViewModel) :
    suspend (FlowCollector<NetworkResult<SellerEvaluationUiModel>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<NetworkResult<SellerEvaluationUiModel>>,
        throwable: Throwable
    ) {
        model._showError.postValue(throwable.message ?: "")
    }
}
