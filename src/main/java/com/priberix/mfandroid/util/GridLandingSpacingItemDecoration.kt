/*
 * Sets item offsets for a RecyclerView whose adapter is a ConcatAdapter holding a header and a
 * four-column category grid, choosing the rules by which wrapped adapter owns each item. The grid
 * gets equal gaps between and around its columns, extra top space on its first row and a fixed
 * bottom gap.
 */
package com.priberix.mfandroid.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.landing.HeaderAdapter
import com.priberix.mfandroid.fragment.categories.CategoryLandingPageAdapter

class GridLandingSpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val spanCount = 4
    private val spacing = context.resources.getDimension(R.dimen.unit16).toInt()
    private val spacingBottom = context.resources.getDimension(R.dimen.unit21).toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // The cast throws if the RecyclerView's adapter is not a ConcatAdapter; localPosition
        // counts from the start of the owning adapter, so grid columns are not shifted by header
        // rows.
        val adapter = (parent.adapter as ConcatAdapter).getWrappedAdapterAndPosition(position).first
        val localPosition = (parent.adapter as ConcatAdapter).getWrappedAdapterAndPosition(position).second

        when (adapter) {
            is HeaderAdapter -> {
                outRect.top = spacing
                outRect.left = spacing
                outRect.right = spacing
            }

            is CategoryLandingPageAdapter -> {
                val column = localPosition % spanCount

                if (localPosition < spanCount) {
                    outRect.top = spacing / 2
                }

                // With spacing 16, columns 0 to 3 get left/right offsets of 16/4, 12/8, 8/12 and
                // 4/16, so each inner gap adds up to 16 and both outer edges get 16.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = (column + 1) * spacing / spanCount

                outRect.bottom = spacingBottom
            }
        }
    }
}
