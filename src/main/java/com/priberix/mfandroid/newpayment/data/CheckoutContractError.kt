/*
 * Emits one NetworkResult.Loading(false) into a checkout-agreement result flow, the counterpart to
 * emitCheckoutContractLoading's Loading(true).
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.CheckoutAgreementResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<CheckoutAgreementResponse>>.emitCheckoutContractError(e: Throwable) {
    emit(NetworkResult.Loading(false))
}
