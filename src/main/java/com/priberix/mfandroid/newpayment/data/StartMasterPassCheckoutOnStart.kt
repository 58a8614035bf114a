/*
 * Start handler for the checkout-start result flow: it emits Loading(true) to the collector and is
 * paired with startMasterPassCheckoutOnError, which emits Loading(false).
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.masterpass.MasterPassCheckoutStartResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun startMasterPassCheckoutOnStart(
    collector: FlowCollector<NetworkResult<MasterPassCheckoutStartResponse>>
) {
    collector.emit(NetworkResult.Loading(true))
}
