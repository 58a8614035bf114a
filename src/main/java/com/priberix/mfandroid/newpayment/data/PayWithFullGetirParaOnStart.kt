/*
 * Emits Loading(true) when the full GetirPara payment flow starts, matched by
 * payWithFullGetirParaOnError later emitting Loading(false).
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartCouponResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<CheckoutStartCouponResponse>>.payWithFullGetirParaOnStart() =
    emit(NetworkResult.Loading(true))
