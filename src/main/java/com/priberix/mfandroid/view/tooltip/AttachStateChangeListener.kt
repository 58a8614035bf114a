/*
 * Lets callers handle View attach and detach events with lambdas set through the same-named
 * functions. Each event passes the view and this listener to the stored lambda, so a callback can
 * unregister it. If no lambda is set, the event does nothing, and setting one again replaces the
 * earlier one.
 */
package com.priberix.mfandroid.view.tooltip

import android.view.View
import android.view.View.OnAttachStateChangeListener

class AttachStateChangeListener : OnAttachStateChangeListener {
    private var _onViewAttachedToWindow: ((View, OnAttachStateChangeListener) -> Unit)? = null

    fun onViewAttachedToWindow(func: (View, OnAttachStateChangeListener) -> Unit) {
        _onViewAttachedToWindow = func
    }

    private var _onViewDetachedFromWindow: ((View, OnAttachStateChangeListener) -> Unit)? = null
    fun onViewDetachedFromWindow(func: (View, OnAttachStateChangeListener) -> Unit) {
        _onViewDetachedFromWindow = func
    }

    override fun onViewAttachedToWindow(v: View) {
        _onViewAttachedToWindow?.invoke(v, this)
    }

    override fun onViewDetachedFromWindow(v: View) {
        _onViewDetachedFromWindow?.invoke(v, this)
    }
}
