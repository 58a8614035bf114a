/*
 * A rating bar that measures the active star drawable when it is built and, on each layout pass,
 * moves its own top and bottom by half the space left beside that height. All three constructors
 * call init, which fills resourceHeight, and onLayout reads that value.
 */
package com.priberix.mfandroid.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.priberix.mfandroid.R

@StabilityInferred(parameters = 0)
class OSRatingBar : AppCompatRatingBar {
    private var resourceHeight: Int? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(
        context: Context, attrs: AttributeSet, defStyle: Int
    ) : super(context, attrs, defStyle) {
        init(context)
    }

    private fun init(context: Context) {
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_rate_star_active)
        // If the drawable cannot be loaded, the view's height at construction time is used
        // instead.
        resourceHeight = drawable?.minimumHeight ?: height

    }

    // Shifts the bar so the star drawable is vertically centered in the given bounds
    public override fun onLayout(
        changed: Boolean, left: Int, top: Int, right: Int, bottom: Int
    ) {
        // Example: with top 0, bottom 100 and a star height of 40, the offset is (100 - 0 - 40) /
        // 2 = 30, so top becomes 30 and bottom becomes 130; integer division drops an odd leftover
        // pixel.
        val top2 = top + (bottom - top - (resourceHeight ?: height)) / 2
        val bottom2 = bottom + (bottom - top - (resourceHeight ?: height)) / 2
        setTop(top2)
        setBottom(bottom2)
    }
}
