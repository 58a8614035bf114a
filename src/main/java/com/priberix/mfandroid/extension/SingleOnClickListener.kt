package com.priberix.mfandroid.extension

import android.view.View

/**
 * Click listener that ignores clicks arriving within [THRESHOLD_MILLIS] of the last handled one.
 */
abstract class SingleOnClickListener : View.OnClickListener {

    private var lastClickMillis: Long = 0L

    companion object {
        private const val THRESHOLD_MILLIS = 500
    }

    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        // The comparison is strictly greater, so a click exactly 500 ms after the last handled one
        // is still dropped. Dropped clicks do not move the timestamp.
        if (current - lastClickMillis > THRESHOLD_MILLIS) {
            doClick(v)
            // Updated after doClick, so a click that doClick triggers on the same listener sees
            // the old time and is not suppressed.
            lastClickMillis = current
        }
    }

    abstract fun doClick(v: View)
}
