/*
 * Emits Loading(false) into a Compay payment result flow, clearing the state that
 * emitCompayPayLoading set.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<String>>.emitCompayPayLoadingStopped() {
    emit(NetworkResult.Loading(false))
}
