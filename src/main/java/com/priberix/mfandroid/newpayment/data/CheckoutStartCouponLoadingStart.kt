/*
 * Emits Loading(true) into the coupon checkout-start result flow; CheckoutStartCouponLoadingEnd
 * emits the matching Loading(false) on the same flow type.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartCouponResponse
import kotlinx.coroutines.flow.FlowCollector

class CheckoutStartCouponLoadingStart {
       suspend operator fun invoke(collector: FlowCollector<NetworkResult<CheckoutStartCouponResponse>>){
           collector.emit(NetworkResult.Loading(true))
       }
}
