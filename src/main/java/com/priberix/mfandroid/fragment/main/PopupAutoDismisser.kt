/*
 * Waits six seconds and then closes the popup, but only if it is still showing.
 */
package com.priberix.mfandroid.fragment.main

import android.widget.PopupWindow
import kotlinx.coroutines.delay

class PopupAutoDismisser(private val popupWindow: PopupWindow) {
    /**
     * Suspends, so the caller's coroutine scope decides whether it gets cancelled first.
     */
    suspend fun dismissAfterDelay() {
        delay(6000)
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }
}
