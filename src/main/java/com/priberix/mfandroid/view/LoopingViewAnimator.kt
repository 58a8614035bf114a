/*
 * Runs a coroutine loop that shows one view at a time: it stays for delayBetween ms, plays the
 * slide-out animation, waits for that animation's duration and is hidden before the next view
 * slides in. start() first calls stop() and then launches the loop in the caller's scope. The job
 * field is the only state the two share, and stop() cancels the loop at its next delay.
 */
package com.priberix.mfandroid.view

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.setInvisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Generic looping animation coordinator for a set of views.
 * Shows one View at a time, sliding it in, keeping it for [delayBetween] ms,
 * then sliding it out before moving on to the next one. Can be started/stopped often.
 */
class LoopingViewAnimator(
    private val context: Context,
    private val views: List<View>,
    @AnimRes private val slideInRes: Int = R.anim.slide_top_in,
    @AnimRes private val slideOutRes: Int = R.anim.slide_bottom_out,
    private val delayBetween: Long = 3000L,
) {
    private var job: Job? = null

    fun start(scope: CoroutineScope) {
        val snapshot = views.toList()
        if (snapshot.isEmpty()) return
        stop(keepVisible = true)

        // Main.immediate runs the set-up below at once when the caller is already on the main
        // thread, instead of posting it.
        job = scope.launch(Dispatchers.Main.immediate) {
            snapshot.forEachIndexed { index, view ->
                view.clearAnimation()
                view.setInvisible(index != 0)
            }

            var cycleIndex = 0
            var isFirstRound = true

            while (isActive && snapshot.isNotEmpty()) {
                // With 3 views the order is 0, 1, 2, 0, and so on.
                val index = cycleIndex % snapshot.size
                val view = snapshot[index]
                cycleIndex = (index + 1) % snapshot.size

                view.setInvisible(false)

                // The set-up above already shows the first view, so only the first round skips the
                // slide-in.
                if (!isFirstRound) {
                    view.clearAnimation()
                    view.startAnimation(AnimationUtils.loadAnimation(context, slideInRes))
                } else {
                    isFirstRound = false
                }

                delay(delayBetween)

                view.clearAnimation()
                val slideBottomAnimation = AnimationUtils.loadAnimation(context, slideOutRes)
                view.startAnimation(slideBottomAnimation)
                // The view is hidden only after the slide-out has run, and a negative duration is
                // treated as zero.
                delay(slideBottomAnimation.duration.coerceAtLeast(0L))
                view.setInvisible(true)
            }
        }
    }

    fun stop(keepVisible: Boolean) {
        job?.cancel()
        job = null

        views.forEach { view ->
            view.clearAnimation()
        }

        if (!keepVisible) {
            views.forEach { view -> view.setInvisible(true) }
        }
    }
}
