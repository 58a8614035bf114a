package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops every result, so emissions are neither stored nor acted on.
 */
internal object MasterPassLogCollector : FlowCollector<NetworkResult<String>> {

    // The log call's result is not used.
    override suspend fun emit(value: NetworkResult<String>) {
    }
}
