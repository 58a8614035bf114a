/*
 * Emits NetworkResult.Loading(true) into a BaseResponse result flow, the body type that
 * requestUnfollowSeller wraps in its Response.
 */
package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.network.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<BaseResponse>>.emitUnfollowSellerLoading() {
    emit(NetworkResult.Loading(true))
}
