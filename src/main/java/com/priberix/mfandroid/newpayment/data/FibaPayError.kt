/*
 * Emits one NetworkResult.Loading(false) into a String result flow, the counterpart to
 * emitFibaPayLoading.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<String>>.emitFibaPayError(e: Throwable) {
    emit(NetworkResult.Loading(false))
}
