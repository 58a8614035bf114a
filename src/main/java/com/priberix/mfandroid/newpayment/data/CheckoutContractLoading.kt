/*
 * Emits one NetworkResult.Loading(true) into a checkout-agreement result flow; the matching error
 * helper emits Loading(false).
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.CheckoutAgreementResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<CheckoutAgreementResponse>>.emitCheckoutContractLoading() {
    emit(NetworkResult.Loading(true))
}
