/*
 * Handles a failure in the parameters flow by emitting Loading(false) to end the loading state;
 * the throwable goes unused.
 */
package com.priberix.mfandroid.newpayment.data

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.ParametersResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkResult<ParametersResponse>>.getParametersOnError(it: Throwable) =
    emit(NetworkResult.Loading(false))
