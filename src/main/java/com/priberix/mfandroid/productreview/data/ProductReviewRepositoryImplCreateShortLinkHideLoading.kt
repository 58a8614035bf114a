/*
 * Emits Loading(false) into a short-link flow; the receiver type separates it from same-named
 * overloads in this package.
 */
package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.mdomains.dto.common.CreateShortLinkResponse
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<CreateShortLinkResponse>>.hideLoading() {
    emit(NetworkResult.Loading(false))
}
