/*
 * Emits one NetworkResult.Loading(false) into a checkout-completion result flow, so it needs a
 * collector typed for CheckoutCompleteResponse.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<CheckoutCompleteResponse>>.emitCompleteMasterPassCheckoutError(e: Throwable) {
    emit(NetworkResult.Loading(false))
}
