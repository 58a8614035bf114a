/*
 * Adds a shared background behind a contiguous run of RecyclerView rows, from startIndex to
 * endIndex. getItemOffsets adds spacing above the first row and below the last row of that run.
 * onDraw stretches one drawable from just above the first row to just below the last. Rows that
 * are scrolled off screen are replaced by the screen edges. A startIndex of -1 turns both steps
 * off.
 */
package com.priberix.mfandroid.adapter.coupon

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.getScreenHeight
import com.priberix.mfandroid.extension.getScreenWidth

class BenefitItemDecoration(
    context: Context,
    private val startIndex: Int,
    private val endIndex: Int
) :
    RecyclerView.ItemDecoration() {

    var drawable: Drawable? = null
    /**
     * Screen size is read once at construction, so the width and the off-screen bottom do not
     * follow later size changes.
     */
    var screenWidth: Int = context.getScreenWidth()
    var screenHeight: Int = context.getScreenHeight()
    var topMargin: Int = context.dimensInPx(R.dimen.unit10)
    var bottomMargin: Int = context.dimensInPx(R.dimen.unit10)

    init {
        this.drawable = ContextCompat.getDrawable(context, R.drawable.bg_benefit_usable)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // -1 is what TicketingCouponsHelper returns when no row qualifies.
        if (startIndex == -1) {
            return
        }
        val position = parent.getChildAdapterPosition(view)
        // Other rows get a top offset of 0, and their bottom offset is left untouched.
        outRect.top = if (position == startIndex) topMargin else 0
        if (position == endIndex) {
            outRect.bottom = bottomMargin
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        if (startIndex == -1) {
            return
        }

        if (drawable != null) {
            // The cast fails if the list uses any layout manager other than LinearLayoutManager.
            val layoutManager = parent.layoutManager as LinearLayoutManager
            val first = layoutManager.findFirstVisibleItemPosition()
            val last = layoutManager.findLastVisibleItemPosition()

            var startItemTop: Number? = null
            var endItemBottom: Int? = null
            for (i in 0 until parent.childCount) {
                val childView: View = parent.getChildAt(i)
                childView.let {
                    val adapterPosition: Int = parent.getChildAdapterPosition(it)
                    // The visible-range check keeps a row's edge only when that row is on screen.
                    if (adapterPosition == startIndex && first <= startIndex && last >= startIndex) {
                        startItemTop = it.top
                    }
                    if (adapterPosition == endIndex && first <= endIndex && last >= endIndex) {
                        endItemBottom = it.bottom
                    }
                }
            }

            //Start and end views may be off screen, so their values are set manually.
            if (first > startIndex) {
                // A start row above the screen puts the top edge just above the visible area.
                startItemTop = -1
            }
            if (last < endIndex) {
                endItemBottom = screenHeight
            }

            // A run lying wholly above or wholly below the screen leaves one edge null, so nothing
            // is drawn. For example, with first > endIndex the end row is neither visible nor
            // beyond last.
            if (endItemBottom != null && startItemTop != null) {
                val finalStartItemTop = startItemTop!!.toInt()
                // Worked example: with topMargin 30, a start top of 100 gives 100 − 22.5 = 77.
                // With bottomMargin 30, an end bottom of 500 gives 500 + 24 = 524.
                this.drawable?.setBounds(
                    0,
                    (finalStartItemTop * 1.0 - topMargin * 0.75).toInt(),
                    screenWidth,
                    (endItemBottom!! * 1.0 + bottomMargin * 0.8).toInt()
                )
                drawable?.draw(c)
            }
        }
    }
}
