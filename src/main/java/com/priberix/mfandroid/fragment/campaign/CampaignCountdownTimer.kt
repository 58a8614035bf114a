/*
 * Counts down in one-second steps, hands each formatted remaining time to the fragment along with
 * the given layout, and refreshes the page when time runs out.
 */
package com.priberix.mfandroid.fragment.campaign

import android.os.CountDownTimer
import android.widget.FrameLayout
import com.priberix.mfandroid.util.Utils

class CampaignCountdownTimer(
    millisInFuture: Long,
    private val fragment: CampaignFragment,
    private val layout: FrameLayout
) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        fragment.refreshPage()
    }

    override fun onTick(millisUntilFinished: Long) {
        fragment.updateCountdownTimer(Utils.formatMiliSeconds(millisUntilFinished), layout)
    }
}
