/*
 * Collects short-link results into the view model: a success with a short URL key is emitted on
 * its short-link flow, errors pass through errorHandling to showNetworkError, and loading results
 * post their flag to _showLoading.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.mdomains.dto.common.CreateShortLinkResponse
import com.priberix.mfandroid.network.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

internal class AboutSellerViewModelShortLinkCollector(
    private val model: AboutSellerViewModel,
) : FlowCollector<NetworkResult<CreateShortLinkResponse>> {
    override suspend fun emit(value: NetworkResult<CreateShortLinkResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                // A success whose shortUrlKey is null emits nothing.
                value.data.shortUrlKey?.let {
                    model._shortLinkFlow.emit(it)
                }
            }

            is NetworkResult.Error -> model.errorHandling(value) { model.showNetworkError(it) }
            is NetworkResult.Loading -> model._showLoading.postValue(value.isLoading)
        }
    }
}
