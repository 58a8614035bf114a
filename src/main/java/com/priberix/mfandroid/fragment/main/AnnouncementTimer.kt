/*
 * Counts down for the announcement area, ticking once per second and forwarding each remaining
 * time to a callback.
 */
package com.priberix.mfandroid.fragment.main

import android.os.CountDownTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AnnouncementTimer(
    millisInFuture: Long,
    private val onTickAction: (Long) -> Unit,
    private val onFinishAction: () -> Unit,
    private val fragment: HomeFragment
) : CountDownTimer(millisInFuture, 1000) {

    /**
     * The finish callback runs first; then, after a 5 second pause on an IO coroutine, the
     * fragment is asked to load its announcement area again.
     */
    override fun onFinish() {
        onFinishAction.invoke()
        CoroutineScope(Dispatchers.IO)
            .launch {
                delay(5000)
                fragment.getHomePageAnnouncementArea()
            }
    }

    override fun onTick(millisUntilFinished: Long) {
        onTickAction.invoke(millisUntilFinished)
    }
}
