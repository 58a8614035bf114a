/*
 * Emits one NetworkResult.Loading(true) into a parameters result flow; it can only be called on
 * that flow's collector.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.ParametersResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<ParametersResponse>>.emitParametersLoading() {
    emit(NetworkResult.Loading(true))
}
