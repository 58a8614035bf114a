/*
 * Adds vertical spacing to RecyclerView items. Every item with a valid position gets bottomSpace
 * below it, and items whose view type passes condition also get topSpace above.
 */
package com.priberix.mfandroid.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AboutSellerItemDecoration(
    private val condition: (Int) -> Boolean,
    private val topSpace: Int,
    private val bottomSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter!!
        val position = parent.getChildAdapterPosition(view)
        // Rows without an adapter position, or outside the adapter's range, get no offsets set
        // here.
        if(position != RecyclerView.NO_POSITION && position < adapter.itemCount) {
            val viewType = adapter.getItemViewType(position)
            if (condition(viewType)) {
                outRect.top = topSpace
                outRect.bottom = bottomSpace
                return
            }
            outRect.bottom = bottomSpace
        }
    }
}
