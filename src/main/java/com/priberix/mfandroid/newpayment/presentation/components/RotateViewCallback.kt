/*
 * Rotates a given view around its X axis in step with a bottom sheet's slide and ignores state
 * changes.
 */
package com.priberix.mfandroid.newpayment.presentation.components

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.ranges.coerceAtLeast

internal class RotateViewCallback(
    private val viewWillBeRotated: View,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(
        bottomSheet: View,
        newState: Int,
    ) {
    }

    override fun onSlide(
        bottomSheet: View,
        slideOffset: Float,
    ) {
        // slideOffset runs from -1 to 1, and negative values are clamped to 0; for example, 0.5
        // gives 90°, 1 gives 180°, and -0.3 gives 0°.
        val rotationFromSlideOffset = 180 * slideOffset.coerceAtLeast(0.0f)
        viewWillBeRotated.rotationX = rotationFromSlideOffset
    }
}
