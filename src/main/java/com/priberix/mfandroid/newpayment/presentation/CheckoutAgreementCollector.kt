/*
 * Maps each network result of a checkout agreement request onto the model's agreement state. A
 * success publishes only the text stored under agreementKey, loading mirrors the result's loading
 * flag, and errors go through the model's errorHandling with CheckoutContractErrorMessageHandler.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.CheckoutAgreementResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutAgreementCollector(
    private val agreementKey: String,
    private val model: BasePaymentViewModel
) : FlowCollector<NetworkResult<CheckoutAgreementResponse>> {
    override suspend fun emit(response: NetworkResult<CheckoutAgreementResponse>) {
        when (response) {
            is NetworkResult.Success -> {
                // If agreements is null or has no entry for agreementKey, nothing is published and
                // the state keeps its previous value.
                response.data.agreements?.get(agreementKey)?.let { htmlText ->
                    model._checkoutAgreementFlow.value = Resource.Result(htmlText)
                }
            }

            is NetworkResult.Error -> {
                // errorHandling is called as a member extension inside the model's scope.
                with(model) { response.errorHandling(CheckoutContractErrorMessageHandler(model)::invoke) }
            }

            is NetworkResult.Loading -> {
                model._checkoutAgreementFlow.value = Resource.Loading(response.isLoading)
            }
        }
    }
}
