package com.priberix.mfandroid.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * [horizontalSpaceWidth] px between the items of a horizontal list; [includeEdges] puts it before
 * the first and after the last item as well.
 */
class HorizontalSpaceItemDecoration(
    private val horizontalSpaceWidth: Int,
    private val includeEdges: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val isLast = position == state.itemCount - 1
        if (includeEdges && position == 0) outRect.left = horizontalSpaceWidth
        if (!isLast || includeEdges) outRect.right = horizontalSpaceWidth
    }
}
