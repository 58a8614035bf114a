/*
 * Reacts to a checkout start request for OtherPaymentsFragment. Loading and errors are shown on
 * the activity. A non-null result is logged, saved as the current payment and then passed to the
 * fragment to choose the next step; a null result does nothing.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.manager.PaymentManager
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartResponseModel
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialogUIThread
import kotlinx.coroutines.flow.FlowCollector

class CheckoutStartCollector(
    private val fragment: OtherPaymentsFragment
) : FlowCollector<Resource<CheckoutStartResponseModel>> {

    override suspend fun emit(value: Resource<CheckoutStartResponseModel>) {
        when (value) {
            is Resource.Loading -> fragment.baseActivity.handleLoading(value)

            is Resource.Error -> showCustomInfoDialogUIThread(
                fragment,
                fragment.baseActivity,
                value.message
            )

            is Resource.Result -> value.data?.let {
                // The tracking event records the order number together with the fragment's guest
                // model as one line of text.
                FirebaseEventHelper.orderNumberTrackingEvent(
                    ContextManager.context,
                    "OtherPaymentsFragment orderNumber:${it.orderNumber} || guestModel:${fragment.guestModel}"
                )
                // Runs before decideFlow, so the order number and analytics data are stored before
                // the fragment moves on. The analytics value is null when the response has no
                // result params.
                PaymentManager.setPaymentData(
                    it.orderNumber,
                    it.paymentResultParams?.googleAnalytics,
                    fragment.guestModel
                )
                fragment.decideFlow(it)
            }
        }
    }
}
