/*
 * Emits one NetworkResult.Loading(true) into a String result flow, mirroring emitFibaPayError.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<String>>.emitFibaPayLoading() {
    emit(NetworkResult.Loading(true))
}
