/*
 * Drives the shocking-deals countdown, pushing the remaining time to the home adapter every
 * second.
 */
package com.priberix.mfandroid.fragment.main

import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class ShockingDealsCountdownTimer(
    millisInFuture: Long,
    private val fragment: HomeFragment
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Ticks are dropped until the fragment marks the deals view as initialized.
        if (fragment.isShockingDealsViewInitialized) {
            fragment.homeAdapter?.updateShockingDealsCountDown(millisUntilFinished)
        }
    }

    override fun onFinish() {
        // Clears the running and initialized flags, so later ticks are ignored until they are set
        // again.
        fragment.isCountdownRunning = false
        fragment.isShockingDealsViewInitialized = false
        fragment.homeAdapter?.hideShockingDealsTimer()
        fragment.invalidateShockingDealsCountdownTimer()
        // After five seconds, fetches the deal products again in the view lifecycle scope, which
        // cancels the coroutine if the view is destroyed first.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            delay(5.seconds)
            fragment.getHomePageShockingDealProducts()
        }
    }
}
