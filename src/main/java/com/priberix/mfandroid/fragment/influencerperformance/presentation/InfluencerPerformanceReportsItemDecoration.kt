/*
 * Spaces RecyclerView items by layout position: the first row gets no inset, the second gets sides
 * and top, the third gets all four sides, and later rows get sides and bottom.
 */
package com.priberix.mfandroid.fragment.influencerperformance.presentation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.dimensInPx

class InfluencerPerformanceReportsItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * These are layout positions, not view types, so they hold only while the first three rows
     * keep this order.
     */
    companion object {
        private const val DATE_FILTER = 0
        private const val MONTH_SUMMARY = 1
        private const val SHORT_LINK_WITH_TITLE = 2
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A view being removed can report NO_POSITION (-1), which falls to the else branch.
        val position = parent.getChildLayoutPosition(view)
        val left = parent.context.dimensInPx(R.dimen.unit16)
        val right = left
        val top = parent.context.dimensInPx(R.dimen.unit16)
        val bottom = parent.context.dimensInPx(R.dimen.unit12)
        when (position) {
            DATE_FILTER -> outRect.set(0, 0, 0, 0)
            MONTH_SUMMARY -> outRect.set(left, top, right, 0)
            SHORT_LINK_WITH_TITLE -> outRect.set(left, top, right, bottom)
            else -> outRect.set(left, 0, right, bottom)
        }
    }
}
