package com.priberix.mfandroid.fragment.giybi

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import kotlin.jvm.internal.Ref

/**
 * Slides the add-to-cart layout into view once the scroll position passes the threshold
 * and moves it back out when scrolling above it again.
 */
class AddToCartScrollListener(
    private val layout: ConstraintLayout,
    private val threshold: Int,
    private val flag: Ref.BooleanRef,
    private val duration: Long,
    private val hiddenTranslationY: Int,

    ) : NestedScrollView.OnScrollChangeListener {


    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if(scrollY > threshold) {
            // The shared flag stops the animation from restarting on every scroll event past the
            // threshold, and other code holding the same Ref sees the state change.
            if(!flag.element) {
                layout.animate()?.translationY(0f)?.setDuration(duration)
                flag.element = true
            }
        } else {
            if(flag.element) {
                // A scroll position equal to the threshold counts as above it and hides the
                // layout.
                layout.animate()?.translationY(hiddenTranslationY.toFloat())?.setDuration(duration)
                flag.element = false
            }
        }
    }
}
