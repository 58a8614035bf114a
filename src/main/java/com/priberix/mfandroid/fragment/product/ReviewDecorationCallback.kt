/*
 * Sets horizontal item offsets for a carousel. Both sizes are read once, from the RecyclerView's
 * context, when the decoration is built.
 */
package com.priberix.mfandroid.fragment.product

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.dimensInPx

/**
 * Spacing of the picked-review carousel: unit16 before the first and after the last card, unit8
 * between cards.
 */
class ReviewDecorationCallback(recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {

    private val edge = recyclerView.context.dimensInPx(R.dimen.unit16)
    private val between = recyclerView.context.dimensInPx(R.dimen.unit8)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.left = if (position == 0) edge else 0
        // With three cards, card 0 gets edge on the left and between on the right, card 1 gets
        // zero and between, and card 2 gets zero and edge. A lone card gets edge on both sides.
        outRect.right = if (position == state.itemCount - 1) edge else between
    }
}
