/*
 * Shows a bottom sheet where the user enters a one-time code described by an
 * OtpVerificationUIModel, runs a countdown, and reports events to an OtpVerificationListener.
 * newInstance puts the model in the arguments and sets the listener field. bindScreen reads the
 * model back and calls fillScreen, which sets the views, starts the countdown through
 * setProgressBar and wires the code view to the listener. Callers respond through refreshScreen
 * and the show…Error methods. The single timer field is shared by fillScreen, close, resend and
 * dismiss, and any old timer is cancelled before a new one starts.
 */
package com.priberix.mfandroid.widget

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.BottomSheetOtpVerificationBinding
import com.priberix.mfandroid.extension.bold
import com.priberix.mfandroid.extension.isVisible
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.manager.OTPManager
import com.priberix.mfandroid.mdomains.AddressOtpVerificationUIModel
import com.priberix.mfandroid.mdomains.MailVerificationUIModel
import com.priberix.mfandroid.mdomains.OtpVerificationListener
import com.priberix.mfandroid.mdomains.OtpVerificationUIModel
import com.priberix.mfandroid.util.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class OtpVerificationBottomSheet :
    BaseBottomSheetFragment<BottomSheetOtpVerificationBinding>(
        BottomSheetOtpVerificationBinding::inflate,
    ) {

    /**
     * Set only by newInstance and never stored in the arguments, so a sheet built any other way
     * calls no listener methods.
     */
    private var otpVerificationListener: OtpVerificationListener? = null
    /**
     * Replaced by refreshScreen; onFinish and both error screens read phoneNumber and boldText
     * from whichever model is current.
     */
    private var otpVerificationUIModel: OtpVerificationUIModel? = null
    /**
     * At most one countdown runs at a time; each new one cancels the last, and close, resend and
     * dismiss cancel it.
     */
    private var timer: CountDownTimer? = null

    override fun bindScreen() {
        // With no arguments, or a value of another type, the model stays null and fillScreen
        // changes nothing.
        arguments?.let {
            otpVerificationUIModel =
                it.getSerializable("otpVerificationUIModel") as? OtpVerificationUIModel
        }

        fillScreen(otpVerificationUIModel)

        binding.doYouNeedHelpTV.setOnClickListener {
            dialCallCenter()
        }
    }

    private fun dialCallCenter() {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        intent.data = Uri.parse("tel:0850 000 0000")
        startActivity(intent)
    }

    /**
     * Resets the sheet to its normal, non-error state: normal logo, countdown shown, resend button
     * hidden. This lets refreshScreen undo what showRemainingTimeError and showErrorOnContent
     * changed.
     */
    private fun fillScreen(otpVerificationBottomSheetUIModel: OtpVerificationUIModel?) {
        otpVerificationBottomSheetUIModel?.let {
            binding.let { binding ->
                binding.gsmVerificationLogoIV.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.ic_gsm_verification_logo
                    )
                )

                binding.gsmVerificationTimeProgressPB.setVisible(true)
                binding.gsmVerificationRemainingTimeContainerLL.setVisible(true)
                binding.resendCodeButton.setOnClickListener {
                    onResendCode()
                }
                binding.resendCodeButton.setVisible(false)

                binding.gsmVerificationTitleTV.text = it.title

                // The description is set only when both text and boldText are non-null; otherwise
                // the earlier description stays, including an error one.
                if (it.boldText != null && it.text != null) {
                    binding.gsmVerificationDesc.text = SpannableString.valueOf(it.text)
                        .apply { it.boldText?.let { boldText -> bold(binding.root.context, boldText) } }
                }

                binding.gsmVerificationCloseIV.setOnClickListener {
                    timer?.cancel()
                    dismiss()
                }

                binding.gsmVerificationResendTV.setOnClickListener {
                    onResendCode()
                }

                // The model gives both durations in seconds. For example, countDownTimer 180 and
                // retryableTtl 60 become 180000 and 60000 ms. With no countDownTimer, no new
                // countdown starts.
                if (it.countDownTimer != null) {
                    setProgressBar((it.countDownTimer?.toInt() ?: 0) * 1000, it.retryableTtl?.times(1000))
                }

                binding.gsmVerificationOtpView.focusFirstOtpItem()
                // Only Mail and Address models pass the entered code on; with any other model type
                // the code is ignored, since the when has no else branch.
                binding.gsmVerificationOtpView.setOtpListener { otpStr ->
                    when (otpVerificationBottomSheetUIModel) {
                        is MailVerificationUIModel -> otpVerificationListener?.onConfirmOtp(otpVerificationBottomSheetUIModel.verificationId,
                            otpStr)
                        is AddressOtpVerificationUIModel -> otpVerificationListener?.onConfirmOtp(otpVerificationBottomSheetUIModel.verificationId,
                            otpStr)
                    }
                }
            }
        }
    }

    /**
     * Ticks every 1000 ms, and the progress bar counts down from max to 0. With max 180000 and
     * retryableTtl 60000, the resend row stays hidden while more than 120000 ms remain, which is
     * the first minute. It then shows for the rest of the countdown.
     */
    private fun setProgressBar(maxmiliTime: Int?, retryableTtl: Int?) {
        if (maxmiliTime != null) {
            binding.gsmVerificationTimeProgressPB.max = maxmiliTime
            // Without this cancel, a refresh would leave two timers writing to the same views and
            // both calling onFinish.
            timer?.cancel()
            timer = null
            timer = object : CountDownTimer(maxmiliTime.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.gsmVerificationRemainingTimeTV.text =
                        Utils.formatMiliSecondsMinute(millisUntilFinished).toString()
                    binding.gsmVerificationTimeProgressPB.progress = millisUntilFinished.toInt()

                    // The resend option stays hidden until retryableTtl has elapsed
                    retryableTtl?.let {
                        val gsmVerificationResendContainerLL =
                            binding.gsmVerificationResendContainerLL
                        // The second test also shows the row once 1000 ms or less remain, even if
                        // retryableTtl is larger than the whole countdown.
                        if (millisUntilFinished > maxmiliTime.toLong() - retryableTtl && millisUntilFinished > 1000) {
                            if (gsmVerificationResendContainerLL.isVisible) {
                                gsmVerificationResendContainerLL.setVisible(false)
                            }
                        } else {
                            if (!gsmVerificationResendContainerLL.isVisible) {
                                gsmVerificationResendContainerLL.setVisible(true)
                            }
                        }
                    }
                }

                // Only notifies the listener; the views keep whatever the last tick set.
                override fun onFinish() {
                    // phoneNumber comes from the current model, which refreshScreen replaces.
                    otpVerificationListener?.onRemainingTimeIsFinish(otpVerificationUIModel?.phoneNumber)
                }
            }
            timer?.start()
        }
    }

    /**
     * Shared by both error screens. It replaces the logo, title and description, puts the code
     * view in wrong-code mode and shows the help link, and fillScreen undoes these changes.
     */
    private fun showErrorOnContent(
        title: String,
        description: Spannable,
        clearOtpText: Boolean
    ) {
        binding.gsmVerificationLogoIV.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.ic_gsm_verification_error_logo
            )
        )
        binding.gsmVerificationTitleTV.text = title
        binding.gsmVerificationDesc.text = description
        binding.gsmVerificationOtpView.enableWrongOtpMode(clearOtpText)
        binding.doYouNeedHelpTV.setVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collects the shared flow while the view is at least started. Null emissions are skipped,
        // and each non-null code is written into the code view.
        lifecycleScope.launchWhenStarted {
            OTPManager.otpMessageSharedFlow.collect {
                if (it != null) setOTPField(otp = it)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The bottom sheet container exists only once the dialog is shown, so the behavior is
        // configured in the show listener.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            ) as FrameLayout

            bottomSheet.let {
                val behaviour = BottomSheetBehavior.from(it)
                    .apply {
                        isDraggable = canDraggable
                        // isHideable false stops the sheet from being swiped away, and the sheet
                        // opens fully expanded.
                        isHideable = false
                        state = BottomSheetBehavior.STATE_EXPANDED
                        peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
                    }
                behaviour.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {}
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        }
        return dialog
    }

    /**
     * Must be called after the view is bound, because fillScreen writes straight to binding. It
     * restarts the countdown from the new model.
     */
    fun refreshScreen(otpVerificationUIModel: OtpVerificationUIModel) {
        this.otpVerificationUIModel = otpVerificationUIModel
        fillScreen(otpVerificationUIModel)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancelling here stops onFinish from reaching the listener after the sheet is gone. The
        // close button cancels first as well, and cancelling twice does nothing.
        timer?.cancel()
        otpVerificationListener?.onDismiss()
    }

    fun setOTPField(otp: String) {
        binding.gsmVerificationOtpView.setOtp(otp)
    }

    /**
     * The typed code is cleared by default, and an error alert shows for 5000 ms. A null message
     * is passed to the alert as a null message.
     */
    fun showError(message: String?, clearOtpText: Boolean = true) {
        binding.gsmVerificationOtpView.enableWrongOtpMode(clearOtpText)
        binding.doYouNeedHelpTV.setVisible(true)
        AlertView.make(
            binding.alertViewContainer,
            duration = 5000,
            padding = 10,
            alertType = AlertView.AlertType.ALERT_ERROR
        ).setMessage(message?.let { SpannedString.valueOf(it) })
            .show()
    }

    /**
     * The countdown and resend row stay hidden, and the resend button stays visible, until
     * fillScreen runs again.
     */
    fun showRemainingTimeError() {
        binding.gsmVerificationTimeProgressPB.setVisible(false)
        binding.gsmVerificationRemainingTimeContainerLL.setVisible(false)
        binding.gsmVerificationResendContainerLL.setVisible(false)
        binding.resendCodeButton.setVisible(true)

        showErrorOnContent(
            getString(R.string.remaining_time_of_code_has_ended),
            SpannableString.valueOf(
                getString(
                    R.string.you_can_want_code_again,
                    otpVerificationUIModel?.boldText
                )
            )
                .apply { bold(binding.root.context, otpVerificationUIModel?.boldText.orEmpty()) },
            true
        )
    }

    /**
     * The alert appears only for a non-null message. The error content is shown either way, and
     * the typed code is kept (false).
     */
    fun showWrongCodeError(message: String?) {
        message?.let {
            AlertView.make(
                binding.alertViewContainer,
                duration = 5000,
                padding = 10,
                alertType = AlertView.AlertType.ALERT_ERROR
            )
                .setMessage(SpannedString.valueOf(message)).show()
        }

        showErrorOnContent(
            getString(R.string.you_input_wrong_code),
            SpannableString.valueOf(
                getString(
                    R.string.check_and_try_code_again,
                    otpVerificationUIModel?.boldText
                )
            ).apply { bold(binding.root.context, otpVerificationUIModel?.boldText.orEmpty()) },
            false,
        )
    }

    /**
     * Stops the countdown and leaves wrong-code mode; this sheet starts a new countdown only when
     * fillScreen runs again, for example through refreshScreen.
     */
    private fun onResendCode() {
        timer?.cancel()
        binding.gsmVerificationOtpView.disableWrongOtpMode(true)
        otpVerificationListener?.onResendOtp()
    }

    companion object {
        fun newInstance(
            otpVerificationUIModel: OtpVerificationUIModel?,
            otpVerificationListener: OtpVerificationListener,
        ) = OtpVerificationBottomSheet()
            .apply {
                // The model goes into the arguments under the same key that bindScreen reads, so
                // the model type must be storable in a Bundle.
                arguments = bundleOf(
                    "otpVerificationUIModel" to otpVerificationUIModel
                )
                this.otpVerificationListener = otpVerificationListener
            }
    }
}
