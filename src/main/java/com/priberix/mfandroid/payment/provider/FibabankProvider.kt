/*
 * Maps a Fibabank return URI to PaymentPageData for PAYMENT_RESULT, packing a result flag, the
 * inherited isSucceed value and the URI's orderNumber into a Bundle.
 */
package com.priberix.mfandroid.payment.provider

import android.net.Uri
import android.os.Bundle

import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.PaymentManager
import com.priberix.mfandroid.payment.PaymentPageData

class FibabankProvider : PaymentProvider() {

    override fun preparePayment(uri: Uri): PaymentPageData {
        val bundle = Bundle()
        bundle.putBoolean("isFibabankResult", true) 
        bundle.putBoolean("isPayWithoutBankTransaction", false)
        bundle.putString("orderNumber", uri.getQueryParameter("orderNumber"))
        bundle.putBoolean("isSucceed", isSucceed)

        // The guest model is added only when PaymentManager holds one, so for an order without one
        // the "guestModel" key is absent rather than null.
        if (PaymentManager.getGuestModel() != null) {
            bundle.putSerializable("guestModel", PaymentManager.getGuestModel())
        }

        return PaymentPageData(
            bundle = bundle,
            resultPage = PageManagerFragment.PAYMENT_RESULT
        )
    }

}
