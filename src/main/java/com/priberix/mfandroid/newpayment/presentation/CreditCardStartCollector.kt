/*
 * Handles each state of the start-credit-card request for the payment fragment. Loading values go
 * to the activity's loading handler and errors show an info dialog. A result opens the payment
 * result page with a bundle holding the selected payment type name, whether the fragment judges
 * the payment a success, the response and its order number.
 */
package com.priberix.mfandroid.newpayment.presentation

import android.os.Bundle
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartCreditCardResponse
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialogUIThread
import kotlinx.coroutines.flow.FlowCollector

internal class CreditCardStartCollector(
    private val fragment: OtherPaymentsFragment
) : FlowCollector<Resource<CheckoutStartCreditCardResponse>> {
    override suspend fun emit(value: Resource<CheckoutStartCreditCardResponse>) {
        when (value) {
            is Resource.Loading -> {
                // Both true and false Loading values are passed on here, since the Error and
                // Result branches do not reset loading themselves.
                fragment.baseActivity.handleLoading(value)
            }
            is Resource.Error -> {
                showCustomInfoDialogUIThread(
                    fragment,
                    fragment.baseActivity,
                    value.message
                )
            }
            is Resource.Result -> {
                val bundle = Bundle().apply {
                    putString("cardType", fragment.viewModel.paymentType?.name)
                    // The fragment judges success from the response, which may be null, and in
                    // that case the order number below is null too.
                    putBoolean("isSucceed", fragment.isNonSecurePaymentSuccess(value.data))
                    putSerializable("startCreditCardResponse", value.data)
                    putString("orderNumber", value.data?.orderNumber)
                }
                FlowManager.openFragment(
                    fragment.baseActivity,
                    PageManagerFragment.PAYMENT_RESULT,
                    Animation.UNDEFINED,
                    false,
                    bundle,
                )
            }
        }
    }
}
