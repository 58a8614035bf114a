package com.priberix.mfandroid.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * [verticalSpaceHeight] px between the items of a vertical list; [includeLastItem] puts it below
 * the last item as well.
 */
class VerticalSpaceItemDecoration(
    private val verticalSpaceHeight: Int,
    private val includeLastItem: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (includeLastItem || position < state.itemCount - 1) {
            outRect.bottom = verticalSpaceHeight
        }
    }
}
