/*
 * Builds PAYMENT_RESULT page data for a GarantiPay return, with the order number from
 * PaymentManager and the orderId query value from the URI; no isSucceed value is put.
 */
package com.priberix.mfandroid.payment.provider

import android.net.Uri
import android.os.Bundle

import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.PaymentManager
import com.priberix.mfandroid.payment.PaymentPageData

class GarantiPayProvider : PaymentProvider() {

    override fun preparePayment(uri: Uri): PaymentPageData {
        val bundle = Bundle()
        // orderId is kept under its own key, separate from orderNumber: it comes from the URI and
        // is null when the parameter is absent, while orderNumber comes from PaymentManager.
        val orderId = uri.getQueryParameter("orderId")

        bundle.putBoolean("garantiPayResult", true)
        bundle.putBoolean("isPayWithoutBankTransaction", false)
        bundle.putString("orderNumber", PaymentManager.getOrderNumber())
        bundle.putString("orderId", orderId)

        if (PaymentManager.getGuestModel() != null) {
            bundle.putSerializable("guestModel", PaymentManager.getGuestModel())
        }

        return PaymentPageData(
            bundle = bundle,
            resultPage = PageManagerFragment.PAYMENT_RESULT
        )
    }

}
