/*
 * Shows a bottom sheet where the user enters a one-time code sent to a phone number. It runs a
 * countdown over the code's lifetime and reports the entered code, a resend request or a stored
 * error through GetirOtpVerificationListener. bindScreen starts the countdown and wires the
 * buttons, and the timer callbacks change the screen when time runs low or runs out. The owner
 * calls showErrorOtpArea after a failed check, and dismissal cancels the countdown.
 */
package com.priberix.mfandroid.widget

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.CountDownTimer
import android.view.View
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.GsmVerificationGetirBinding
import com.priberix.mfandroid.extension.setColouredSpan
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.newpayment.domain.model.getir_para.Error
import java.util.concurrent.TimeUnit

@SuppressWarnings("Kotlin:S107")
class GsmVerificationGetirDialog(
    private var otpExpireSeconds: Long,
    private var gsmNoText: String?,
    private var gsmNo: String?,
    private var otpId: String?,
    private val error: Error?,
    private val getirOtpVerificationListener: GetirOtpVerificationListener?
) : BaseBottomSheetFragment<GsmVerificationGetirBinding>(GsmVerificationGetirBinding::inflate) {

    // Used by the system when it recreates the sheet; with no listener the sheet then closes.
    constructor() : this(0L, null, null, null, null, null)

    /**
     * Holds the running countdown so that a restart or a dismissal can cancel it.
     */
    private var timer: CountDownTimer? = null

    companion object {
        /**
         * Unlike the public constructor, this factory requires a non-null listener, so a sheet
         * built here passes the listener check in bindScreen.
         */
        fun newInstance(
            otpExpireSeconds: Long,
            gsmNoText: String?,
            gsmNo: String?,
            otpId: String?,
            error: Error?,
            getirOtpVerificationListener: GetirOtpVerificationListener
        ): GsmVerificationGetirDialog {
            return GsmVerificationGetirDialog(
                otpExpireSeconds, gsmNoText, gsmNo, otpId, error, getirOtpVerificationListener
            )
        }
    }

    @SuppressWarnings("MagicNumber")
    private fun startTimer(otpExpireSeconds: Long?) {
        // Cancels any earlier countdown first, so two timers never update the same views.
        timer?.cancel()
        timer = null

        // The bar's maximum is in milliseconds, the same unit as onTick's progress, so the bar
        // drains from full to empty; the 60000 fallback applies only to a null argument.
        binding.gsmVerificationTimeProgressPB.max = (otpExpireSeconds ?: 60000L).toInt()

        // Ticks once per second; for example, 120 seconds becomes 120000 ms and the first tick
        // shows about "119 s" or "120 s".
        timer = object : CountDownTimer(otpExpireSeconds ?: 60000L, 1000) {
            override fun onFinish() {
                // With a stored error, expiry closes the sheet and reports that error instead of
                // showing the timeout state.
                if (error != null) {
                    dismissAllowingStateLoss()
                    getirOtpVerificationListener?.onOtpError(error)
                    return
                }
                // Without an error, expiry locks the code input, offers resending and disables
                // verification.
                binding.gsmVerificationOtpView.disableInputMode()
                binding.gsmVerificationResendTV.visibility = View.VISIBLE
                binding.gsmVerificationTitleTV.text =
                    binding.gsmVerificationTitleTV.resources.getString(R.string.gsm_getir_verification_not_valid)
                binding.buttonVerifyGetirOtp.setType(ButtonType.DISABLED)
                binding.gsmVerificationNumberTV.text =
                    binding.gsmVerificationNumberTV.context.getString(R.string.gsm_getir_verification_timeout)
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // At 30000 ms left, the label reads "30 s" and the resend layout becomes visible.
                binding.gsmVerificationTimeProgressPB.progress = millisUntilFinished.toInt()
                binding.gsmVerificationRemainingTimeTV.text = "${
                TimeUnit.MILLISECONDS.toSeconds(
                    millisUntilFinished
                )
                } s"

                // Resending is offered during the last 30 seconds, unless an error is pending
                if (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) <= 30) {
                    if (error == null) {
                        binding.gsmVerificationResendLayout.setVisible(true)
                    }
                }
            }
        }
        timer?.start()
    }

    override fun bindScreen() {
        // A sheet with no listener, such as one built by the no-argument constructor, closes at
        // once because nothing could receive its results.
        if (getirOtpVerificationListener == null) {
            dismissAllowingStateLoss()
            return
        }
        with(binding) {
            // Converts the stored seconds to the milliseconds startTimer expects.
            startTimer(TimeUnit.SECONDS.toMillis(otpExpireSeconds))
            gsmVerificationOtpView.focusFirstOtpItem()

            // Puts gsmNoText in place of the "%@" placeholder, then colours that number in the
            // message.
            val tempText =
                gsmVerificationNumberTV.context.getString(R.string.gsm_getir_verification_send_code)
                    .replace("%@", gsmNoText.toString(), false)
            binding.gsmVerificationNumberTV.setColouredSpan(tempText, gsmNoText.toString())
            // Verification stays unavailable until the code view calls this listener.
            gsmVerificationOtpView.setOtpListener {
                buttonVerifyGetirOtp.setType(ButtonType.PRIMARY)
            }

            // Passes the current code along with the stored number, code id and error; the sheet
            // stays open so the caller can show a failure.
            buttonVerifyGetirOtp.setOnClickListener {
                getirOtpVerificationListener?.onOtpCompleted(
                    gsmNo, otpId, gsmVerificationOtpView.getOtp(), error
                )
            }

            gsmOtpCloseIV.setOnClickListener {
                dismissAllowingStateLoss()
            }

            // Asks for a new code and then closes this sheet.
            gsmVerificationResendLayout.setOnClickListener {
                getirOtpVerificationListener?.resendOtp(gsmNo)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the countdown so that no onTick or onFinish runs after the sheet is gone.
        timer?.cancel()
    }

    interface GetirOtpVerificationListener {
        fun onOtpCompleted(gsmNo: String?, otpId: String?, otpKey: String?, error: Error?)

        fun resendOtp(gsmNo: String?)

        fun onOtpError(error: Error?)
    }

    /**
     * Switches the screen to the wrong-code state and disables verification; it reads binding, so
     * the sheet's view must still be bound.
     */
    fun showErrorOtpArea(errorTitle: String?) {
        binding.gsmVerificationOtpView.enableWrongOtpMode()
        val tempText =
            binding.gsmVerificationNumberTV.context.getString(R.string.gsm_getir_verification_code_wrong)
                .replace("%@", gsmNoText.toString(), false)
        binding.buttonVerifyGetirOtp.setType(ButtonType.DISABLED)
        binding.gsmVerificationNumberTV.setColouredSpan(tempText, gsmNoText.toString())
        binding.gsmVerificationResendTV2.setVisible(false)
        binding.gsmVerificationTitleTV.text = errorTitle
        binding.gsmVerificationResendTV.text =
            binding.gsmVerificationNumberTV.context.getString(R.string.gsm_getir_verification_resend_again)
    }
}
