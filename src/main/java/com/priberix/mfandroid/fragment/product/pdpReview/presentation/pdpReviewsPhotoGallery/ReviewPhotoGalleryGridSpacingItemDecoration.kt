package com.priberix.mfandroid.fragment.product.pdpReview.presentation.pdpReviewsPhotoGallery

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of a [spanCount]-column photo grid: [spacingSmall] px between columns and [spacingLarge] px
 * between rows; with [includeEdge] the outer edges get them too. Every cell keeps the same width.
 */
class ReviewPhotoGalleryGridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacingLarge: Int,
    private val spacingSmall: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        if (includeEdge) {
            outRect.left = spacingSmall - column * spacingSmall / spanCount
            outRect.right = (column + 1) * spacingSmall / spanCount
            if (position < spanCount) outRect.top = spacingLarge
            outRect.bottom = spacingLarge
        } else {
            outRect.left = column * spacingSmall / spanCount
            outRect.right = spacingSmall - (column + 1) * spacingSmall / spanCount
            if (position >= spanCount) outRect.top = spacingLarge
        }
    }
}
