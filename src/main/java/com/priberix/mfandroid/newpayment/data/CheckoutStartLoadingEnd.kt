/*
 * Emits a single Loading(false) value into the checkout-start result flow, telling collectors that
 * loading has stopped.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartResponseModel
import kotlinx.coroutines.flow.FlowCollector

class CheckoutStartLoadingEnd {
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<CheckoutStartResponseModel>>, e: Throwable){
           collector.emit(NetworkResult.Loading(false))
       }
}
