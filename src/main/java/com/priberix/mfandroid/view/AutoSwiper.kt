/*
 * Advances a ViewPager2 on a fixed timer, wrapping from the last page to the first. Each pager's
 * state lives in two view tags: an enabled flag and the running Timer. This lets scheduleAutoSwipe
 * and disableAutoSwipe be called repeatedly without stacking timers. autoSwipe starts the timer
 * once the pager is attached, cancels it on detach or when the user starts dragging, and restarts
 * it whenever scrolling settles on a page.
 */
package com.priberix.mfandroid.view

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.priberix.mfandroid.R
import java.util.Timer
import java.util.TimerTask

@StabilityInferred(parameters = 1)
object AutoSwiper {

    fun ViewPager2.autoSwipe(duration: Long) {
        if (ViewCompat.isAttachedToWindow(this)) {
            scheduleAutoSwipe(this, duration)
        } else {
            doOnAttach {
                scheduleAutoSwipe(this, duration)
                // This is registered only after attach, because doOnDetach on a view that is still
                // detached would fire at once.
                doOnDetach {
                    disableAutoSwipe(this)
                }
            }
        }

        // If the pager is not yet attached, this runs immediately and does nothing, since
        // disableAutoSwipe returns early while the flag is unset; in that case the nested hook
        // above handles detach.
        doOnDetach {
            disableAutoSwipe(this)
        }

        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // 1 is ViewPager2.SCROLL_STATE_DRAGGING, so a user drag stops the timer.
                if (state == 1) {
                    disableAutoSwipe(this@autoSwipe)
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // An offset of 0 means the pager rests exactly on a page; the enabled guard in
                // scheduleAutoSwipe makes repeated calls a no-op while a timer is running.
                if (positionOffset == 0f) {
                    scheduleAutoSwipe(this@autoSwipe, duration)
                }
            }
        })
    }

    private val ViewPager2.isAutoSwipeEnabled: Boolean
        get() {
            // A pager that was never tagged counts as disabled.
            return getTag(R.id.auto_swipe_enabled) as Boolean? ?: false
        }

    fun disableAutoSwipe(viewPager2: ViewPager2): Unit? {
        if (!viewPager2.isAutoSwipeEnabled) {
            return null
        }
        viewPager2.setTag(R.id.auto_swipe_enabled, false)
        // Returns null when no timer tag is set, and Unit after cancelling.
        return (viewPager2.getTag(R.id.auto_swipe_timer) as Timer?)?.cancel()
    }

    fun View.doOnAttach(action: (view: View) -> Unit) {
        if (ViewCompat.isAttachedToWindow(this)) {
            action(this)
        } else {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // The listener removes itself first, so the action fires on the first attach
                    // only.
                    removeOnAttachStateChangeListener(this)
                    action(view)
                }

                override fun onViewDetachedFromWindow(view: View) {
                }
            })
        }
    }

    fun View.doOnDetach(action: (view: View) -> Unit) {
        if (!ViewCompat.isAttachedToWindow(this)) {
            action(this)
        } else {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {

                }

                override fun onViewDetachedFromWindow(view: View) {
                    removeOnAttachStateChangeListener(this)
                    action(view)
                }
            })
        }
    }

    fun scheduleAutoSwipe(viewPager2: ViewPager2, duration: Long) {
        // This guard stops a second timer from starting here while the flag is set.
        if (viewPager2.isAutoSwipeEnabled) {
            return
        }
        val timer = Timer()
        // The first swipe comes after duration milliseconds, then one every duration milliseconds,
        // on the Timer's own thread.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                val itemCount = viewPager2.adapter?.itemCount ?: 0
                if (itemCount == 0) {
                    return
                }
                // With 3 items, page 2 goes to 0 and page 0 goes to 1.
                val currentItem = viewPager2.currentItem
                // Wraps around to the first page after the last one
                val nextPosition = if (currentItem + 1 > (itemCount - 1)) {
                    0
                } else {
                    currentItem + 1
                }
                // setCurrentItem is posted to the view's thread because this task runs on the
                // Timer thread.
                viewPager2.post { viewPager2.setCurrentItem(nextPosition, true) }
            }
        }, duration, duration)
        viewPager2.setTag(R.id.auto_swipe_enabled, true)
        viewPager2.setTag(R.id.auto_swipe_timer, timer)
    }
}
