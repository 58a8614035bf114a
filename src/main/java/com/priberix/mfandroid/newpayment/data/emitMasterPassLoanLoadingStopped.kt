/*
 * Emits Loading(false) into a MasterPass loan checkout-start result flow, clearing the state that
 * emitMasterPassLoanLoading set earlier.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartMasterpassLoanResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<CheckoutStartMasterpassLoanResponse>>.emitMasterPassLoanLoadingStopped() {
    emit(NetworkResult.Loading(false))
}
