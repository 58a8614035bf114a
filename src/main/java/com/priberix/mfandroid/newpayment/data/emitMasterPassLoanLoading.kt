/*
 * Emits Loading(true) into a MasterPass loan checkout-start result flow, marking the start of the
 * request before any response arrives.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartMasterpassLoanResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<CheckoutStartMasterpassLoanResponse>>.emitMasterPassLoanLoading() {
    emit(NetworkResult.Loading(true))
}
