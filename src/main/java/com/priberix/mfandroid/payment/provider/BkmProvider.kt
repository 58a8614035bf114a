/*
 * Chooses where the app goes after a BKM payment returns. When PaymentManager reports stored
 * payment data, a filled Bundle goes to PAYMENT_RESULT. Otherwise an empty Bundle goes to
 * ORDER_LIST or MAIN, depending on the inherited isSucceed flag.
 */
package com.priberix.mfandroid.payment.provider

import android.net.Uri
import android.os.Bundle

import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.PaymentManager
import com.priberix.mfandroid.payment.PaymentPageData

class BkmProvider : PaymentProvider() {

    override fun preparePayment(uri: Uri): PaymentPageData {
        val bundle = Bundle()
        val resultPage =
            if (PaymentManager.hasPaymentData()) {
                bundle.putBoolean("bkmResult", true)
                bundle.putBoolean("isSucceed", isSucceed)
                bundle.putBoolean("isPayWithoutBankTransaction", false)
                bundle.putString("orderNumber", PaymentManager.getOrderNumber())

                // Analytics data is attached only for a succeeded payment, so a failed result
                // carries no "analytics" key.
                if (isSucceed) {
                    bundle.putSerializable("analytics", PaymentManager.getGoogleAnalyticsData())
                }

                if (PaymentManager.getGuestModel() != null) {
                    bundle.putSerializable("guestModel", PaymentManager.getGuestModel())
                }

                PageManagerFragment.PAYMENT_RESULT
            }else {
                // With no stored payment data, no extras are put: a success lands on the order
                // list and a failure on the main page.
                if (isSucceed) {
                    PageManagerFragment.ORDER_LIST
                } else {
                    PageManagerFragment.MAIN
                }
            }

        return PaymentPageData(
            bundle = bundle,
            resultPage = resultPage
        )
    }

}
