/*
 * Lets the user drag a view around its parent and snaps it to the nearer side edge on release.
 * ACTION_DOWN records the finger-to-view offset and returns false, so the view can still get its
 * click. Moves within touchSlop pixels of the down point on both axes are consumed without moving
 * the view. Larger moves set isDragging and place the view under the finger, clamped inside the
 * margins, below the toolbar and above any reserved bar height. ACTION_UP snaps and consumes a
 * drag and returns false for a tap. Bounds are recomputed on every event from marginProvider and
 * the current sizes.
 */
package com.priberix.mfandroid.widget.recycler

import android.view.MotionEvent
import android.view.View
import com.priberix.mfandroid.extension.isVisible
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class MovableFabTouchListener(
    private val parentView: View,
    private val marginProvider: () -> Int,
    private val bottomNavigationView: View?,
    private val toolbar: AppBarLayout
) : View.OnTouchListener {

    private var dX = 0f
    private var dY = 0f
    private val touchSlop = 10
    private var startX = 0f
    private var startY = 0f
    private var isDragging = false

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val margin = marginProvider.invoke()

        val parentWidth = parentView.width
        val parentHeight = parentView.height

        // This is the rightmost x that keeps the margin: parent 1080, view 168 and margin 32 give
        // 880.
        val maxX = parentWidth - view.width - margin
        // Room for the bar is kept only when isVisible reports false; a null view gives 0.
        val navHeight = if (bottomNavigationView?.isVisible == false) bottomNavigationView.height else 0

        val maxY = parentHeight - view.height - margin - navHeight

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Keeping this offset holds the grip point under the finger instead of jumping the
                // view's corner to it.
                dX = view.x - event.rawX
                dY = view.y - event.rawY
                startX = event.rawX
                startY = event.rawY
                isDragging = false
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                val xDiff = abs(event.rawX - startX)
                val yDiff = abs(event.rawY - startY)

                // Slop is measured from the down point, not the last move, and returning true
                // still consumes these small moves.
                if (xDiff <= touchSlop && yDiff <= touchSlop) {
                    return true
                }
                isDragging = true

                val newX = event.rawX + dX
                val newY = event.rawY + dY

                val endX = newX.coerceIn(margin.toFloat(), maxX.toFloat())
                // This needs maxX >= margin and maxY >= toolbar.height + margin, because coerceIn
                // throws when its range is empty.
                val endY = newY.coerceIn((toolbar.height + margin).toFloat(), maxY.toFloat())

                view.animate()
                    .x(endX)
                    .y(endY)
                    .setDuration(0)
                    .start()
                return true
            }
            MotionEvent.ACTION_UP -> {
                return if (isDragging) {
                    val screenLeftHalf = view.x + (view.width / 2) < (parentWidth / 2)

                    // The view snaps to margin on the left or to maxX on the right, so it is never
                    // flush with an edge.
                    val endX = if (screenLeftHalf) {
                        margin.toFloat()
                    } else {
                        maxX.toFloat()
                    }
                    view.animate()
                        .x(endX)
                        .setDuration(200L)
                        .start()
                    isDragging = false
                    true
                } else {
                    false
                }
            }
        }
        // Other actions, such as ACTION_CANCEL, are not consumed and leave isDragging unchanged.
        return false
    }
}
