/*
 * Places cells by adapter position alone, as two columns filled left to right: even positions sit
 * on the left, odd on the right.
 */
package com.priberix.mfandroid.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R

/** The quick-commerce landing's two-column product grid: unit8 between cells, unit16 at the sides. */
class QcomLandingSpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val inner = context.resources.getDimensionPixelSize(R.dimen.unit8)
    private val outer = context.resources.getDimensionPixelSize(R.dimen.unit16)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // Each cell's left plus right offset is outer plus inner/2, so both columns keep the same
        // width.
        val column = position % 2
        outRect.left = if (column == 0) outer else inner / 2
        outRect.right = if (column == 0) inner / 2 else outer
        // Positions 0 and 1 form the first row and get no top gap; every later row has inner above
        // it.
        if (position >= 2) outRect.top = inner
    }
}
