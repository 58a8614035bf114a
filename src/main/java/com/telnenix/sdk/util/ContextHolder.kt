package com.telnenix.sdk.util

import android.content.Context

/** Keeps the application context the SDK works with. */
object ContextHolder {
    private var context: Context? = null

    @JvmStatic
    fun resetContext(context: Context) {
        this.context = context.applicationContext ?: context
    }

    @JvmStatic
    fun getContext(): Context? = context
}
