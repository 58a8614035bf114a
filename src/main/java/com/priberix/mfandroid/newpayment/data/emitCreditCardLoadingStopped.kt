/*
 * Emits Loading(false) into a credit-card checkout-start result flow, the counterpart that clears
 * the state emitCreditCardLoading set.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartCreditCardResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<CheckoutStartCreditCardResponse>>.emitCreditCardLoadingStopped() {
    emit(NetworkResult.Loading(false))
}
