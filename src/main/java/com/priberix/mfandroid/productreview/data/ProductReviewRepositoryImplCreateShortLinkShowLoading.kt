/*
 * Emits Loading(true) into a short-link flow, the counterpart of the Loading(false) overload for
 * CreateShortLinkResponse.
 */
package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.mdomains.dto.common.CreateShortLinkResponse
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<CreateShortLinkResponse>>.showLoading() {
    emit(NetworkResult.Loading(true))
}
