/*
 * Records a successful OTP phone-number step by setting the shared MasterpassHelper flag. Failure
 * does nothing and leaves the flag as it was.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.payment.MasterpassHelper

internal class MasterPassOtpCallback : MasterpassHelper.MasterPassPhoneNumberCallback {
    override fun onSuccess() {
        MasterpassHelper.isOtpMsisdn = true
    }

    override fun onFail() = Unit
}
