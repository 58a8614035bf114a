/*
 * Builds and shows a themed alert bar that slides in from the left, shows an icon, optional title,
 * message, action and close button, and fades out. The make factory inflates the layout, picks the
 * icon and background by alert type, and sets padding, duration and close-button visibility.
 * Callers then chain the setters, each of which returns the same alert, and call show. The
 * companion's waiting field keeps the most recently shown alert reachable until that alert is
 * dismissed.
 */
package com.priberix.mfandroid.widget

import android.graphics.Typeface
import android.graphics.drawable.LayerDrawable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.TranslateAnimation
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.AlertViewBinding
import com.priberix.mfandroid.extension.dp2px
import com.priberix.mfandroid.extension.setVisible
import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * Subclass of Material's transient bar that adds the chained setters below; the constructor is
 * private, so alerts are made only through make.
 */
class AlertView private constructor(
    parent: ViewGroup,
    content: AlertViewBinding,
    callback: ContentViewCallback
) : BaseTransientBottomBar<AlertView>(parent, content.root, callback) {

    /**
     * Each type pairs an icon with a color resource; the info and blue info types share both, and
     * they differ only in the styling make applies.
     */
    enum class AlertType(val resourceIcon: Int, val resourceColor: Int) {
        ALERT_INFO(R.drawable.ic_info_b50, R.color.B10_info),
        ALERT_BLUE_INFO(R.drawable.ic_info_b50, R.color.B10_info),
        ALERT_ERROR(R.drawable.icons_other_error_circle, R.color.Error05),
        ALERT_SUCCESS(R.drawable.form_radio_button_check, R.color.M50),
    }

    val binding = content

    init {
        addCallback(object : BaseCallback<AlertView>() {
            override fun onDismissed(transientBottomBar: AlertView, event: Int) {
                // The identity check keeps a newer alert: if alert A is dismissed after alert B
                // has been shown, waiting still holds B.
                if (waiting === transientBottomBar) waiting = null
            }
        })
    }

    /**
     * Material's queue holds an alert that waits behind another only weakly, and the callers keep
     * none, so the latest one is held here until it is dismissed; otherwise it could be collected
     * before its turn and never show.
     */
    override fun show() {
        waiting = this
        super.show()
    }

    /**
     * The bar view is disabled in make and is enabled only here, once an action exists.
     */
    fun setAction(actionText: CharSequence?, listener: View.OnClickListener): AlertView {
        binding.actionTV.text = actionText
        binding.actionTV.setVisible(true)
        binding.actionTV.setOnClickListener { view ->
            listener.onClick(view)
            // Any click on the action dismisses the alert after the caller's listener returns.
            dismiss()
        }
        super.view.isEnabled = true
        return this
    }

    fun setCloseIcon(isVisible: Boolean, onCloseClick: (() -> Unit)? = null): AlertView {
        binding.btnClose.setVisible(isVisible)
        // This replaces the listener set in make, so the caller's hook runs first and the alert is
        // dismissed afterwards.
        binding.btnClose.setOnClickListener {
            onCloseClick?.invoke()
            dismiss()
        }
        return this
    }

    fun setMessage(message: Spanned?): AlertView {
        binding.messageTV.text = message
        binding.messageTV.setVisible(true)
        // Makes link spans in the message clickable.
        binding.messageTV.movementMethod = LinkMovementMethod.getInstance()
        return this
    }

    fun setTitle(title: Spanned?): AlertView {
        binding.titleTV.text = title
        binding.titleTV.setVisible(true)
        return this
    }

    class ContentViewCallback(private val content: View) : com.google.android.material.snackbar.ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) {
            // The content starts 1000 px to the left and slides to its place; fillBefore keeps it
            // offset during the start delay.
            val animation = TranslateAnimation(-1000f, 0f, 0f, 0f)
            animation.duration = duration.toLong()
            animation.startOffset = delay.toLong()
            animation.fillBefore = true
            content.startAnimation(animation)
        }

        override fun animateContentOut(delay: Int, duration: Int) {
            // The content fades from opaque to transparent over 1000 ms after a 5000 ms offset,
            // and fillAfter keeps it transparent.
            val animation = AlphaAnimation(1.0f, 0.0f)
            animation.startOffset = 5000L
            animation.duration = 1000
            animation.fillAfter = true
            content.startAnimation(animation)
        }
    }

    companion object {
        /**
         * Holds one alert at a time, set in show and cleared in the dismiss callback.
         */
        private var waiting: AlertView? = null

        fun make(
            parent: ViewGroup,
            duration: Int,
            padding: Int,
            alertType: AlertType,
            changeSize: Boolean = false
        ): AlertView {

            val binding = AlertViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val callback = ContentViewCallback(binding.root)
            val alert = AlertView(parent, binding, callback)
            if (changeSize) {
                val params = binding.root.layoutParams
                params.height = 56.dp2px
                binding.root.layoutParams = params
            }
            alert.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)
            (alert.view).setBackgroundColor(ContextCompat.getColor(parent.context, R.color.transparent))
            (alert.view).setPadding(16.dp2px, 16.dp2px, 16.dp2px, padding.dp2px)
            (alert.view).isEnabled = false
            alert.setDuration(duration)
            binding.iconIV.setImageResource(alertType.resourceIcon)
            // The close button shows for indefinite alerts and for durations of at least 2000 ms,
            // so 3000 shows it and 1500 hides it.
            binding.btnClose.setVisible(duration == BaseTransientBottomBar.LENGTH_INDEFINITE || duration >= 2000)

            binding.btnClose.setOnClickListener {
                alert.dismiss()
            }
            // This cast needs the inflated background to be a LayerDrawable, or make throws.
            val background = (binding.backgroundViewCL.background as LayerDrawable).getDrawable(0)
            DrawableCompat.setTint(background, ContextCompat.getColor(parent.context, alertType.resourceColor))
            when (alertType) {
                AlertType.ALERT_INFO -> {
                    binding.backgroundViewCL.background =
                        ContextCompat.getDrawable(parent.context, R.drawable.bg_alert_info)
                }
                // Blue info also gets darker, smaller text, a semibold message font loaded from
                // assets on each call, and a raised background.
                AlertType.ALERT_BLUE_INFO -> {
                    binding.backgroundViewCL.background =
                        ContextCompat.getDrawable(parent.context, R.drawable.bg_alert_blue_info)
                    binding.titleTV.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black_24))
                    binding.titleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    binding.messageTV.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black_24))
                    binding.messageTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    val typeface =
                        Typeface.createFromAsset(binding.root.context.assets, "font/OpenSans_Semibold.ttf")
                    binding.messageTV.apply {
                        setTypeface(typeface)
                    }
                    // Multiplying by density turns 2 dp into pixels, and clipToOutline clips the
                    // content to the background's outline.
                    binding.backgroundViewCL.elevation = 2 * binding.root.context.resources.displayMetrics.density
                    binding.backgroundViewCL.clipToOutline = true
                }
                AlertType.ALERT_SUCCESS -> {
                    binding.backgroundViewCL.background =
                        ContextCompat.getDrawable(parent.context, R.drawable.bg_alert_success)
                }
                AlertType.ALERT_ERROR -> {
                    binding.backgroundViewCL.background =
                        ContextCompat.getDrawable(parent.context, R.drawable.bg_alert_red_warning)
                }
            }
            return alert
        }
    }
}
