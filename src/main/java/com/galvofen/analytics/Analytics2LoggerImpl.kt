package com.galvofen.analytics

import android.util.Log

internal class Analytics2LoggerImpl : Analytics2Logger {
    override fun isEnabled(): Boolean = true

    override fun logDebug(message: String) {
        Log.d(TAG, message)
    }

    override fun logException(exception: Exception) {
        Log.w(TAG, exception)
    }

    override fun logError(error: Error, extras: Map<String, String>) {
        Log.e(TAG, "$extras", error)
    }

    private companion object {
        const val TAG = "Analytics2"
    }
}
