/*
 * Shows the login OTP entry screen as a bottom sheet and reports what the user does to an
 * OtpVerificationListener. bindScreen reads the UI model back from the arguments and passes it to
 * fillScreen, which sets the texts and click handlers and starts the countdown. A completed code
 * goes to onConfirmOtp and a resend tap goes to onResendOtp. The caller then uses refreshScreen or
 * showError to update the sheet. A single CountDownTimer is shared by every path and is cancelled
 * on close, on resend, on dismiss and before each restart.
 */
package com.priberix.mfandroid.widget

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.ui.myaccount.formatTRNumber
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.BottomSheetLoginOtpVerificationBinding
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

/**
 * Bundle key that newInstance writes and bindScreen reads, so both must use this same constant.
 */
private const val LOGIN_OTP_VERIFICATION_UI_MODEL = "loginOtpVerificationUIModel"
private const val TR_CODE = "+90"

class LoginOtpVerificationBottomSheet :
    BaseBottomSheetFragment<BottomSheetLoginOtpVerificationBinding>(BottomSheetLoginOtpVerificationBinding::inflate) {

    /**
     * Holds at most one running countdown, because setProgressBar cancels the old one before it
     * assigns a new one.
     */
    private var timer: CountDownTimer? = null
    private var loginOtpVerificationUIModel: LoginOtpVerificationUIModel? = null

    /**
     * Set directly on the instance by newInstance, not stored in the arguments bundle.
     */
    private var loginOtpVerificationListener: OtpVerificationListener? = null

    companion object {
        /**
         * The model goes into the arguments bundle, where bindScreen later reads it with
         * getSerializable, while the listener is assigned to a field.
         */
        fun newInstance(
            loginOtpVerificationUIModel: LoginOtpVerificationUIModel?,
            loginOtpVerificationListener: OtpVerificationListener
        ): LoginOtpVerificationBottomSheet {
            val otpVerificationBottomSheet = LoginOtpVerificationBottomSheet()
            otpVerificationBottomSheet.arguments = bundleOf(LOGIN_OTP_VERIFICATION_UI_MODEL to loginOtpVerificationUIModel)
            otpVerificationBottomSheet.loginOtpVerificationListener = loginOtpVerificationListener
            return otpVerificationBottomSheet
        }
    }

    /**
     * Joins the code and the formatted number with a space, inserts that into the string resource
     * and bolds the same substring inside the result.
     */
    private fun createGsmDescription(trCode: String?, gsmNumber: String?): Spannable {
        val boldliGsmValue = "$trCode ${gsmNumber?.formatTRNumber()}"
        val gsmDescription = ContextManager.context.getString(R.string.gsm_verification_send_code, boldliGsmValue)
        val spannableDescription = SpannableString.valueOf(gsmDescription)
        spannableDescription.bold(ContextManager.context, boldliGsmValue)
        return spannableDescription
    }

    /**
     * Click and OTP listeners are replaced on each call, so refreshScreen with a new model swaps
     * the handlers instead of adding more.
     */
    private fun fillScreen(otpVerificationUIModel: LoginOtpVerificationUIModel?) {
        with(binding) {
            gsmVerificationTitleTV.text = otpVerificationUIModel?.title
            gsmVerificationDesc.text = createGsmDescription(otpVerificationUIModel?.countryCode, otpVerificationUIModel?.phoneNumber)

            gsmVerificationCloseIV.setOnClickListener {
                timer?.cancel()
                dismiss()
            }

            loginWithEmailTV.setOnClickListener {
                timer?.cancel()
                dismiss()
            }

            // Resend only stops the current countdown and clears the error state; a new countdown
            // starts when a later fillScreen call gets a model with countDownTimer set.
            gsmVerificationResendTV.setOnClickListener {
                timer?.cancel()
                gsmVerificationOtpView.disableWrongOtpMode()
                loginOtpVerificationListener?.onResendOtp()
                binding.gsmVerificationLogoIV.setImageDrawable(context?.resDrawable(R.drawable.ic_gsm_verification_logo))
            }
            // Converts seconds to milliseconds; for example, countDownTimer 120 and retryableTtl
            // 30 become setProgressBar(120000, 30000). No timer starts if countDownTimer is null.
            otpVerificationUIModel?.countDownTimer?.toInt()
                ?.let { countDownTimer -> setProgressBar(countDownTimer * 1000, otpVerificationUIModel.retryableTtl?.times(1000)) }

            gsmVerificationOtpView.focusFirstOtpItem()
            gsmVerificationOtpView.setOtpListener {
                // The verificationId comes from the model given to the latest fillScreen call.
                loginOtpVerificationListener?.onConfirmOtp(verificationId = otpVerificationUIModel?.verificationId, otp = it)
            }
        }
    }

    fun setOTPField(fillOtp: String) {
        binding.gsmVerificationOtpView.setOtp(fillOtp)
    }

    /**
     * The bar's max is the total in milliseconds, and each one-second tick sets progress to the
     * time left, so the bar shrinks toward zero.
     */
    private fun setProgressBar(timeInMilliSeconds: Int?, retryableTtl: Int?) {
        timeInMilliSeconds?.let { time ->
            binding.gsmVerificationTimeProgressPB.max = time
            timer?.cancel()
            timer = null
            timer = object : CountDownTimer(time.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.gsmVerificationRemainingTimeTV.text = getString(R.string.remaining_seconds, millisUntilFinished / 1000)
                    binding.gsmVerificationTimeProgressPB.progress = millisUntilFinished.toInt()

                    retryableTtl?.let {
                        // Resend stays hidden while the time left is above total minus ttl. With
                        // 120000 and 30000 it is hidden until 90000 ms remain, then shown. It is
                        // also shown in the last second whatever the ttl.
                        if (millisUntilFinished > time.toLong() - it && millisUntilFinished > 1000) {
                            // Checking visibility first means setVisible is called only when the
                            // state actually changes.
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

                // Nothing happens at the end, so resend visibility stays as the last tick left it.
                override fun onFinish() {}
            }.start()
        }
    }

    override fun bindScreen() {
        // Without arguments the model stays null and fillScreen runs with null values.
        arguments?.let {
            loginOtpVerificationUIModel = it.getSerializable(LOGIN_OTP_VERIFICATION_UI_MODEL) as LoginOtpVerificationUIModel?
        }
        fillScreen(loginOtpVerificationUIModel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Behavior is configured on show: expanded, not hideable, with dragging taken from
        // canDraggable.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).apply {
                isDraggable = canDraggable
                isHideable = false
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {}
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        }

        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops ticks after dismissal so the timer no longer writes to the binding.
        timer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collects only while the lifecycle is at least started, and ignores null codes, so each
        // received OTP fills the field automatically.
        lifecycleScope.launchWhenStarted {
            OTPManager.otpMessageSharedFlow.collect { otp ->
                otp?.let { setOTPField(it) }
            }
        }
    }

    fun refreshScreen(otpVerificationUIModel: LoginOtpVerificationUIModel) {
        fillScreen(otpVerificationUIModel)
    }

    fun showError(message: String?) {
        // Wrong-code mode and the error logo stay until a resend tap restores the normal logo and
        // turns wrong mode off.
        binding.gsmVerificationOtpView.enableWrongOtpMode()
        binding.gsmVerificationLogoIV.setImageDrawable(context?.resDrawable(R.drawable.ic_gsm_verification_error_logo))
        AlertView.make(binding.alertViewContainer, 5000, 16, AlertView.AlertType.ALERT_ERROR)
            .setMessage(message?.toSpanned())
            .show()
    }
}
