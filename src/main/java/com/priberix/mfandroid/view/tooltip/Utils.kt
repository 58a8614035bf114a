/*
 * Builder-style helpers, a time formatter, a tolerant rectangle check and dialog wrappers. The
 * listener extensions create a listener, let a lambda fill in its callbacks, then register it on a
 * View, ViewPropertyAnimator or Animation. The dialog helpers first check that the fragment's
 * lifecycle has reached STARTED and do nothing otherwise. showInfoBottomSheet and
 * showCustomInfoDialogUIThread only forward to showInfo and showCustomInfoDialog.
 */
package com.priberix.mfandroid.view.tooltip

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.fragment.info.InfoFragment
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.widget.CustomInfoDialog

/**
 * Runs func on a fresh listener before registering it, so every callback it sets is in place
 * before the first attach or detach event; returns the view for chaining.
 */
inline fun View.addOnAttachStateChangeListener(
    func: AttachStateChangeListener.() -> Unit
): View {
    val listener = AttachStateChangeListener()
    func(listener)
    // Passing the listener object selects View's own method rather than this extension.
    this.addOnAttachStateChangeListener(listener)
    return this
}

/**
 * Splits ms into clock fields by integer division: 3_723_000 gives 3723 s, so seconds 3, minutes
 * 2, hours 1 and "01:02:03". Hours wrap at 24 because whole days take over.
 */
fun formatMiliSeconds(ms: Long): String {
    val seconds = ms / 1000 % 60
    val minute = ms / 1000 / 60 % 60
    val hour = ms / 1000 / 3600 % 24
    val day = ms / 1000 / 86_400

    // From 86_400_000 ms on, only the zero-padded day count with a fixed suffix is returned;
    // 90_000_000 ms gives day 1 and the remaining hour is dropped.
    return if (day > 0) {
        String.format("%02d G\u00fcn", day)
    } else {
        String.format("%02d:%02d:%02d", hour, minute, seconds)
    }
}

/**
 * Shrinks childRect by tolerance on every side before the containment test, so the child may stick
 * out by up to tolerance pixels: parent (0,0,100,100) contains child (-5,-5,105,105) with
 * tolerance 5. A negative tolerance enlarges the child and demands a margin instead.
 */
fun Rect.rectContainsWithTolerance(childRect: Rect, tolerance: Int): Boolean {
    return this.contains(
        childRect.left + tolerance,
        childRect.top + tolerance,
        childRect.right - tolerance,
        childRect.bottom - tolerance
    )
}

/**
 * Same pattern as the attach-state helper: callbacks are filled in before setListener registers
 * the listener, and the animator is returned for chaining.
 */
inline fun ViewPropertyAnimator.setListener(
    func: ViewPropertyAnimatorListener.() -> Unit
): ViewPropertyAnimator {
    val listener = ViewPropertyAnimatorListener()
    func(listener)
    this.setListener(listener)
    return this
}

fun showCustomDialogWithTwoButtons(
    fragment: Fragment,
    activity: BaseActivity,
    description: String,
    buttonText: Array<String?>? = null,
    clickCallback: ((Boolean) -> Unit)?,
) {
    // Below STARTED no dialog is built and clickCallback is never called.
    if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        val button: Array<String?> = buttonText ?: arrayOf(
            ContextManager.getString(R.string.yes),
            ContextManager.getString(R.string.no)
        )
        // Every button dismisses the dialog, but only the first one reaches clickCallback; the
        // other buttons just close it.
        val actionListener =
            CustomInfoDialogInterface.CustomDialogButtonActionListener { buttonId, dialog ->
                dialog.dismiss()
                if (buttonId == R.id.customInfoDialogBtn1 && clickCallback != null) {
                    // If the callback throws when given true, it is called again with false; an
                    // exception from that second call is not caught here.
                    try {
                        clickCallback(true)
                    } catch (e: Exception) {
                        clickCallback(false)
                    }
                }
            }
        // The fragment is used only for the lifecycle check; the dialog is built on activity with
        // an empty title.
        val dialogView = CustomInfoDialog(activity, "", description, button, actionListener)
        dialogView.show()
    }
}

fun showCustomInfoDialog(fragment: Fragment, description: String, buttonText: Array<String?>? = null) {
    if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        // Unlike the two-button variant, the dialog context comes from the fragment itself.
        val activity: Context = fragment.requireContext()
        val button: Array<String?> = buttonText ?: arrayOf(ContextManager.getString(R.string.ok))
        // Any button only closes the dialog; no result is reported.
        val actionListener =
            CustomInfoDialogInterface.CustomDialogButtonActionListener { _, dialog ->
                dialog.dismiss()
            }
        val dialogView = CustomInfoDialog(
            activity,
            "",
            description,
            button,
            actionListener
        )
        dialogView.show()
    }
}

fun showCustomInfoDialogUIThread(
    fragment: Fragment,
    activity: BaseActivity,
    description: String,
    buttonText: Array<String?>? = null,
) {
    // The lifecycle check in showCustomInfoDialog runs when the posted block executes, not at the
    // time of this call; activity supplies only the thread.
    activity.runOnUiThread {
        showCustomInfoDialog(fragment, description, buttonText)
    }
}

fun showInfo(
    activity: BaseActivity,
    iconResId: Int? = null,
    iconUrl: String? = null,
    title: String? = null,
    description: String? = null,
    btnPrimary: String? = null,
    btnSecondary: String? = null,
    cancelable: Boolean? = false,
    onPrimaryCallback: (() -> Unit)? = null,
    onSecondaryCallback: (() -> Unit)? = null,
    onDismissCallback: (() -> Unit)? = null
) {
    // Shown through the activity's supportFragmentManager with the class's simple name as tag;
    // cancelable defaults to false here.
    InfoFragment.newInstance(
        iconResId,
        iconUrl,
        title,
        description,
        btnPrimary,
        btnSecondary,
        cancelable,
        onPrimaryCallback,
        onSecondaryCallback,
        onDismissCallback
    )
        .show(
            activity.supportFragmentManager,
            InfoFragment::class.java.simpleName,
        )
}

fun showInfoBottomSheet(
    activity: BaseActivity,
    title: String?,
    desc: String?,
    btnPrimary: String?,
    btnSecondary: String?,
    onPrimaryCallback: () -> Unit,
    onSecondaryCallback: () -> Unit
) {
    // Leaves icon and dismiss callback unset and keeps cancelable at showInfo's default of false.
    showInfo(
        activity,
        title = title,
        description = desc,
        btnPrimary = btnPrimary,
        btnSecondary = btnSecondary,
        onPrimaryCallback = onPrimaryCallback,
        onSecondaryCallback = onSecondaryCallback
    )
}

/**
 * Registers through setAnimationListener after the builder has filled in the callbacks, and
 * returns the animation for chaining.
 */
inline fun Animation.setListener(func: AnimationListener.() -> Unit): Animation {
    val listener = AnimationListener()
    func(listener)
    this.setAnimationListener(listener)
    return this
}
