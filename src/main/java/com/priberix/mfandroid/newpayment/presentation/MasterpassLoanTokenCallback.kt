/*
 * Receives the outcome of the Masterpass token request started by MasterpassLoanCollector. On
 * success the fragment is asked for the loan URL, using fields of the checkout response. On
 * failure loading is stopped, the error is logged, and a wallet error message from resources is
 * shown.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.exception.ErrorResult
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartMasterpassLoanResponse
import com.priberix.mfandroid.payment.MasterpassHelper
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialogUIThread

class MasterpassLoanTokenCallback(
    private val fragment: OtherPaymentsFragment,
    private val response: CheckoutStartMasterpassLoanResponse
) : MasterpassHelper.MasterPassTokenCallback {

    override fun onTokenGenerated(token: String) {
        // The campaign code is passed as it is, while a null bank ICA, basket info or signature
        // token is sent as an empty string.
        fragment.getMasterPassLoanUrl(
            response.campaignCode,
            response.bankIca.orEmpty(),
            response.basketInfo.orEmpty(),
            response.signatureToken.orEmpty()
        )
    }

    /**
     * The loading indicator is turned off here because the token request leaves it running, and
     * the user is told that the wallet step failed.
     */
    override fun onFail(error: ErrorResult) {
        fragment.baseActivity.handleLoading(Resource.Loading(false))
        L.e("generateMasterPassTokenWithValues", "error: $error")
        showCustomInfoDialogUIThread(fragment, fragment.baseActivity, fragment.resources.getString(R.string.mp_exception_msg))
    }
}
