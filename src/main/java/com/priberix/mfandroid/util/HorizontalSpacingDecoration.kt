package com.priberix.mfandroid.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * For a horizontal list: [spacing] px between neighbouring items and [padding] px before the first
 * and after the last one.
 */
class HorizontalSpacingDecoration(
    private val spacing: Int = 0,
    private val padding: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = state.itemCount - 1
        outRect.left = if (position == 0) padding else spacing
        outRect.right = if (position == last) padding else 0
    }
}
