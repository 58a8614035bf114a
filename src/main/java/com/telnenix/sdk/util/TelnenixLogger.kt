package com.telnenix.sdk.util

import android.util.Log

/** The SDK's log: written to logcat and kept for the test logs screen while logging is on. */
object TelnenixLogger {
    var enabled = false

    val telnenixLogs: MutableList<TelnenixLog> = mutableListOf()

    @Synchronized
    fun log(message: String) {
        if (!enabled) return
        Log.d("Telnenix", message)
        telnenixLogs.add(TelnenixLog(System.currentTimeMillis(), message))
    }

    data class TelnenixLog(val time: Long, val message: String)
}
