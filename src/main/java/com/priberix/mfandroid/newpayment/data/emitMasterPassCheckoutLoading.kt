/*
 * Emits Loading(true) into a MasterPass checkout completion result flow; emit suspends until the
 * collector accepts the value.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<CheckoutCompleteResponse>>.emitMasterPassCheckoutLoading() {
    emit(NetworkResult.Loading(true))
}
