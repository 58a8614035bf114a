package com.priberix.mfandroid.payment.provider

import android.net.Uri
import com.priberix.mfandroid.enums.PaymentType
import com.priberix.mfandroid.payment.PaymentPageData

/**
 * Turns a bank's return to the app (an app link whose host names the payment) into the result page
 * and its arguments. isSucceed is set by PaymentType for the providers whose host tells it.
 */
abstract class PaymentProvider {

    var isSucceed: Boolean = false

    abstract fun preparePayment(uri: Uri): PaymentPageData

    companion object {
        /** The provider for an app link's host, or null when the link is no payment return. */
        @JvmStatic
        fun getProvider(tag: String?): PaymentProvider? = PaymentType.getPaymentType(tag).paymentProvider
    }
}
