package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.payment.MasterpassHelper

/**
 * Callback that ignores the result of linking the user's phone number.
 */
class MasterPassPhoneNumberNoopCallback : MasterpassHelper.MasterPassPhoneNumberCallback {
    /**
     * Both outcomes are ignored, so a linking failure never affects the payment result flow.
     */
    override fun onSuccess() { /* no-op */
    }
    override fun onFail() { /* no-op */
    }
}
