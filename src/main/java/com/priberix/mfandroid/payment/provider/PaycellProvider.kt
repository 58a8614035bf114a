/*
 * Maps a Paycell return to PAYMENT_RESULT page data with the stored order number and the inherited
 * isSucceed flag, adding the URI's trackingId only on success.
 */
package com.priberix.mfandroid.payment.provider

import android.net.Uri
import android.os.Bundle

import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.PaymentManager
import com.priberix.mfandroid.payment.PaymentPageData

class PaycellProvider : PaymentProvider() {

    override fun preparePayment(uri: Uri): PaymentPageData {
        val bundle = Bundle()

        bundle.putBoolean("isPaycellResult", true)
        bundle.putBoolean("isPayWithoutBankTransaction", false)
        bundle.putString("orderNumber", PaymentManager.getOrderNumber())
        bundle.putBoolean("isSucceed", isSucceed)

        // On failure the "trackingId" key is left out entirely. On success it is put even if the
        // query parameter is missing, and in that case the stored value is null.
        if (isSucceed) {
            bundle.putString("trackingId", uri.getQueryParameter("trackingId"))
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
