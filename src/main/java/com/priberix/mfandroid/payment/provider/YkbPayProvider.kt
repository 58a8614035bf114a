/*
 * Builds PaymentPageData for a YKB Pay return that routes to PAYMENT_RESULT, with a result flag,
 * the inherited isSucceed value and the orderNumber taken from the URI.
 */
package com.priberix.mfandroid.payment.provider

import android.net.Uri
import android.os.Bundle

import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.PaymentManager
import com.priberix.mfandroid.payment.PaymentPageData

class YkbPayProvider : PaymentProvider() {

    override fun preparePayment(uri: Uri): PaymentPageData {
        val bundle = Bundle()
        bundle.putBoolean("isYkbPayResult", true)
        bundle.putBoolean("isPayWithoutBankTransaction", false)
        // The order number is the URI's query value, not the one stored in PaymentManager, and it
        // is null when the parameter is absent.
        bundle.putString("orderNumber", uri.getQueryParameter("orderNumber"))
        bundle.putBoolean("isSucceed", isSucceed)

        if (PaymentManager.getGuestModel() != null) {
            bundle.putSerializable("guestModel", PaymentManager.getGuestModel())
        }

        return PaymentPageData(
            bundle = bundle,
            resultPage = PageManagerFragment.PAYMENT_RESULT
        )
    }

}
