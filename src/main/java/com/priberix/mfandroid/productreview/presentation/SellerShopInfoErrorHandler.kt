/*
 * Handles an exception from the seller-shop flow by hiding the loading indicator, then posting the
 * throwable's message, or an empty string when absent, to the view model's error state.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.productreview.domain.model.SellerShopInfo
import kotlinx.coroutines.flow.FlowCollector

internal class SellerShopInfoErrorHandler(private val model: AboutSellerViewModel) :
    suspend (FlowCollector<NetworkResult<SellerShopInfo>>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<NetworkResult<SellerShopInfo>>,
        throwable: Throwable
    ) {
        model._showLoading.postValue(false)
        model._showError.postValue(throwable.message ?: "")
    }
}
