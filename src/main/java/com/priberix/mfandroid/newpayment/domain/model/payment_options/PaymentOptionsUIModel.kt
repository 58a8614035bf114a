/*
 * Sealed base where each subclass supplies type and paymentType; the mutable parentTitle starts
 * empty.
 */
package com.priberix.mfandroid.newpayment.domain.model.payment_options

import java.io.Serializable

sealed class PaymentOptionsUIModel : Serializable {
    abstract val type: Int
    abstract val paymentType : String
    var parentTitle : String = ""
}
