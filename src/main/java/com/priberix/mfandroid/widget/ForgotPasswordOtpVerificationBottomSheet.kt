/*
 * Shows a bottom sheet where the user enters an SMS verification code during password recovery. It
 * reads its UI model from the fragment arguments, fills the texts, and starts a countdown that
 * drives the progress bar and the resend link. Code entry, resend and dismissal go back to the
 * caller through the listener set in newInstance. Codes arriving through OTPManager are typed into
 * the OTP view automatically, and showError switches the view into its wrong-code state.
 */
package com.priberix.mfandroid.widget

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.text.toSpannable
import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.ui.myaccount.formatTRNumber
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.BottomSheetForgotPasswordVerificationBinding
import com.priberix.mfandroid.extension.bold
import com.priberix.mfandroid.extension.isVisible
import com.priberix.mfandroid.extension.resDrawable
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.manager.OTPManager
import com.priberix.mfandroid.mdomains.OtpVerificationListener
import com.priberix.mfandroid.util.ContextManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

private const val TR_CODE = "+90"
/**
 * This key is used both to write the model in newInstance and to read it back in bindScreen, so
 * the two must stay identical.
 */
private const val FORGOT_PASSWORD_OTP_VERIFICATION_UI_MODEL = "forgotPasswordOtpVerificationUIModel"

class ForgotPasswordOtpVerificationBottomSheet :
    BaseBottomSheetFragment<BottomSheetForgotPasswordVerificationBinding>(BottomSheetForgotPasswordVerificationBinding::inflate) {
    private var forgotPasswordOtpVerificationUIModel: ForgotPasswordOtpVerificationUIModel? = null
    private var otpVerificationListener: OtpVerificationListener? = null
    /**
     * Only one countdown may run at a time, so every path that starts, resends or dismisses
     * cancels this first.
     */
    private var timer: CountDownTimer? = null

    /**
     * The number is joined into one header string, placed into the localized template, and then
     * that same header is bolded where it appears in the text.
     */
    private fun createGsmDescription(countryCode: String?, phoneNumber: String?): Spannable {
        val phoneNumberHeader = "$countryCode ${phoneNumber?.formatTRNumber()}"
        return ContextManager.context.getString(
            R.string.gsm_verification_send_code,
            phoneNumberHeader
        ).toSpannable()
            .apply { bold(ContextManager.context, phoneNumberHeader) }
    }

    /**
     * This can run more than once, through bindScreen and refreshScreen; each call replaces the
     * click and OTP listeners instead of adding more, and restarts the countdown when the model
     * has one.
     */
    private fun fillScreen(otpVerificationUIModel: ForgotPasswordOtpVerificationUIModel?) {
        with(binding) {
            gsmVerificationTitleTV.text = otpVerificationUIModel?.title
            gsmVerificationDesc.text = createGsmDescription(
                otpVerificationUIModel?.countryCode,
                otpVerificationUIModel?.phoneNumber
            )
            gsmVerificationCloseIV.setOnClickListener {
                timer?.cancel()
                dismiss()
            }
            doYouNeedHelpTV.setOnClickListener { dialCallCenter() }
            // Resend stops the countdown and clears the error state but does not start a new
            // timer. A new countdown starts only when fillScreen runs again, for example through
            // refreshScreen.
            gsmVerificationResendTV.setOnClickListener {
                timer?.cancel()
                gsmVerificationOtpView.disableWrongOtpMode()
                otpVerificationListener?.onResendOtp()
                binding.gsmVerificationLogoIV.setImageDrawable(
                    context?.resDrawable(R.drawable.ic_gsm_verification_logo)
                )
            }

            // Both values are given in seconds and converted to milliseconds. For example,
            // countDownTimer 120 and retryableTtl 60 become 120000 and 60000.
            otpVerificationUIModel?.countDownTimer?.let {
                setProgressBar(it.toInt() * 1000,
                    otpVerificationUIModel.retryableTtl?.let { retryableTtlValue -> retryableTtlValue * 1000 })
            }

            gsmVerificationOtpView.focusFirstOtpItem()
            // The verification id comes from the model passed to this call, so after refreshScreen
            // a confirmation uses the newest id.
            gsmVerificationOtpView.setOtpListener { otpCode ->
                otpVerificationListener?.onConfirmOtp(
                    otpVerificationUIModel?.verificationId, otpCode
                )
            }
        }
    }

    internal fun setOTPField(otp: String) {
        binding.gsmVerificationOtpView.setOtp(otp)
    }

    /**
     * The progress bar works in milliseconds: max is the full duration and progress is the time
     * left, so the bar shrinks once per second.
     */
    private fun setProgressBar(progressTime: Int?, retryableTtlValue: Int?) {
        progressTime?.let {
            binding.gsmVerificationTimeProgressPB.max = progressTime

            // Cancelling the previous timer keeps two timers from writing to the same views after
            // a refresh.
            timer?.cancel()
            timer = null
            timer = object : CountDownTimer(progressTime.toLong(), 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.gsmVerificationRemainingTimeTV.text =
                        getString(R.string.remaining_seconds, millisUntilFinished / 1000)
                    binding.gsmVerificationTimeProgressPB.progress = millisUntilFinished.toInt()
                    // The resend option is hidden until the retryable period has elapsed or the last second is reached.
                    retryableTtlValue?.let {
                        // With 120000 and 60000, the link stays hidden while more than 60000 ms
                        // remain, and appears at 60000 or below. It also appears at or under 1000
                        // ms, for example at 900, because onFinish does not change visibility.
                        // When retryableTtlValue is null, the timer never touches the link.
                        if (millisUntilFinished > progressTime.toLong() - retryableTtlValue && millisUntilFinished > 1000L) {
                            if (binding.gsmVerificationResendContainerLL.isVisible) {
                                binding.gsmVerificationResendContainerLL.setVisible(false)
                            }
                        } else {
                            if (!binding.gsmVerificationResendContainerLL.isVisible) {
                                binding.gsmVerificationResendContainerLL.setVisible(true)
                            }
                        }
                    }
                }

                override fun onFinish() = Unit
            }
            timer?.start()
        }
    }

    override fun bindScreen() {
        arguments?.let {
            // The model may be absent or null. In that case fillScreen sets a null title and
            // starts no countdown.
            forgotPasswordOtpVerificationUIModel = it.getSerializable(FORGOT_PASSWORD_OTP_VERIFICATION_UI_MODEL) as ForgotPasswordOtpVerificationUIModel?
        }
        fillScreen(forgotPasswordOtpVerificationUIModel)
        // The screen is filled before this check, so the dismissal happens after the views are
        // already bound.
        if (otpVerificationListener == null) dismissAllowingStateLoss()
    }

    fun dialCallCenter() {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:0850 000 0000")
        startActivity(intent)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Behavior settings are applied on show, because the sheet's container view is looked up
        // on the dialog at that point. The sheet opens fully expanded and cannot be hidden by
        // swiping, and dragging follows canDraggable.
        bottomSheetDialog.setOnShowListener { dialog ->
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.isDraggable = canDraggable
            behavior.isHideable = false
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO

            val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            }
            behavior.addBottomSheetCallback(bottomSheetCallback)
        }
        return bottomSheetDialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This stops the countdown so no further ticks write to the views after the sheet closes.
        timer?.cancel()
    }

    @Suppress("SENSELESS_COMPARISON")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Codes are collected only while the fragment is at least started, and null emissions are
        // skipped.
        lifecycleScope.launchWhenStarted {
            OTPManager.otpMessageSharedFlow.collect { otp ->
                otp?.let { code ->
                    setOTPField(code)
                }
            }
        }
    }

    fun refreshScreen(otpVerificationUIModel: ForgotPasswordOtpVerificationUIModel) {
        fillScreen(otpVerificationUIModel)
    }

    /**
     * The alert is attached to alertViewContainer inside this sheet, and a null message is passed
     * on as null.
     */
    fun showError(message: String?) {
        with(binding) {
            gsmVerificationOtpView.enableWrongOtpMode()
            gsmVerificationLogoIV.setImageDrawable(context?.resDrawable(R.drawable.ic_gsm_verification_error_logo))
            AlertView.make(
                parent = alertViewContainer,
                duration = 5000,
                padding = 10,
                alertType = AlertView.AlertType.ALERT_ERROR
            ).setMessage(message?.toSpanned()).show()
        }
    }
    companion object {
        /**
         * Passing a null model is allowed. It is stored in the arguments and results in a screen
         * with no title data and no timer.
         */
        fun newInstance(
            forgotPasswordOtpVerificationUIModel: ForgotPasswordOtpVerificationUIModel?,
            otpVerificationListener: OtpVerificationListener
        ): ForgotPasswordOtpVerificationBottomSheet =
            ForgotPasswordOtpVerificationBottomSheet().apply {
                arguments = bundleOf(FORGOT_PASSWORD_OTP_VERIFICATION_UI_MODEL to forgotPasswordOtpVerificationUIModel)
                // The listener is kept only in a field, not in the arguments, so a fragment
                // recreated by the system has no listener and closes.
                this.otpVerificationListener = otpVerificationListener
            }
    }
}
