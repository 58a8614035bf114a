/*
 * getItemOffsets reserves indicatorHeight below every item. onDrawOver then paints the dots
 * centred in that strip at the bottom of the list, after the items so they sit on top. Sizes are
 * converted from dp with the system display density.
 */
package com.priberix.mfandroid.util.indicator

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * One dot a page under a horizontal pager list, the dot of the first visible page filled dark.
 * The decoration reserves room for the dots below the items.
 */
class CirclePagerIndicatorDecoration : RecyclerView.ItemDecoration() {

    private val density = Resources.getSystem().displayMetrics.density
    private val indicatorHeight = (16 * density).toInt()
    private val radius = 3 * density
    private val spacing = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // A missing adapter counts as zero items, and fewer than two pages draws no dots.
        val itemCount = parent.adapter?.itemCount ?: 0
        if (itemCount < 2) return

        // The row width is every dot's diameter plus the gaps between them. For example, 3 pages
        // at density 2 give 3·12 + 2·16 = 68 px.
        val totalWidth = itemCount * 2 * radius + (itemCount - 1) * spacing
        // The first dot's centre is the left edge of the centred row plus one radius.
        val startX = (parent.width - totalWidth) / 2f + radius
        val y = parent.height - indicatorHeight / 2f
        // Without a LinearLayoutManager or a visible item, the first dot is the active one.
        val active = (parent.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
            ?.takeIf { it != RecyclerView.NO_POSITION } ?: 0

        for (i in 0 until itemCount) {
            paint.color = if (i == active) Color.DKGRAY else Color.LTGRAY
            c.drawCircle(startX + i * (2 * radius + spacing), y, radius, paint)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // This sets the bottom offset rather than adding to it, so the strip under each item is
        // exactly indicatorHeight.
        outRect.bottom = indicatorHeight
    }
}
