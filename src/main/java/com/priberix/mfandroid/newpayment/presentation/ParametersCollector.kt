/*
 * Handles the parameters call, whose success payload is a mixed list. Price info comes from the
 * list head, and the second Parameters item is read as the ParametersModel. Its settings then go
 * into the view model in a fixed order: session id, masterpass info, optional 3D Secure check,
 * coupon mode, discount badge, Getir phone state and balance, and finally the Getir settings.
 * Loading and errors update the price-info flows, and errors are also logged.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.enum_.PaymentType
import com.priberix.mfandroid.newpayment.domain.model.Parameters
import com.priberix.mfandroid.newpayment.domain.model.ParametersModel
import com.priberix.mfandroid.newpayment.domain.model.PriceInfoUIModel
import kotlinx.coroutines.flow.FlowCollector

internal class ParametersCollector(
    private val model: BasePaymentViewModel,
    private val flag: Boolean
) :
    FlowCollector<NetworkResult<Any>> {
    override suspend fun emit(value: NetworkResult<Any>) {
        when (value) {
            is NetworkResult.Success -> {
                // A payload that is not a list ends handling silently, and no loading or error
                // state is set.
                val data = value.data as? List<*> ?: return

                val parametersPart = data.filterIsInstance<Parameters>()
                // Price info is read from index 0 of the raw list, and only when the list holds at
                // least one Parameters item; its flow shows the amount to pay.
                if (parametersPart.isNotEmpty()) {
                    (data.getOrNull(0) as? PriceInfoUIModel)?.let { model.setPriceInfoModel(it) }
                }
                // Example: with exactly one Parameters item, price info may be set but nothing
                // below runs; at least two are needed, and the one at index 1 is used.
                if (parametersPart.size <= 1) return
                val item = parametersPart.getOrNull(1)
                // If that item is not a ParametersModel, null is stored, and every later read of
                // its fields yields null.
                model.parametersModel = item as? ParametersModel

                model.setDalsaLio(model.parametersModel?.dalsaLioSessionId)
                model.setMasterPassUserInfo(
                    isForceMasterPass3d = model.parametersModel?.forceMasterPass3d
                )
                if (!flag) {
                    model.control3DSecureForced()
                }
                // Only an explicit true, with Getir payment not selected, switches to OTHER and
                // emits the coupon event; false or null leaves paymentType unchanged.
                when (model.parametersModel?.payWithoutBankTransaction) {
                    true -> if (!model.getirBadgeUIModel.payWithGetirSelected) {
                        model.paymentType = PaymentType.OTHER
                        model._payWithCouponFlow.emit(Unit)
                    }
                    else -> Unit
                }
                // Which badge flow gets the discount info depends on whether a masterpass card is
                // selected; null info is still emitted.
                if (model.selectedMasterPassCard != null) {
                    model._masterPassDiscountBadgeFlow.emit(
                        model.parametersModel?.paymentInstantDiscountInfoDto
                    )
                } else {
                    model._addCardViewMasterPassDiscountBadgeFlow.emit(
                        model.parametersModel?.paymentInstantDiscountInfoDto
                    )
                }
                // A null flag is stored as null, and the balance fetch below runs only for true.
                model.getirBadgeUIModel.getirPhoneNumberExist =
                    model.parametersModel?.hasGetirPhoneNumberExist
                if (model.parametersModel?.hasGetirPhoneNumberExist == true) {
                    model.getGetirParaBalance()
                }
                // Emitted last, so the badge model already carries the updated phone-number flag.
                model._getirPaymentSettings.emit(model.getirBadgeUIModel)
            }
            is NetworkResult.Loading -> {
                model._priceInfoFlow.value = Resource.Loading(value.isLoading)
            }
            is NetworkResult.Error -> {
                // errorHandling receives ParametersErrorHandler as its callback, which emits to
                // _priceInfoErrors.
                with(model) { value.errorHandling { error -> ParametersErrorHandler(model)(error) } }
                model.sendTransactionLogs(
                    value, model.payWithCardUIModel?.isThreeDPayment,
                    ReferrerUrlType.CHECKOUT_PARAMETERS.value
                )
            }
        }
    }
}
