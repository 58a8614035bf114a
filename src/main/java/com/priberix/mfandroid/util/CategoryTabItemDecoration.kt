/*
 * Item offsets that space the grid's boxes equally, both between boxes and at the outer edges.
 */
package com.priberix.mfandroid.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The category boxes' grid: [margin] px around every box of the [columnCount] columns, evenly. */
class CategoryTabItemDecoration(
    private val columnCount: Int,
    private val margin: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % columnCount
        // Example with 3 columns and margin 30: the left/right offsets are 30/10, 20/20 and 10/30,
        // so every inner gap adds up to 30, the same as the edges. Only the first row gets a top
        // margin, but every row gets a bottom one.
        outRect.left = margin - column * margin / columnCount
        outRect.right = (column + 1) * margin / columnCount
        if (position < columnCount) outRect.top = margin
        outRect.bottom = margin
    }
}
