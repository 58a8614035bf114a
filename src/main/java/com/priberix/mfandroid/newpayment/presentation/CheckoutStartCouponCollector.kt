/*
 * Routes each NetworkResult of a coupon checkout-start call into the payment view model's state.
 * Success data and loading flags go to the coupon UI state. Errors are logged first, then split by
 * error type into the coupon-limit stream, the rest-fail stream carrying a GenericErrorModel, or
 * an error on the coupon UI state. The collector keeps no state of its own and writes straight
 * into the model's holders.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartCouponResponse
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GenericErrorModel

import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutStartCouponCollector(
    private val model: BasePaymentViewModel,
) : FlowCollector<NetworkResult<CheckoutStartCouponResponse>> {

    override suspend fun emit(value: NetworkResult<CheckoutStartCouponResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                model._checkoutStartCouponUIState.value = Resource.Result(value.data)
            }

            is NetworkResult.Error -> {
                // The false argument sits where the credit-card collector passes the card model's
                // three-D flag.
                model.sendTransactionLogs(
                    value,
                    false,
                    ReferrerUrlType.CHECKOUT_START_COUPON.value
                )
                // Only the two listed error types get their own streams. Any other type, including
                // a null errorMessage, ends as Resource.Error, with an empty string when the
                // message is null.
                with(model) { value.errorHandling { e ->
                    when (e.errorMessage?.errorType) {
                        "REACHED_MAX_USAGE_LIMIT" ->
                            model._couponLimitStateBase.emit(e.errorMessage!!.message)

                        "GETIR_REST_FAIL" ->
                            with(e.errorMessage!!.parameterMap) {
                                model._getirRestFailStateBase.emit(
                                    GenericErrorModel(
                                        title = this?.title,
                                        message = this?.message,
                                        iconUrl = this?.imageUrl,
                                    )
                                )
                            }

                        else -> model._checkoutStartCouponUIState.value =
                            Resource.Error(e.errorMessage?.message.orEmpty())
                    }
                } }
            }

            is NetworkResult.Loading -> {
                model._checkoutStartCouponUIState.value = Resource.Loading(value.isLoading)
            }
        }
    }
}
