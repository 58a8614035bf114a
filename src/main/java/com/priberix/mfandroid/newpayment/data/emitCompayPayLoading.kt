/*
 * Emits Loading(true) into a Compay payment result flow to mark a request as started.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<String>>.emitCompayPayLoading() {
    emit(NetworkResult.Loading(true))
}
