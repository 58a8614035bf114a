/*
 * Shows an error-type AlertView in the other-payments fragment's alert container for each emitted
 * warning, with the enum's value converted to spanned text as the message. run on the binding
 * gives direct access to the container. A null warning still shows the alert, with a null message.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.newpayment.domain.enum_.PaymentWarningTypeEnum
import com.priberix.mfandroid.widget.AlertView
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentWarningCollector(
    private val fragment: OtherPaymentsFragment
) : FlowCollector<PaymentWarningTypeEnum?> {
    override suspend fun emit(value: PaymentWarningTypeEnum?) {
        fragment.binding.run {
            AlertView.make(
                paymentAlertViewContainer,
                -1,
                152,
                AlertView.AlertType.ALERT_ERROR
            )
                .setMessage(value?.value?.toSpanned())
                .show()
        }
    }
}
