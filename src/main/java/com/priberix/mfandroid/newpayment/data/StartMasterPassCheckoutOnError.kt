/*
 * Error handler for the checkout-start result flow: it emits one Loading result carrying false,
 * the counterpart of startMasterPassCheckoutOnStart, which emits true.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.masterpass.MasterPassCheckoutStartResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun startMasterPassCheckoutOnError(
    collector: FlowCollector<NetworkResult<MasterPassCheckoutStartResponse>>,
    cause: Throwable
) {
    collector.emit(NetworkResult.Loading(false))
}
