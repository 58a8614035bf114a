/*
 * Maps an Isbank return to PAYMENT_RESULT page data whose Bundle holds a result flag, the stored
 * order number and the inherited isSucceed value; nothing is read from the URI.
 */
package com.priberix.mfandroid.payment.provider

import android.net.Uri
import android.os.Bundle

import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.PaymentManager
import com.priberix.mfandroid.payment.PaymentPageData

class IsbankProvider : PaymentProvider() {

    override fun preparePayment(uri: Uri): PaymentPageData {
        val bundle = Bundle()

        bundle.putBoolean("isIsbankResult", true)
        bundle.putBoolean("isPayWithoutBankTransaction", false)
        bundle.putString("orderNumber", PaymentManager.getOrderNumber())
        bundle.putBoolean("isSucceed", isSucceed)

        // "guestModel" is put only when PaymentManager has a guest model, so the key exists only
        // for such orders.
        if (PaymentManager.getGuestModel() != null) {
            bundle.putSerializable("guestModel", PaymentManager.getGuestModel())
        }

        return PaymentPageData(
            bundle = bundle,
            resultPage = PageManagerFragment.PAYMENT_RESULT
        )
    }

}
