/*
 * Emits Loading(true) into the checkout-complete result flow; CheckoutCompleteLoadingEnd emits the
 * matching Loading(false).
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteResponse
import kotlinx.coroutines.flow.FlowCollector

class CheckoutCompleteLoadingStart {
       suspend operator fun invoke(collector: FlowCollector<NetworkResult<CheckoutCompleteResponse>>){
           collector.emit(NetworkResult.Loading(true))
       }
}
