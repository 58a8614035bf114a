/*
 * When the full GetirPara payment flow fails, emits Loading(false) so collectors leave the loading
 * state; the exception itself is not emitted.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartCouponResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<CheckoutStartCouponResponse>>.payWithFullGetirParaOnError(
    e: Throwable,
) = emit(NetworkResult.Loading(false))
