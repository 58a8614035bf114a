/*
 * Turns the resource states of a credit-card checkout into screen actions. A loading state goes to
 * the activity's loading handler. An error opens an info dialog with the error message. A result
 * opens the payment-result page. That page gets a bundle built from the fragment's view model
 * (payment type, selected installment) and from the response data, including a success flag that
 * the fragment computes from that data.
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

class CreditCardResultCollector(private val fragment: NewPaymentFragment) :
    FlowCollector<Resource<CheckoutStartCreditCardResponse>> {
    override suspend fun emit(value: Resource<CheckoutStartCreditCardResponse>) {
        when (value) {
            is Resource.Loading -> {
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
                val bundle = Bundle()
                // Holds null when the view model has no payment type.
                bundle.putString("cardType", fragment.viewModel.paymentType?.name)
                bundle.putBoolean(
                    "isSucceed",
                    fragment.isNonSecurePaymentSuccess(value.data)
                )
                // The data is nullable, so the response and the order number below can both be
                // stored as null, while isSucceed is still computed from that null data.
                bundle.putSerializable("startCreditCardResponse", value.data)
                bundle.putString("orderNumber", value.data?.orderNumber)
                // With no selected installment the count falls back to 1; a selected plan of 6
                // months stores 6.
                val installmentMonths = fragment.viewModel.selectedInstallment?.months ?: 1
                bundle.putInt(
                    "installmentCount",
                    installmentMonths
                )
                FlowManager.openFragment(
                    fragment.baseActivity,
                    PageManagerFragment.PAYMENT_RESULT,
                    Animation.UNDEFINED,
                    false,
                    bundle
                )
            }
        }
    }

}
