/*
 * Emits Loading(true) into a credit-card checkout-start result flow; the collector's type ties it
 * to that response only.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartCreditCardResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<CheckoutStartCreditCardResponse>>.emitCreditCardLoading() {
    emit(NetworkResult.Loading(true))
}
