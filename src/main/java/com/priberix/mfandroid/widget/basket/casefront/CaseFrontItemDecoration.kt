package com.priberix.mfandroid.widget.basket.casefront

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.extension.getDp2px

/**
 * Spaces the case front cards of the horizontal row apart; the last card gets no space after it.
 */
class CaseFrontItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
        outRect.right = CARD_SPACE_DP.getDp2px()
    }

    private companion object {
        const val CARD_SPACE_DP = 8
    }
}
