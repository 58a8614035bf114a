/*
 * Runs an Android CountDownTimer that ticks once per second and passes each tick to every
 * registered observer. A remaining time of zero becomes a finish notification. Observers join or
 * leave through a plain list at any time. The single listener given to start runs only after the
 * observers have been told the countdown ended. Calling cancel stops the current timer but keeps
 * the observers registered.
 */
package com.priberix.mfandroid.view.countdownview

import android.os.CountDownTimer

class CountdownPublisherImpl : CountdownPublisher {

    private companion object {
        const val MILLIS_SECOND = 1000L
        const val MILLIS_FINISH = 0L
    }

    private var timer: CountDownTimer? = null
    /**
     * Duplicates are allowed: an adapter registered twice gets every notification twice, and
     * unregister removes only one copy.
     */
    private val adapterList: ArrayList<CountdownObserverAdapter> = arrayListOf()

    // A remaining time of zero signals the end of the countdown
    private fun notify(remainingTimeMillis: Long) {
        adapterList.forEach { adapter ->
            if (remainingTimeMillis == MILLIS_FINISH) {
                adapter.onCountdownFinish()
            } else {
                adapter.onCountdownTick(remainingTimeMillis)
            }
        }
    }

    fun cancel() {
        timer?.cancel()
    }

    override fun register(adapter: CountdownObserverAdapter) {
        adapterList.add(adapter)
    }

    override fun unregister(adapter: CountdownObserverAdapter) {
        adapterList.remove(adapter)
    }

    /**
     * Calling start again cancels the earlier timer first, so only the newest timer notifies the
     * adapters.
     */
    fun start(
        remainingTimeMillis: Long,
        countdownListener: CountdownListener
    ) {
        val countDownTimer =
            object : CountDownTimer(remainingTimeMillis, MILLIS_SECOND) {
                override fun onTick(millisUntilFinished: Long) {
                    this@CountdownPublisherImpl.notify(millisUntilFinished)
                }

                override fun onFinish() {
                    this@CountdownPublisherImpl.notify(MILLIS_FINISH)
                    countdownListener.onFinish()
                }
            }
        timer?.cancel()
        countDownTimer.start()
        timer = countDownTimer
    }
}
