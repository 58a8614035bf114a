/*
 * Turns each checkout-start NetworkResult into view model state. On success it stores the
 * MasterPass token, tags the response with the register-and-purchase flag and records the macro
 * merchant id on the model. It then emits the response on _startMasterPassPurchaseResponseFlow. An
 * error is first logged as a transaction log with the 3D Secure flag and the checkout-start
 * referrer, then handed to MasterPassCheckoutErrorHandler. Loading states go to the same flow.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.masterpass.MasterPassCheckoutStartResponse
import com.priberix.mfandroid.payment.MasterpassHelper
import kotlinx.coroutines.flow.FlowCollector

internal class MasterPassCheckoutCollector(
    private val model: BasePaymentViewModel,
    private val is3dSecure: Boolean?,
    private val isRegisterAndPurchase: Boolean,
) : FlowCollector<NetworkResult<MasterPassCheckoutStartResponse>> {
    override suspend fun emit(value: NetworkResult<MasterPassCheckoutStartResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                // A null token is stored as an empty string.
                MasterpassHelper.setMasterPassToken(value.data.masterpassToken ?: "")
                // This is set before the emit below, so consumers of the flow see which purchase
                // path the response belongs to.
                value.data.isRegisterAndPurchaseFlow = isRegisterAndPurchase
                model.setMasterPassUserInfo(
                    masterPassMacroMerchantId = value.data.macroMerchantId
                )
                model._startMasterPassPurchaseResponseFlow.emit(
                    Resource.Result(
                        value.data
                    )
                )
            }

            is NetworkResult.Error -> {
                // The log call runs before error handling, so it is sent before any of the
                // handler's effects.
                model.sendTransactionLogs(
                    it = value,
                    is3DSecure = is3dSecure,
                    referrerUrl = ReferrerUrlType.CHECKOUT_START_MASTERPASS.value
                )
                with(model) { value.errorHandling(MasterPassCheckoutErrorHandler(model)) }
            }

            is NetworkResult.Loading -> model._startMasterPassPurchaseResponseFlow.emit(
                Resource.Loading(
                    value.isLoading
                )
            )
        }
    }
}
