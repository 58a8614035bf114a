/*
 * Lets callers register a Kotlin lambda for any of the four animator events instead of
 * implementing every callback. Each override passes the animator to the matching stored lambda. An
 * event whose lambda was never set is ignored. Setting a lambda again replaces the earlier one.
 */
package com.priberix.mfandroid.util

import android.animation.Animator

class ViewPropertyAnimatorListener : Animator.AnimatorListener {
    private var _onAnimationCancel: ((animation: Animator) -> Unit)? = null
    private var _onAnimationEnd: ((animation: Animator) -> Unit)? = null
    private var _onAnimationRepeat: ((animation: Animator) -> Unit)? = null
    private var _onAnimationStart: ((animation: Animator) -> Unit)? = null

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
     * These setters share names with the overrides but take a function, so the argument type picks
     * the overload. A handler only runs for events that fire after it is set.
     */
    fun onAnimationCancel(func: (animation: Animator) -> Unit) {
        _onAnimationCancel = func
    }

    fun onAnimationEnd(func: (animation: Animator) -> Unit) {
        _onAnimationEnd = func
    }

    fun onAnimationRepeat(func: (animation: Animator) -> Unit) {
        _onAnimationRepeat = func
    }

    fun onAnimationStart(func: (animation: Animator) -> Unit) {
        _onAnimationStart = func
    }
}
