/*
 * Hides a floating button while a list scrolls and restores it when the list stops, with 200 ms
 * animations. onFabScroll maps DRAGGING or SETTLING to a slide past the nearer side edge at half
 * opacity with clicks off, and IDLE to a return to the saved x at full opacity with clicks on.
 * isFabHidden guards both paths so repeated states cause no repeated animation.
 */
package com.priberix.mfandroid.widget.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FabScrollListener(
    private val fab: View,
    private val parentView: View,
    private val margin: Int
) {

    private var isFabHidden = false
    private var fabLastX = 0f
    fun onFabScroll(newState: Int) {
        val isScreenLeftHalf = fab.x + fab.width / 2 < parentView.width / 2

        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                if (isFabHidden) {
                    isFabHidden = false
                    // This returns to the x captured at hide time, not to a snapped edge.
                    fab.animate().x(fabLastX).alpha(1f).setDuration(200).start()
                    fab.isClickable = true
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING,
            RecyclerView.SCROLL_STATE_SETTLING -> {
                if (!isFabHidden) {
                    isFabHidden = true

                    // x is saved before the animation starts, so it is the spot the user left the
                    // button at.
                    fabLastX = fab.x

                    val xTranslation = if (isScreenLeftHalf) {
                        fab.x - margin - fab.width * 2f / 3f
                    } else {
                        fab.x + margin + fab.width * 2f / 3f
                    }

                    fab.animate()
                        .x(xTranslation)
                        .alpha(0.5f)
                        .setDuration(200L)
                        .start()

                    fab.isClickable = false
                }
            }
        }
    }
}
