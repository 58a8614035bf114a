/*
 * Maps each network result of the GetirPara OTP send request onto the view model's OTP state flow
 * as a Resource. Every branch overwrites the flow's value, so the UI holds only the latest state.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GetirParaSendOtpResponse
import kotlinx.coroutines.flow.FlowCollector

internal class GetirParaOtpCollector(private val model: BasePaymentViewModel) : FlowCollector<NetworkResult<GetirParaSendOtpResponse>> {

    override suspend fun emit(value: NetworkResult<GetirParaSendOtpResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                model._getirParaOtpFlow.value = Resource.Result(value.data)
            }
            is NetworkResult.Error -> {
                // The Error state is set only inside the lambda passed to errorHandling. A missing
                // message becomes an empty string.
                with(model) { value.errorHandling {
                    model._getirParaOtpFlow.value =
                        Resource.Error(value.errorMessage?.message.orEmpty())
                } }
            }
            is NetworkResult.Loading -> {
                model._getirParaOtpFlow.value = Resource.Loading(isLoading = value.isLoading)
            }
        }
    }
}
