/*
 * Turns the return URI of the Akbank Direkt flow into PaymentPageData that routes to the
 * PAYMENT_RESULT page. It fills a Bundle with result flags, the order number held by
 * PaymentManager and the paymentNumber query value, and it logs a tracking event before returning.
 */
package com.priberix.mfandroid.payment.provider

import android.net.Uri
import android.os.Bundle

import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.PaymentManager
import com.priberix.mfandroid.payment.PaymentPageData
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.util.helper.FirebaseEventHelper

class AkbankDirektProvider : PaymentProvider() {

    override fun preparePayment(uri: Uri): PaymentPageData {
        val bundle = Bundle()

        bundle.putBoolean("isAkbankDirektResult", true)
        bundle.putBoolean("isPayWithoutBankTransaction", false)
        bundle.putString("orderNumber", PaymentManager.getOrderNumber())
        // getQueryParameter returns null when the URI has no paymentNumber, so the result page may
        // receive a null string under this key.
        bundle.putString("paymentNumber", uri.getQueryParameter("paymentNumber"))

        if (PaymentManager.getGuestModel() != null) {
            bundle.putSerializable("guestModel", PaymentManager.getGuestModel())
        }

        // The event text joins the stored order number and the URI's paymentNumber with plain
        // string concatenation, so either value that is null shows up as the literal text "null"
        // in the message.
        FirebaseEventHelper.orderNumberTrackingEvent(ContextManager.context, "AkbankDirektProvider " + " PaymentManager.getOrderNumber(): " + PaymentManager.getOrderNumber() + " || paymentNumber: " + uri.getQueryParameter("paymentNumber"))


        return PaymentPageData(
            bundle = bundle,
            resultPage = PageManagerFragment.PAYMENT_RESULT
        )
    }

}
