/*
 * Sets spacing for a two-column grid and paints three full-screen section backgrounds behind the
 * rows. getItemOffsets gives product entries side margins by column and a bottom gap at the end of
 * each section, ending at startPositionOfNext, startPositionOfPrevious or the list end. It also
 * refreshes the screen-size fields that onDraw uses for bounds, so onDraw depends on an offset
 * pass having run. dataList must line up with adapter positions, and the RecyclerView must use a
 * GridLayoutManager.
 */
package com.priberix.mfandroid.adapter.campaigns

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.getScreenHeight
import com.priberix.mfandroid.extension.getScreenWidth

class HotDealsItemDecoration(
    private val dataList: List<Any>,
    private val onGoingBg: Drawable,
    private val nextBg: Drawable,
    private val startPositionOfNext: Int,
    private val previousBg: Drawable,
    private val startPositionOfPrevious: Int,
) : RecyclerView.ItemDecoration() {
    /**
     * Written on every getItemOffsets call and read by onDraw; they stay 0 until the first offset
     * pass.
     */
    var screenWidth = 0
    var screenHeight = 0
    var verticalMargin = 0

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        screenWidth = parent.context.getScreenWidth()
        screenHeight = parent.context.getScreenHeight()
        verticalMargin = parent.context.dimensInPx(R.dimen.unit8)
        var rightMargin = false

        val position = parent.getChildAdapterPosition(view)
        // Only product entries get offsets; other entries leave outRect untouched.
        if (dataList[position] is HotDealsProductViewData) {
            val leftMargin = parent.context.dimensInPx(R.dimen.unit10)
            val itemMarginPx = parent.context.dimensInPx(R.dimen.unit8)

            // Number of product items directly preceding this one, used to tell the grid column
            var count = 0
            // The walk stops at the first non-product entry or at the start of the list.
            while (position - (count + 1) >= 0 && dataList[position - (count + 1)] is HotDealsProductViewData) {
                count++
            }

            // An even count means the left column. With entries [header, P, P, P], position 3
            // finds products at 2 and 1 and then stops at the header, so count is 2 and the item
            // takes the left margin.
            if (count % 2 == 0) {
                outRect.left = leftMargin
                outRect.right = itemMarginPx / 2
                rightMargin = true
            } else {
                outRect.right = leftMargin
                outRect.left = itemMarginPx / 2
            }

            // A left-column item two places before a section end is the left half of the last
            // pair, so it also gets the bottom gap. With startPositionOfNext 10, this covers
            // position 8.
            if ((position == startPositionOfNext - 2 ||
                position == startPositionOfPrevious - 2 ||
                position == dataList.size - 2) && rightMargin
            ) {
                outRect.bottom = verticalMargin
            }

            if (position == startPositionOfNext - 1 || // if last item
                position == startPositionOfPrevious - 1 || // if last item
                position == dataList.size - 1
            ) { // if last item
                outRect.bottom = verticalMargin
            }
        }
    }

    override fun onDraw(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.onDraw(c, parent, state)
        // The cast throws if another layout manager is used.
        val layoutManager = parent.layoutManager as GridLayoutManager

        val firstItem: Int = layoutManager.findFirstVisibleItemPosition()
        onGoingBg.setBounds(0, 0, screenWidth, screenHeight)
        onGoingBg.draw(c)

        // These locals shadow the constructor values. A value of -1 means the section start has
        // scrolled above the first visible item. Null means the section has not been reached, so
        // its background is skipped unless the loop finds its row on screen.
        var startPositionOfNext = if (firstItem > startPositionOfNext) -1 else null
        var startPositionOfPrevious = if (firstItem > startPositionOfPrevious) -1 else null

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val childTopPosition = parent.getChildAdapterPosition(child)
            // this. reaches the constructor value, not the shadowing local.
            if (childTopPosition == this.startPositionOfNext) {
                startPositionOfNext = child.top
            }
            if (childTopPosition == this.startPositionOfPrevious) {
                startPositionOfPrevious = child.top
            }
        }

        startPositionOfNext?.let {
            nextBg.setBounds(0, it, screenWidth, screenHeight)
            nextBg.draw(c)
        }

        // This background is painted last, so it covers the next background wherever the two
        // overlap.
        startPositionOfPrevious?.let {
            previousBg.setBounds(0, it, screenWidth, screenHeight)
            previousBg.draw(c)
        }
    }
}
