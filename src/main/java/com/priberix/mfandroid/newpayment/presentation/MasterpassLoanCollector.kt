/*
 * Starts the Masterpass loan payment once the checkout request returns. The response is saved as
 * the current payment, and its amount and order number are placed on MasterpassHelper. A token
 * request is then begun, and MasterpassLoanTokenCallback handles its outcome. Loading and errors
 * are shown on the activity.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.manager.PaymentManager
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartMasterpassLoanResponse
import com.priberix.mfandroid.payment.MasterpassHelper
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialogUIThread
import kotlinx.coroutines.flow.FlowCollector

class MasterpassLoanCollector(
    private val fragment: OtherPaymentsFragment
) : FlowCollector<Resource<CheckoutStartMasterpassLoanResponse>> {

    override suspend fun emit(value: Resource<CheckoutStartMasterpassLoanResponse>) {
        when (value) {
            is Resource.Loading -> fragment.baseActivity.handleLoading(value)

            is Resource.Error -> showCustomInfoDialogUIThread(
                fragment,
                fragment.baseActivity,
                value.message
            )

            is Resource.Result -> value.data?.let {
                PaymentManager.setPaymentData(
                    it.orderNumber,
                    it.googleAnalyticsOrderDTO,
                    fragment.guestModel
                )
                // A null total amount is stored as an empty string. Both values are set before the
                // token request is started.
                MasterpassHelper.setAmount(it.totalAmount.orEmpty())
                MasterpassHelper.orderNumber = it.orderNumber
                // The callback keeps this response so it can build the loan URL request once a
                // token has been generated.
                MasterpassHelper.generateMasterPassTokenWithValues(
                    fragment.baseActivity,
                    false,
                    MasterpassLoanTokenCallback(fragment, it)
                )
            }
        }
    }
}
