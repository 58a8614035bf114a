/*
 * Routes installment results into the view model. A success stores the response, using an empty
 * InstallmentsResponse when data is null, and a true flag refreshes the installment item with
 * threeD. An error runs the model's error handling and then logs under the checkout-installments
 * referrer. Loading is ignored.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.domain.model.InstallmentsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class InstallmentsCollector(
    private val model: BasePaymentViewModel,
    private val flag: Boolean?,
    private val threeD: Boolean?
) : FlowCollector<NetworkResult<InstallmentsResponse>> {
    override suspend fun emit(value: NetworkResult<InstallmentsResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                model._installmentFlow.value = value.data ?: InstallmentsResponse()
                // flag is nullable, so null acts like false and skips the refresh.
                if (flag == true) {
                    // Passes the value just stored rather than value.data, so updateInstallmentItem
                    // sees the non-null default too.
                    model.updateInstallmentItem(model._installmentFlow.value, threeD)
                }
            }
            is NetworkResult.Loading -> {}
            is NetworkResult.Error -> {
                with(model) { value.errorHandling() }
                model.sendTransactionLogs(
                    value, model.payWithCardUIModel?.isThreeDPayment,
                    ReferrerUrlType.CHECKOUT_INSTALLMENTS.value
                )
            }
        }
    }
}
