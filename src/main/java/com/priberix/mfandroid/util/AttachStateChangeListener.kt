/*
 * Adapts View.OnAttachStateChangeListener to lambdas: callers register handlers through the two
 * setter functions, and the overridden callbacks forward the view together with this listener, so
 * a handler can pass it on, for example to detach it. A callback with no registered handler does
 * nothing.
 */
package com.priberix.mfandroid.util

import android.view.View

class AttachStateChangeListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        _onViewAttachedToWindow?.invoke(v, this)
    }

    override fun onViewDetachedFromWindow(v: View) {
        _onViewDetachedFromWindow?.invoke(v, this)
    }

    private var _onViewAttachedToWindow: ((v: View, listener: View.OnAttachStateChangeListener) -> Unit)? =
        null
    private var _onViewDetachedFromWindow: ((v: View, listener: View.OnAttachStateChangeListener) -> Unit)? =
        null

    /**
     * Each call replaces the earlier handler, so only one is kept per event.
     */
    fun onViewAttachedToWindow(func: (v: View, listener: View.OnAttachStateChangeListener) -> Unit) {
        _onViewAttachedToWindow = func
    }

    fun onViewDetachedFromWindow(func: (v: View, listener: View.OnAttachStateChangeListener) -> Unit) {
        _onViewDetachedFromWindow = func
    }
}
