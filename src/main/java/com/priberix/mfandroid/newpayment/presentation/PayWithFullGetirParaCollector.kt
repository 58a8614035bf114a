/*
 * Feeds each result of the full-GetirPara checkout call into the view model. Success and loading
 * go to the checkout UI state, while errors are split between that state and the shared
 * GETIR_REST_FAIL stream. The UI state is a single overwritten value, so only the latest result is
 * held.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartCouponResponse
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GenericErrorModel
import kotlinx.coroutines.flow.FlowCollector

internal class PayWithFullGetirParaCollector(private val model: BasePaymentViewModel) : FlowCollector<NetworkResult<CheckoutStartCouponResponse>> {

    override suspend fun emit(value: NetworkResult<CheckoutStartCouponResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                model._checkoutFullGetirPayUIState.value = Resource.Result(value.data)
            }
            is NetworkResult.Error -> {
                with(model) { value.errorHandling {
                    // A GETIR_REST_FAIL error carries a title, message and image URL in its
                    // parameter map and goes to the shared failure stream instead. This branch
                    // leaves the checkout UI state at its previous value.
                    if (it.errorMessage?.errorType == "GETIR_REST_FAIL") {
                        model._getirRestFailStateBase.emit(
                            GenericErrorModel(
                                title = it.errorMessage.parameterMap?.title,
                                message = it.errorMessage.parameterMap?.message,
                                iconUrl = it.errorMessage.parameterMap?.imageUrl,
                            )
                        )
                    } else {
                        model._checkoutFullGetirPayUIState.value =
                            Resource.Error(it.errorMessage?.message.orEmpty())
                    }
                } }
            }
            is NetworkResult.Loading -> {
                model._checkoutFullGetirPayUIState.value =
                    Resource.Loading(value.isLoading)
            }
        }
    }
}
