/*
 * Handles each NetworkResult of a credit-card checkout-start call for the payment view model. A
 * success is logged to the MasterPass log service as a purchase, and its analytics order is stored
 * in the shared ClientManager client data. Then either a 3D Secure payment starts with the order
 * number or the response is published to the card UI state. Errors are logged with the card
 * model's three-D flag and sorted by error type in the same way as coupon errors. Loading flags
 * pass straight through.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.LogMasterPassOperationModel
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartCreditCardResponse
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GenericErrorModel

import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutStartCreditCardCollector(
    private val model: BasePaymentViewModel,
) : FlowCollector<NetworkResult<CheckoutStartCreditCardResponse>> {

    override suspend fun emit(value: NetworkResult<CheckoutStartCreditCardResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                model.sendMasterPassLogService(
                    LogMasterPassOperationModel(
                        orderNumber = value.data.orderNumber,
                        service = "purchase"
                    )
                )

                ClientManager.clientData.googleAnalyticsOrderDTO =
                    value.data.googleAnalyticsOrderDTO

                // When securePayment is true the card UI state is not set here, and a null
                // orderNumber leaves that success with no further step.
                if (value.data.securePayment) {
                    value.data.orderNumber?.let {
                        model.payment3DSecure(orderNumber = it)
                    }
                } else {
                    model._checkoutStartCreditCardUIState.value =
                        Resource.Result(value.data)
                }
            }

            is NetworkResult.Error -> {
                // payWithCardUIModel may be null, and then a null three-D flag goes into the
                // transaction log.
                val payWithCardUIModel = model.payWithCardUIModel
                model.sendTransactionLogs(
                    value,
                    payWithCardUIModel?.isThreeDPayment,
                    ReferrerUrlType.CHECKOUT_START_CREDIT_CARD.value
                )

                with(model) { value.errorHandling { e ->
                    when (e.errorMessage?.errorType) {
                        "REACHED_MAX_USAGE_LIMIT" ->
                            model._couponLimitStateBase.emit(e.errorMessage!!.message)

                        "GETIR_REST_FAIL" ->
                            with(e.errorMessage!!.parameterMap) {
                                // A null parameter map leaves the title, message and icon URL of
                                // this GenericErrorModel all null.
                                model._getirRestFailStateBase.emit(
                                    GenericErrorModel(
                                        title = this?.title,
                                        message = this?.message,
                                        iconUrl = this?.imageUrl,
                                    )
                                )
                            }

                        else -> model._checkoutStartCreditCardUIState.value =
                            Resource.Error(e.errorMessage?.message.orEmpty())
                    }
                } }
            }

            is NetworkResult.Loading -> {
                model._checkoutStartCreditCardUIState.value = Resource.Loading(value.isLoading)
            }
        }
    }
}
