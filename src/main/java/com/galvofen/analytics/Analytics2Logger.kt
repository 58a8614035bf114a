package com.galvofen.analytics

interface Analytics2Logger {
    fun isEnabled(): Boolean

    fun logDebug(message: String)

    fun logException(exception: Exception)

    fun logError(error: Error, extras: Map<String, String>)
}
