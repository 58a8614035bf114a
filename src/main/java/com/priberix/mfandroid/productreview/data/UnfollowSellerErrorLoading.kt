/*
 * Extension on a collector of BaseResponse results that emits a final Loading(false) whenever it
 * is given a throwable.
 */
package com.priberix.mfandroid.productreview.data

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.network.NetworkResult

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<BaseResponse>>.emitUnfollowSellerErrorLoading(e: Throwable) {
    emit(NetworkResult.Loading(false))
}
