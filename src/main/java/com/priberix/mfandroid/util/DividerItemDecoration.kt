/*
 * Draws a divider under RecyclerView items chosen by condition, which receives the item's adapter
 * position, its view type and the next item's view type, or null for the last item. getItemOffsets
 * reserves the divider's intrinsic height below matching items, and onDraw paints the divider into
 * that space under each visible child.
 */
package com.priberix.mfandroid.util

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DividerItemDecoration(
    private val condition: (position: Int, viewtype: Int, nextViewType: Int?) -> Boolean,
    private val divider: Drawable,
    private val horizontalPadding: Int = 0,
): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
        val adapter = parent.adapter!!
        val viewType = adapter.getItemViewType(itemPosition)
        val nextPosition = itemPosition + 1
        val nextViewType = if (nextPosition < adapter.itemCount) adapter.getItemViewType(nextPosition) else null

        if (condition(itemPosition, viewType, nextViewType)) {
            // Offsets and drawing use the same condition; if they differed, the divider would
            // overlap the item or leave an empty gap.
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null) return
        drawVertical(c, parent)
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val bounds = Rect()
        parent.children.forEach { child ->
            val itemPosition = parent.getChildAdapterPosition(child)
            if(itemPosition == RecyclerView.NO_POSITION) return@forEach
            val adapter = parent.adapter!!
            val viewType = adapter.getItemViewType(itemPosition)
            // takeIf gives null past the last item, so condition sees null here just as in
            // getItemOffsets.
            val nextViewType = (itemPosition+1).takeIf { it in 0 until adapter.itemCount }
                ?.let(adapter::getItemViewType)
            if (condition(itemPosition, viewType, nextViewType)) {
                drawBottom(bounds, canvas, parent, child)
            }
        }
        canvas.restore()
    }

    private fun drawBottom(bounds: Rect, canvas: Canvas, parent: RecyclerView, child: View) {
        parent.getDecoratedBoundsWithMargins(child, bounds)
        // Adding translationY keeps the divider under a child that is being animated.
        val bottom = bounds.bottom + child.translationY.roundToInt()
        val top = bottom - divider.intrinsicHeight
        // horizontalPadding insets both ends, so with 16 px padding on a 1080 px list the divider
        // spans from 16 to 1064.
        divider.setBounds(horizontalPadding, top, parent.width - horizontalPadding, bottom)
        divider.draw(canvas)
    }
}
