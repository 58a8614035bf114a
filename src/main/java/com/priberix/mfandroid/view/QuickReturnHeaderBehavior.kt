/*
 * CoordinatorLayout behavior that slides its child up out of view once scrolling has moved by more
 * than the child's height in the positive dy direction. It slides the child back as soon as dy
 * turns negative. Vertical nested scroll deltas are summed since the last change of direction.
 * animState records whether a hide or show animation is running, so repeated scroll events do not
 * restart it. The scroll is never consumed, so the content keeps scrolling underneath.
 */
package com.priberix.mfandroid.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

class QuickReturnHeaderBehavior(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    /**
     * Signed running total of dy since the sign of dy last flipped.
     */
    private var mDySinceDirectionChange: Int = 0
    private var animState = ANIM_STATE_NONE

    private fun hide(b: View) {
        b.animate().cancel()
        // Moves the child up by its full height. The listener makes the child invisible only if
        // the animation ended without being cancelled, so a show that interrupts a hide leaves the
        // child visible.
        b.animate().translationY((b.height * -1).toFloat()).setInterpolator(INTERPOLATOR)
            .setDuration(350)
            .setListener(object : AnimatorListenerAdapter() {
                private var isCanceled: Boolean = false

                override fun onAnimationCancel(animation: Animator) {
                    isCanceled = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    animState = ANIM_STATE_NONE
                    if (!isCanceled) {
                        b.visibility = View.INVISIBLE
                    }
                }

                override fun onAnimationStart(animation: Animator) {
                    animState = ANIM_STATE_HIDING
                    isCanceled = false
                    b.visibility = View.VISIBLE
                }
            })
    }

    /**
     * A child that is not visible counts as hidden unless a show is running; a visible child
     * counts as hidden only while a hide is running.
     */
    private fun isOrWillBeHidden(view: View): Boolean {
        return if (view.visibility != View.VISIBLE) {
            animState != ANIM_STATE_SHOWING
        } else animState == ANIM_STATE_HIDING
    }

    /**
     * A child that is not visible counts as shown only while a show is running; a visible child
     * counts as shown unless a hide is running.
     */
    private fun isOrWillBeShown(view: View): Boolean {
        return if (view.visibility != View.VISIBLE) {
            animState == ANIM_STATE_SHOWING
        } else animState != ANIM_STATE_HIDING
    }

    private fun show(b: View) {
        // Cancelling first ends any running hide. Its listener then resets animState and leaves
        // the child visible, before this animation's start sets SHOWING.
        b.animate().cancel()

        b.animate().translationY(0f).setInterpolator(INTERPOLATOR).setDuration(350)
            .setListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animator: Animator) {
                    animState = ANIM_STATE_NONE
                }

                override fun onAnimationStart(animator: Animator) {
                    animState = ANIM_STATE_SHOWING
                    b.visibility = View.VISIBLE
                }
            })
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray
    ) {
        // Example with a 100px child: dy values of 30, 40 and 50 sum to 120, which triggers hide.
        // A following dy of -5 resets the sum to 0 and then makes it -5, which triggers show.
        if (dy > 0 && mDySinceDirectionChange < 0 || dy < 0 && mDySinceDirectionChange > 0) {
            mDySinceDirectionChange = 0
        }

        mDySinceDirectionChange += dy

        if (mDySinceDirectionChange > child.height && !isOrWillBeHidden(child)) {
            hide(child)
        } else if (mDySinceDirectionChange < 0 && !isOrWillBeShown(child)) {
            show(child)
        }
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int
    ): Boolean {
        // Only nested scrolls with a vertical axis are accepted, so onNestedPreScroll is never
        // called for horizontal-only gestures.
        return nestedScrollAxes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
    }

    companion object {
        private val INTERPOLATOR = FastOutSlowInInterpolator()
        /**
         * The three animState values: no animation, hide running and show running.
         */
        private val ANIM_STATE_NONE = 0
        private val ANIM_STATE_HIDING = 1
        private val ANIM_STATE_SHOWING = 2
    }
}
