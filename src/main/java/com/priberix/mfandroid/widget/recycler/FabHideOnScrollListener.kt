/*
 * Slides a floating button mostly past the nearer side edge and dims it while a list is dragged or
 * settling, then brings it back when scrolling goes idle. onFabScroll takes a RecyclerView scroll
 * state. isFabHidden makes each hide or show run once per transition, and fabLastX holds the x to
 * return to. The caller must pass scroll-state changes in itself, because the class implements no
 * listener interface.
 */
package com.priberix.mfandroid.widget.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FabHideOnScrollListener(
    private val fab: View,
    private val parentView: View,
    private val margin: Int
) {
    private val duration = 200L
    private var isFabHidden = false
    private var fabLastX = 0f

    fun onFabScroll(newState: Int) {
        // The side is chosen by the button's centre with integer halves: a 56-wide button at x 100
        // in a 1080-wide parent gives 128 < 540, so left.
        val isScreenLeftHalf = fab.x + fab.width / 2 < parentView.width / 2

        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                if (isFabHidden) {
                    isFabHidden = false
                    fab.animate().x(fabLastX).alpha(1f).setDuration(duration).start()
                    fab.isClickable = true
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING,
            RecyclerView.SCROLL_STATE_SETTLING -> {
                if (!isFabHidden) {
                    isFabHidden = true

                    fabLastX = fab.x

                    val xTranslation = if (isScreenLeftHalf) {
                        // This shifts the button by margin plus two thirds of its width, so a
                        // button sitting at margin ends with one third still on screen.
                        fab.x - margin - fab.width * 2f / 3f
                    } else {
                        fab.x + margin + fab.width * 2f / 3f
                    }

                    fab.animate()
                        .x(xTranslation)
                        .alpha(0.5f)
                        .setDuration(duration)
                        .start()

                    fab.isClickable = false
                }
            }
        }
    }
}
