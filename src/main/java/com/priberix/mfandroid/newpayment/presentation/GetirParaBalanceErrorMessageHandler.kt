/*
 * Publishes an error result's message as the GetirPara balance error state. An empty string is
 * used when no message text is present.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource

internal class GetirParaBalanceErrorMessageHandler(private val model: BasePaymentViewModel) {
    suspend operator fun invoke(response: NetworkResult.Error<*>) {
        model._getirParaBalanceFlow.value = Resource.Error(response.errorMessage?.message ?: "")
    }
}
