/*
 * Each Unit emission builds a new error-style alert inside the payment screen's alert container
 * and shows the agreement warning string in it. No alert is reused between emissions, so every
 * emission shows a fresh alert.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.widget.AlertView
import kotlinx.coroutines.flow.FlowCollector

class AgreementWarningCollector(
    private val fragment: NewPaymentFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val alertView = AlertView.make(
            parent = fragment.binding.paymentAlertViewContainer,
            duration = -1,
            padding = 152,
            alertType = AlertView.AlertType.ALERT_ERROR
        )
        alertView.setMessage(
            fragment.resources.getString(R.string.payment_agreement_warning_message)
                .toSpanned()
        ).show()
    }

}
