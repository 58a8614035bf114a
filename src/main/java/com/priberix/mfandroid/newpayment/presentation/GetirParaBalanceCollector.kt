/*
 * Handles results of a GetirPara balance request. A success publishes the response on the balance
 * state and copies balance and balanceWithCurrency into the shared getirBadgeUIModel, which is
 * then emitted as payment settings. Errors go to GetirParaBalanceErrorMessageHandler, and loading
 * mirrors the result's flag.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GetirParaBalanceResponse
import kotlinx.coroutines.flow.FlowCollector

internal class GetirParaBalanceCollector(private val model: BasePaymentViewModel) :
    FlowCollector<NetworkResult<GetirParaBalanceResponse>> {
    override suspend fun emit(response: NetworkResult<GetirParaBalanceResponse>) {
        when (response) {
            is NetworkResult.Success -> {
                model._getirParaBalanceFlow.value = Resource.Result(response.data)
                model.getirBadgeUIModel.getirParaBalance = response.data.balance
                model.getirBadgeUIModel.getirParaBalanceCurrency = response.data.balanceWithCurrency
                // The same getirBadgeUIModel instance is mutated in place and emitted each time,
                // after both fields are set.
                model._getirPaymentSettings.emit(model.getirBadgeUIModel)
            }

            is NetworkResult.Error -> {
                with(model) { response.errorHandling(GetirParaBalanceErrorMessageHandler(model)::invoke) }
            }

            is NetworkResult.Loading -> {
                model._getirParaBalanceFlow.value = Resource.Loading(response.isLoading)
            }
        }
    }
}
