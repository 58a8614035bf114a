/*
 * Applies system bar insets to one view the first time another view is attached to a window, then
 * stops listening.
 */
package com.priberix.mfandroid.fragment.base

import android.view.View

class BaseFragmentOnAttachStateListener(
    private val attachedView: View,
    private val fragment: BaseFragment,
    private val insetsView: View,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        // The listener removes itself first, so the inset work happens once for each registration.
        attachedView.removeOnAttachStateChangeListener(this)
        with(fragment) {
            // The flag is true when either of the fragment's background checks holds.
            insetsView.applySystemBarInsets(checkIsPurpleBackgroundNeeded() || checkIsLightCustomBackground())
        }
    }

    override fun onViewDetachedFromWindow(view: View) {}
}
