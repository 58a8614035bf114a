/*
 * Callback run when a countdown started by CountdownPublisherImpl reaches its end.
 */
package com.priberix.mfandroid.view.countdownview

interface CountdownListener {
    fun onFinish()
}
