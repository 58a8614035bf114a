/*
 * Builds the PAYMENT_RESULT page data for a Garanti loan return, combining the order number stored
 * in PaymentManager with query values from the URI. The inherited isSucceed flag decides which
 * query values are copied.
 */
package com.priberix.mfandroid.payment.provider

import android.net.Uri
import android.os.Bundle

import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.PaymentManager
import com.priberix.mfandroid.payment.PaymentPageData

class GarantiLoanProvider : PaymentProvider() {

    override fun preparePayment(uri: Uri): PaymentPageData {
        val bundle = Bundle()
        bundle.putBoolean("garantiLoanResult", true)
        bundle.putBoolean("isPayWithoutBankTransaction", false)
        bundle.putString("orderNumber", PaymentManager.getOrderNumber())
        bundle.putString("paymentNumber", uri.getQueryParameter("paymentNumber"))
        bundle.putBoolean("isSucceed", isSucceed)

        // A success copies only "token". A failure copies "hashKey", "responseCode" and
        // "responseDesc" instead, so the bundle holds one set or the other, never both. Any absent
        // parameter is stored as null.
        if (isSucceed) {
            bundle.putString("token", uri.getQueryParameter("token"))
        } else {
            bundle.putString("hashKey", uri.getQueryParameter("hashKey"))
            bundle.putString("responseCode", uri.getQueryParameter("responseCode"))
            bundle.putString("responseDesc", uri.getQueryParameter("responseDesc"))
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
