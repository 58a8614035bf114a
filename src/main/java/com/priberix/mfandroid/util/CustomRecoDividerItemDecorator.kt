/*
 * Reserves the divider's width to the right of each card but the last, and paints the divider into
 * that space before the cards are drawn.
 */
package com.priberix.mfandroid.util

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Draws [divider] as a vertical line between the cards of a horizontal list, at their full height. */
class CustomRecoDividerItemDecorator(private val divider: Drawable?) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The last adapter item gets no gap, and a null divider or a detached view leaves the
        // offsets at zero.
        if (divider != null && position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.right = divider.intrinsicWidth
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        // Goes over the children laid out on screen, skipping the last of them.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            // Starts past the child's right margin, in the gap that getItemOffsets left.
            val left = child.right + (child.layoutParams as RecyclerView.LayoutParams).rightMargin
            drawable.setBounds(left, child.top, left + drawable.intrinsicWidth, child.bottom)
            drawable.draw(canvas)
        }
    }
}
