/*
 * Wraps the Material BottomSheetBehavior of a given view, keeping the sheet non-hideable and
 * starting it collapsed. Callers switch states with collapse, expand or toggle, add a rotation
 * callback for another view, and set a peek height. The peek height depends only on whether a text
 * is empty.
 */
package com.priberix.mfandroid.newpayment.presentation.components

import android.view.View
import com.priberix.mfandroid.R
import com.priberix.mfandroid.util.ContextManager
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetImpl(
    bottomSheetContent: View,
) {
    private val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheetContent)

    init {
        // Without this, a drag could hide the sheet, and toggle would then treat the hidden state
        // as not expanded.
        behavior.isHideable = false
        collapse()
    }

    fun collapse() {
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun expand() {
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun rotateWith(viewWillBeRotated: View) {
        behavior.addBottomSheetCallback(RotateViewCallback(viewWillBeRotated))
    }

    /**
     * Only emptiness counts: an empty text gives the unit56 dimension and any other text gives
     * unit88, both truncated to whole pixels.
     */
    fun setPeekHeight(text: String) {
        if (text.isEmpty()) {
            behavior.peekHeight = ContextManager.getDimension(R.dimen.unit56).toInt()
        } else {
            behavior.peekHeight = ContextManager.getDimension(R.dimen.unit88).toInt()
        }
    }

    fun toggle() {
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            collapse()
        } else {
            expand()
        }
    }
}
