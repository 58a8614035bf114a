/*
 * Builds a "paymentOptionsClick" event from the payment method kind and the chosen option. The
 * success value and the response reason code are passed through as decimal strings, unchanged.
 */
package com.priberix.mfandroid.util.athena.event

import com.dt.athena.data.model.AthenaEvent

data class PaymentOptionsSelectEvent(
    val kindOfPaymentMethods: String,
    val kindOfPaymentMethodsChoice: String,
    val paymentOptionsSuccess: Int,
    val responseReasonCode: Int,
) : BaseEvent {

    override fun generate(): AthenaEvent {
        return AthenaEvent("paymentOptionsClick").apply {
            addParam("kindOfPaymentMethods", kindOfPaymentMethods)
            addParam("kindOfPaymentMethodsChoice", kindOfPaymentMethodsChoice)
            addParam("paymentOptionsSuccess", paymentOptionsSuccess.toString())
            addParam("responseReasonCode", responseReasonCode.toString())
        }
    }
}
