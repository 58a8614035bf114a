/*
 * Emits a single Loading(false) value into the checkout-complete result flow, telling collectors
 * that loading has stopped.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteResponse
import kotlinx.coroutines.flow.FlowCollector

class CheckoutCompleteLoadingEnd {

    suspend operator fun invoke(collector: FlowCollector<NetworkResult<CheckoutCompleteResponse>>, e: Throwable) {
        collector.emit(NetworkResult.Loading(false))
    }


}
