package com.priberix.mfandroid.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.priberix.mfandroid.R

/**
 * The product listing's two-column cards: unit8 between the columns and rows, unit16 at the list's
 * outer edges. The column comes from the staggered grid's span index when the list has one.
 */
class ListingSpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val inner = context.resources.getDimensionPixelSize(R.dimen.unit8)
    private val outer = context.resources.getDimensionPixelSize(R.dimen.unit16)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val params = view.layoutParams
        if (params is StaggeredGridLayoutManager.LayoutParams && params.isFullSpan) {
            outRect.left = outer
            outRect.right = outer
            outRect.bottom = inner
            return
        }
        val column = if (params is StaggeredGridLayoutManager.LayoutParams) params.spanIndex else position % 2
        outRect.left = if (column == 0) outer else inner / 2
        outRect.right = if (column == 0) inner / 2 else outer
        outRect.bottom = inner
    }
}
