/*
 * Builds PAYMENT_RESULT page data for a secure-payment return, taking the outcome, message and
 * order number from the URI alone. It overwrites the inherited isSucceed flag from the URI's
 * success value, while analytics and guest data still come from PaymentManager.
 */
package com.priberix.mfandroid.payment.provider

import android.net.Uri
import android.os.Bundle

import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.PaymentManager
import com.priberix.mfandroid.payment.PaymentPageData

class SecurePaymentProvider : PaymentProvider() {

    override fun preparePayment(uri: Uri): PaymentPageData {
        val bundle = Bundle()
        val responseMessage = uri.getQueryParameter("responseMessage")
        // Kotlin's String.toBoolean ignores case, so "true" or "TRUE" gives true, while "1", "yes"
        // or a missing parameter (null, caught by the == true check) gives false.
        isSucceed = uri.getQueryParameter("success")?.toBoolean() == true
        val orderNumber = uri.getQueryParameter("orderNumber")

        bundle.putBoolean("securePayment", true)
        bundle.putString("responseMessage", responseMessage)
        bundle.putBoolean("isSucceed", isSucceed)
        bundle.putString("orderNumber", orderNumber)

        // This check uses the value just parsed from the URI, not any earlier value of the flag.
        if (isSucceed) {
            bundle.putSerializable("analytics", PaymentManager.getGoogleAnalyticsData())
        }

        if (PaymentManager.getGuestModel() != null) {
            bundle.putSerializable("guestModel", PaymentManager.getGuestModel())
        }

        return PaymentPageData(
            bundle = bundle,
            resultPage = PageManagerFragment.PAYMENT_RESULT
        )
    }

}
