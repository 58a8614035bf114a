/*
 * Emits a single Loading(false) value into the coupon checkout-start result flow, telling
 * collectors that loading has stopped.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartCouponResponse
import kotlinx.coroutines.flow.FlowCollector

class CheckoutStartCouponLoadingEnd {
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<CheckoutStartCouponResponse>>, e: Throwable){
           collector.emit(NetworkResult.Loading(false))
       }
}
