/*
 * Lets a RecyclerView run grid layout animations. When an adapter is set and the layout manager is
 * a GridLayoutManager, each child gets grid animation parameters that hold its row and column. In
 * every other case the default RecyclerView handling applies.
 */
package com.priberix.mfandroid.fragment.flipcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.GridLayoutAnimationController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Supplies grid animation parameters so grid layout animations work with a GridLayoutManager
    override fun attachLayoutAnimationParameters(child: View, params: ViewGroup.LayoutParams, index: Int, count: Int) {
        var layoutManager: LayoutManager? = this.layoutManager
        if (adapter != null && layoutManager is GridLayoutManager) {
            // Parameters already on the layout params are reused; new ones are created and stored
            // only when they are missing.
            var animationParams: GridLayoutAnimationController.AnimationParameters? =
                params.layoutAnimationParameters as? GridLayoutAnimationController.AnimationParameters
            if (animationParams == null) {
                animationParams = GridLayoutAnimationController.AnimationParameters()
                params.layoutAnimationParameters = animationParams
            }
            animationParams.count = count
            animationParams.index = index
            val columns = layoutManager.spanCount
            animationParams.columnsCount = columns
            animationParams.rowsCount = count / columns
            // Positions are counted back from the last child, so the last child always lands in
            // the last row and the last column. For example, a count of 6 with 3 columns gives 2
            // rows. Index 4 has inverted index 1, so its column is 3-1-1 = 1 and its row is 2-1-0
            // = 1.
            val invertedIndex = count - 1 - index
            animationParams.column = columns - 1 - invertedIndex % columns
            animationParams.row = animationParams.rowsCount - 1 - invertedIndex / columns
        } else {
            super.attachLayoutAnimationParameters(child, params, index, count)
        }
    }
}
