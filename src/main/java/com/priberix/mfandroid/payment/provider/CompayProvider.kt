/*
 * Builds PaymentPageData for a Compay return that always routes to PAYMENT_RESULT, with a Bundle
 * of flags, the inherited isSucceed value and the orderNumber query value.
 */
package com.priberix.mfandroid.payment.provider

import android.net.Uri
import android.os.Bundle

import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.PaymentManager
import com.priberix.mfandroid.payment.PaymentPageData

class CompayProvider() : PaymentProvider() {

    override fun preparePayment(uri: Uri): PaymentPageData {
        val bundle = Bundle()
        bundle.putBoolean("isCompayResult", true)
        bundle.putBoolean("isPayWithoutBankTransaction", false)
        // The order number is read from the URI and not from PaymentManager, so a missing query
        // parameter stores null under "orderNumber".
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
