/*
 * Shrinks and fades each ViewPager page by its offset from the centred page, pivoting at the
 * middle of the edge facing the centre.
 */
package com.priberix.mfandroid.fragment.flipcard

import android.view.View
import androidx.viewpager.widget.ViewPager

class FlipCardCategoryPageTransformer : ViewPager.PageTransformer {

    private val SCALE_MAX = 0.8f
    private val ALPHA_MAX = 0.5f

    override fun transformPage(page: View, position: Float) {
        // At position 0 scale and alpha are 1; at -1 or 1 scale is 0.8 and alpha 0.5, changing
        // linearly in between.
        val scale = if (position < 0) 1 + (1 - SCALE_MAX) * position else 1 + (SCALE_MAX - 1) * position
        val alpha = if (position < 0) 1 + (1 - ALPHA_MAX) * position else 1 + (ALPHA_MAX - 1) * position
        if (position < 0) {
            page.pivotX = page.width.toFloat()
            page.pivotY = (page.height / 2).toFloat()
        } else {
            page.pivotX = 0f
            page.pivotY = (page.height / 2).toFloat()
        }
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = Math.abs(alpha)
    }
}
