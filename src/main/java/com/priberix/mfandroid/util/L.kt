package com.priberix.mfandroid.util

import android.util.Log

/**
 * The app's log: messages under one tag, or under the caller's own.
 */
object L {

    private const val TAG = "N11"

    @JvmStatic
    fun e(message: String?) {
        Log.e(TAG, message.orEmpty())
    }

    @JvmStatic
    fun e(tag: String, message: String?) {
        Log.e(tag, message.orEmpty())
    }

    @JvmStatic
    fun i(tag: String, message: String?) {
        Log.i(tag, message.orEmpty())
    }

    @JvmStatic
    fun ex(throwable: Throwable?) {
        Log.e(TAG, throwable?.message.orEmpty(), throwable)
    }
}
