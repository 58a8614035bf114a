package com.priberix.mfandroid.view.tooltip

import android.view.animation.Animation

/**
 * The listener that Animation.setListener builds: like ViewPropertyAnimatorListener, each event
 * runs the handler set for it last, and one left unset does nothing.
 */
class AnimationListener : Animation.AnimationListener {
    private var _onAnimationEnd: ((animation: Animation) -> Unit)? = null
    private var _onAnimationRepeat: ((animation: Animation) -> Unit)? = null
    private var _onAnimationStart: ((animation: Animation) -> Unit)? = null

    override fun onAnimationEnd(animation: Animation) {
        _onAnimationEnd?.invoke(animation)
    }

    override fun onAnimationRepeat(animation: Animation) {
        _onAnimationRepeat?.invoke(animation)
    }

    override fun onAnimationStart(animation: Animation) {
        _onAnimationStart?.invoke(animation)
    }

    fun onAnimationEnd(func: (animation: Animation) -> Unit) {
        _onAnimationEnd = func
    }

    fun onAnimationRepeat(func: (animation: Animation) -> Unit) {
        _onAnimationRepeat = func
    }

    fun onAnimationStart(func: (animation: Animation) -> Unit) {
        _onAnimationStart = func
    }
}
