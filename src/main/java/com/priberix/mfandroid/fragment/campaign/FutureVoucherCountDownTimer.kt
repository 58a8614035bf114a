/*
 * Waits out the given time and ignores ticks, then reloads the campaign detail; a null duration
 * throws when the timer is built.
 */
package com.priberix.mfandroid.fragment.campaign

import android.os.CountDownTimer

class FutureVoucherCountDownTimer(
    private val fragment: CampaignFragment,
    millisInFuture: Long?
) :
    CountDownTimer(millisInFuture!!, 1000) {

    override fun onFinish() {
        fragment.getCampaignDetail()
    }

    override fun onTick(millisUntilFinished: Long) {
    }
}
