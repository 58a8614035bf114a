/*
 * Adds a pulse effect to any View. Over 50 ms the view's scale grows by 0.2 on each axis, for
 * example from 1.0 to 1.2. The end callback then starts a second 50 ms step that shrinks it by the
 * same amount. JvmName sets the name of the Java class that holds this function.
 */
@file:JvmName("ProductsBannerAdapterKt")

package com.priberix.mfandroid.adapter.giybi

import android.animation.Animator
import android.view.View

fun View.pulseAnimate() {
    animate()
        .scaleXBy(0.2f)
        .scaleYBy(0.2f)
        .setDuration(50)
        .setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // The shrink step starts from the end callback, so it runs only after the growth step
            // has finished.
            override fun onAnimationEnd(animation: Animator) {
                animate()
                    .scaleXBy(-0.2f)
                    .scaleYBy(-0.2f)
                    .setDuration(50)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationStart(animation: Animator) {
                        }
                    })
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
}
