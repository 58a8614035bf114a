package com.priberix.mfandroid.util

import android.os.Bundle
import android.os.Parcelable

/**
 * Keeps the scroll states of a page's nested lists across the page's recreation: what was saved
 * comes back from the saved instance state and is written into the next one.
 */
class ScrollStateHolder(savedInstanceState: Bundle?) {

    private val scrollStates = HashMap<String, Parcelable>()

    init {
        savedInstanceState?.getBundle(STATE_BUNDLE_KEY)?.let { bundle ->
            bundle.keySet().forEach { key ->
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(key)?.let { scrollStates[key] = it }
            }
        }
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putBundle(STATE_BUNDLE_KEY, Bundle().apply {
            scrollStates.forEach { (key, state) -> putParcelable(key, state) }
        })
    }

    private companion object {
        const val STATE_BUNDLE_KEY = "scroll_state_holder"
    }
}
