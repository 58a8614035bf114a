/*
 * Shows an error Dialog with an optional title and description, a close button, and a retry button
 * that dismisses the dialog and then runs onTryAgainClick. The view binding is inflated once per
 * instance, while each show() builds a fresh Dialog and moves the same root view into it. When
 * timerDuration is positive, the retry button is not clickable and, once the dialog is shown, a
 * CountDownTimer writes the remaining seconds into its label every second, then enables and
 * restyles it. mContext must be an Activity, since show() casts it to check isFinishing.
 */
package com.priberix.mfandroid.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.CustomErrorDialogBinding
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.getScreenWidth
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.nonbir.NApplication

class CustomErrorDialog(
    private val mContext: Context,
    private val titleText: String,
    private val descText: String,
    private val timerDuration: Long,
    private val onTryAgainClick: () -> Unit,
) {
    /**
     * Does nothing if show() was never called or the dialog is no longer showing.
     */
    fun dismiss() {
        mDialog?.run {
            if (isShowing) dismiss()
        }
    }

    /**
     * Replaced on every show(), so dismiss() only reaches the most recently created dialog.
     */
    private var mDialog: Dialog? = null
    /**
     * Inflated without a parent so the root can be attached to whichever Dialog show() creates.
     */
    private val binding = CustomErrorDialogBinding.inflate(
        LayoutInflater.from(mContext),
        null,
        false
    )

    fun show() {
        mDialog = Dialog(mContext, R.style.customDialogTheme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            (binding.root.parent as? ViewGroup)?.removeView(binding.root)
            setContentView(binding.root)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
        val decorView = mDialog?.window?.decorView
        val customErrorDialogCV = binding.customErrorDialogCV
        val layoutParams = customErrorDialogCV.layoutParams as FrameLayout.LayoutParams
        // Width is screen width minus the unit40 dimension; with a 1080 px screen and unit40 at
        // 120 px the card is 960 px wide.
        layoutParams.width = mContext.getScreenWidth() - mContext.dimensInPx(R.dimen.unit40)
        customErrorDialogCV.layoutParams = layoutParams
        val customErrorDialogTitleTV = binding.customErrorDialogTitleTV
        (titleText.isNotEmpty()).also { customErrorDialogTitleTV.setVisible(it) }
        customErrorDialogTitleTV.text = titleText
        val customErrorDialogDescTV = binding.customErrorDialogDescTV
        (descText.isNotEmpty()).also { customErrorDialogDescTV.setVisible(it) }
        customErrorDialogDescTV.text = descText
        val customErrorDialogTryAgainBTN = binding.customErrorDialogTryAgainBTN
        customErrorDialogTryAgainBTN.setOnClickListener {
            dismiss()
            onTryAgainClick()
        }
        binding.customErrorDialogCloseBTN.setOnClickListener {
            dismiss()
        }

        // Retry is blocked until the countdown ends; with a zero or negative timerDuration no
        // timer runs and it is clickable at once.
        customErrorDialogTryAgainBTN.isClickable = timerDuration <= 0

        // The retry button stays disabled and shows a countdown until the timer ends
        mDialog?.setOnShowListener {
            if (timerDuration > 0 && decorView != null) {
                // Posting defers the timer start until the decor view's message queue runs, after
                // the show callback returns.
                decorView.post {
                    object : CountDownTimer(timerDuration, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Integer division truncates, so 2,400 ms remaining shows the label
                            // followed by (2).
                            customErrorDialogTryAgainBTN.text =
                                "${mContext.resources.getString(R.string.custom_error_dialog_try_again)} (${millisUntilFinished / 1000})"
                        }

                        /**
                         * Restores the plain label and enables the button with white text and the
                         * login_btn_bg background.
                         */
                        override fun onFinish() {
                            cancel()
                            customErrorDialogTryAgainBTN.text =
                                mContext.resources.getString(R.string.custom_error_dialog_try_again)
                            customErrorDialogTryAgainBTN.isClickable = true
                            customErrorDialogTryAgainBTN.setTextColor(
                                ContextCompat.getColor(
                                    mContext, R.color.white
                                )
                            )
                            customErrorDialogTryAgainBTN.setBackgroundResource(R.drawable.login_btn_bg)
                        }
                    }.start()
                }
            }
        }
        // Skips showing while the Activity is finishing; any exception from show() is passed to
        // NApplication.exceptionLog rather than thrown.
        if (!(mContext as Activity).isFinishing) {
            try {
                if (mDialog != null) {
                    mDialog?.show()
                }
            } catch (e: Exception) {
                NApplication.exceptionLog(e)
            }
        }
    }
}
