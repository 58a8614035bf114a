/*
 * Adapts Animator.AnimatorListener to a lambda style. Each animator event forwards to an optional
 * stored function, and same-named overloads that take a function store it. The builder passed to
 * ViewPropertyAnimator.setListener calls those overloads before the listener is registered.
 */
package com.priberix.mfandroid.view.tooltip

import android.animation.Animator

/**
 * A *listener-setter* class with Kotlin like API for ViewPropertyAnimator listener.
 *
 * Eg.:
 *
 * view.textView.animate().setListener {
 * onAnimationEnd {
 * // Do something here
 * }
 *
 * onAnimationStart {
 * // Do something else here
 * }
 * }
 */
class ViewPropertyAnimatorListener : Animator.AnimatorListener {
    /**
     * A null slot makes the matching event a no-op.
     */
    private var _onAnimationCancel: ((animator: Animator) -> Unit)? = null
    private var _onAnimationEnd: ((animator: Animator) -> Unit)? = null
    private var _onAnimationRepeat: ((animator: Animator) -> Unit)? = null
    private var _onAnimationStart: ((animator: Animator) -> Unit)? = null

    override fun onAnimationCancel(animation: Animator) {
        _onAnimationCancel?.invoke(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        _onAnimationEnd?.invoke(animation)
    }

    override fun onAnimationRepeat(animation: Animator) {
        _onAnimationRepeat?.invoke(animation)
    }

    override fun onAnimationStart(animation: Animator) {
        _onAnimationStart?.invoke(animation)
    }

    /**
     * These overloads are told apart from the event overrides by parameter type; calling one again
     * replaces the earlier function rather than adding to it.
     */
    fun onAnimationCancel(func: (animator: Animator) -> Unit) {
        _onAnimationCancel = func
    }

    fun onAnimationEnd(func: (animator: Animator) -> Unit) {
        _onAnimationEnd = func
    }

    fun onAnimationRepeat(func: (animator: Animator) -> Unit) {
        _onAnimationRepeat = func
    }

    fun onAnimationStart(func: (animator: Animator) -> Unit) {
        _onAnimationStart = func
    }
}
