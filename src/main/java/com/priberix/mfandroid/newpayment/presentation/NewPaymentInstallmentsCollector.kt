/*
 * Shows the installment view when the response has installments and hides the all-installments
 * text. When it has none, it does the opposite. The two views therefore always get opposite
 * visibility after each emission.
 */
package com.priberix.mfandroid.newpayment.presentation

import android.view.View
import androidx.core.os.bundleOf
import com.priberix.mfandroid.newpayment.domain.model.InstallmentsResponse
import kotlinx.coroutines.flow.FlowCollector

class NewPaymentInstallmentsCollector(private val fragment: NewPaymentFragment) :
    FlowCollector<InstallmentsResponse> {
    override suspend fun emit(value: InstallmentsResponse) {
        // A null list and an empty list both take the else branch.
        if (!value.installments.isNullOrEmpty()) {
            fragment.binding.paymentInstallmentView.apply {
                // The first callback gets the chosen installment: it logs choose_installment with
                // that installment's value, then tells the view model. The second callback logs
                // its click and opens the product installment page with the fragment's payment
                // data.
                setInstallments(value, {
                    fragment.sendAnalyticClickEvent(
                        "choose_installment",
                        bundleOf("installment_duration" to it.installment)
                    )
                    fragment.viewModel.onInstallmentSelected(it)
                }, {
                    fragment.sendAnalyticClickEvent("installment_options_click")
                    fragment.openProductInstallmentPage(
                        fragment.paymentData,
                        fragment.instantPayment
                    )
                })
                visibility = View.VISIBLE
            }
            fragment.binding.tvAllInstallmentMainPayment.visibility = View.GONE
        } else {
            fragment.binding.paymentInstallmentView.visibility = View.GONE
            fragment.binding.tvAllInstallmentMainPayment.visibility = View.VISIBLE
        }
    }
}
