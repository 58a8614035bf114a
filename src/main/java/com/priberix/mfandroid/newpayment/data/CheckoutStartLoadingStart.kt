/*
 * Emits Loading(true) into the checkout-start result flow; CheckoutStartLoadingEnd emits the
 * matching Loading(false) on the same flow type.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartResponseModel
import kotlinx.coroutines.flow.FlowCollector

class CheckoutStartLoadingStart {
       suspend operator fun invoke(collector: FlowCollector<NetworkResult<CheckoutStartResponseModel>>){
           collector.emit(NetworkResult.Loading(true))
       }
}
