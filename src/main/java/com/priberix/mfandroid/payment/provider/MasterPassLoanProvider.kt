/*
 * Builds PAYMENT_RESULT page data for a MasterPass loan return from PaymentManager state and the
 * inherited isSucceed flag; the URI parameter is not read.
 */
package com.priberix.mfandroid.payment.provider

import android.net.Uri
import android.os.Bundle

import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.PaymentManager
import com.priberix.mfandroid.payment.PaymentPageData

class MasterPassLoanProvider : PaymentProvider() {

    override fun preparePayment(uri: Uri): PaymentPageData {
        val bundle = Bundle()

        bundle.putBoolean("isMasterPassLoanResult", true)
        bundle.putString("orderNumber", PaymentManager.getOrderNumber())
        bundle.putBoolean("isSucceed", isSucceed)

        // Analytics data is bundled only on success, so the result for a failed payment has no
        // "analytics" entry.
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
