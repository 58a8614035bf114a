/*
 * Shows an error-type AlertView in the new-payment alert container for each emitted warning. The
 * message is the enum's value converted to spanned text. A null warning still shows the alert,
 * with a null message.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.newpayment.domain.enum_.PaymentWarningTypeEnum
import com.priberix.mfandroid.widget.AlertView
import kotlinx.coroutines.flow.FlowCollector

class NewPaymentWarningCollector(private val fragment: NewPaymentFragment) :
    FlowCollector<PaymentWarningTypeEnum?> {
    override suspend fun emit(value: PaymentWarningTypeEnum?) {
        AlertView.make(
            fragment.binding.paymentAlertViewContainer,
            -1,
            152,
            AlertView.AlertType.ALERT_ERROR
        ).setMessage(
            value?.value?.toSpanned()
        ).show()
    }
}
