/*
 * Builds the bubble, and the optional arrow, in code each time it is shown. It places the popup
 * with PopupWindow.showAsDropDown, centred on the anchor and lifted above it for TOP. Builder
 * collects the options. show checks and records the one-time flag in shared preferences, and then
 * showAt measures the content to work out the offsets. dismiss closes the popup held in the popup
 * field, which is the last one shown.
 */
package com.priberix.mfandroid.view.tooltip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity as ViewGravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A short text shown in a popup next to its anchor view, closed after its duration or by a tap
 * when it is cancelable. One marked "don't show again" shows once for its id.
 */
class Tooltip private constructor(private val builder: Builder) {

    enum class Gravity { TOP, BOTTOM }

    private var popup: PopupWindow? = null

    /** Shows the tooltip above or below the anchor, now or once the anchor has been laid out. */
    fun show(gravity: Gravity, tooltipId: String, triggerNow: Boolean = false) {
        val anchor = builder.anchorView
        val prefs = anchor.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // Preferences are read and written only for tooltips marked dontShowAgain. The id is
        // stored as shown at request time, so any later show with that id returns here.
        if (builder.dontShowAgain && prefs.getBoolean(tooltipId, false)) return
        if (builder.dontShowAgain) prefs.edit().putBoolean(tooltipId, true).apply()
        // Posting waits until the anchor's queued work, such as its layout, has run, so its width
        // and height are known.
        if (triggerNow) showAt(gravity) else anchor.post { showAt(gravity) }
    }

    fun dismiss() {
        popup?.dismiss()
        popup = null
    }

    private fun showAt(gravity: Gravity) {
        val anchor = builder.anchorView
        // If the anchor is not attached to a window, no popup is shown.
        if (anchor.windowToken == null) return
        val context = anchor.context
        val density = context.resources.displayMetrics.density
        val padding = (PADDING_DP * density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            this.gravity = ViewGravity.CENTER_HORIZONTAL
        }
        val textView = TextView(context).apply {
            text = builder.text
            setTextColor(Color.WHITE)
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(BACKGROUND_COLOR)
                cornerRadius = CORNER_DP * density
            }
            if (builder.maxWidth > 0) maxWidth = builder.maxWidth
        }
        content.addView(textView)
        if (builder.arrowVisible) {
            // The arrow points down at the anchor, under the text.
            content.addView(TextView(context).apply {
                text = ARROW_DOWN
                setTextColor(BACKGROUND_COLOR)
            })
        }
        // The content is measured at most maxWidth (or the screen width) wide with free height, so
        // the offsets below can use its real size.
        content.measure(
            View.MeasureSpec.makeMeasureSpec(
                builder.maxWidth.takeIf { it > 0 } ?: context.resources.displayMetrics.widthPixels,
                View.MeasureSpec.AT_MOST
            ),
            View.MeasureSpec.UNSPECIFIED
        )
        val window = PopupWindow(
            content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.isOutsideTouchable = builder.isCancelable
        window.isFocusable = false
        if (builder.isCancelable) content.setOnClickListener { dismiss() }
        // This centres the popup: an anchor 200 px wide and content 120 px wide give 40.
        val xOff = (anchor.width - content.measuredWidth) / 2
        val yOff = when (gravity) {
            // A drop-down starts at the anchor's bottom, so this lifts it by the anchor and popup
            // heights. Heights of 48 and 60 give -108, which puts the popup just above the anchor.
            Gravity.TOP -> -(anchor.height + content.measuredHeight)
            // A drop-down already sits right under its anchor.
            Gravity.BOTTOM -> 0
        }
        window.showAsDropDown(anchor, xOff, yOff)
        popup = window
        // A duration of zero or less leaves the tooltip up until dismiss or a tap.
        if (builder.showDuration > 0) anchor.postDelayed({ dismiss() }, builder.showDuration)
    }

    class Builder(
        internal val anchorView: View,
        internal val arrowVisible: Boolean = false,
        internal val isCancelable: Boolean = false
    ) {
        /**
         * Builds a tooltip without an arrow.
         */
        constructor(view: View, isCancelable: Boolean) : this(view, false, isCancelable)

        internal var text: CharSequence = ""
        /**
         * This is in pixels; zero means no limit beyond the screen width.
         */
        internal var maxWidth = 0
        internal var dontShowAgain = false
        internal var showDuration = 0L

        fun text(text: CharSequence) = apply { this.text = text }

        fun maxWidth(maxWidth: Int) = apply { this.maxWidth = maxWidth }

        fun dontShowAgain(show: Boolean) = apply { dontShowAgain = show }

        /** Milliseconds until the tooltip closes by itself; zero keeps it up. */
        fun showDuration(duration: Long) = apply { showDuration = duration }

        fun create() = Tooltip(this)
    }

    private companion object {
        /**
         * Holds one boolean per tooltip id, true once that tooltip has been shown.
         */
        const val PREFS_NAME = "tooltips_shown"
        const val PADDING_DP = 8
        const val CORNER_DP = 4f
        const val ARROW_DOWN = "\u25BC"
        /**
         * Shared by the bubble and the arrow so that they match.
         */
        val BACKGROUND_COLOR = Color.rgb(0x33, 0x33, 0x33)
    }
}
