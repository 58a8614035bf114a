/*
 * Maps a thrown parameters-flow exception to Resource.Error on the price-info flow, with an empty
 * message when none exists.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class ParametersCatchHandler(
    private val model: BasePaymentViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<NetworkResult<Any>>, e: Throwable)
    {
        model._priceInfoFlow.value = Resource.Error(e.message ?: "")
    }
}
