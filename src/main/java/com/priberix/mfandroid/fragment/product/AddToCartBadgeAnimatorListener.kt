/*
 * When a Lottie animation ends, hides the animation view, shows the frame layout and its badge
 * image, then pulses the layout up to 1.2x scale over 125 ms and back to normal size.
 */
package com.priberix.mfandroid.fragment.product

import android.animation.Animator
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView

class AddToCartBadgeAnimatorListener(
    private val animationView: LottieAnimationView, private val layout: FrameLayout, private val badgeImage: ImageView
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        animationView.visibility = View.GONE
        layout.visibility = View.VISIBLE
        badgeImage.visibility = View.VISIBLE
        // The shrink step sets no duration of its own, so it uses the duration already set on the
        // layout's animator.
        layout.animate().setDuration(125).scaleX(1.2f).scaleY(1.2f).withEndAction {
            layout.animate().scaleX(1f).scaleY(1f).withEndAction(null).start()
        }
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
