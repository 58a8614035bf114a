/*
 * Observer registered with a CountdownPublisher that gets the remaining milliseconds on each tick
 * and a finish call at zero.
 */
package com.priberix.mfandroid.view.countdownview

interface CountdownObserverAdapter {
    fun onCountdownTick(remainingTimeMillis: Long)

    fun onCountdownFinish()
}
