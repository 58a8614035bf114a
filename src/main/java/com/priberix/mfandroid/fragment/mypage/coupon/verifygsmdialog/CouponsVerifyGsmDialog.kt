package com.priberix.mfandroid.fragment.mypage.coupon.verifygsmdialog

import android.os.Bundle
import android.os.CountDownTimer
import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.CouponsVerifyGsmDialogBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.mdomains.dto.couponcenter.InitTransferDTO
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.widget.formatTRNumber

/**
 * Asks for the code that the balance transfer sent to the member's phone. The code goes to the
 * listener with the transfer's verification id; resending starts the transfer again.
 */
class CouponsVerifyGsmDialog : BaseBottomSheetFragment<CouponsVerifyGsmDialogBinding>(
    CouponsVerifyGsmDialogBinding::inflate
) {

    interface CouponsVerifyGsmListener {
        fun onConfirmOtp(verificationId: String?, otp: String)
        fun onResendOtp(amount: Int?)
    }

    // Lives on this instance only; a dialog the system recreates closes, as the other OTP sheets do.
    private var listener: CouponsVerifyGsmListener? = null
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun bindScreen() {
        if (listener == null) {
            dismissAllowingStateLoss()
            return
        }
        val arguments = requireArguments()
        @Suppress("DEPRECATION")
        val initTransfer = arguments.getSerializable(ARG_INIT_TRANSFER) as? InitTransferDTO
        val amount = arguments.getInt(ARG_AMOUNT)
        binding.gsmVerificationTitleTV.text = initTransfer?.title ?: getString(R.string.gsm_verification_title)
        binding.gsmVerificationNumberTV.text =
            initTransfer?.senderGsmNumber.formatTRNumber(initTransfer?.senderCountryCode)
        binding.gsmVerificationOtpView.setOtpListener { code ->
            listener?.onConfirmOtp(initTransfer?.verificationId, code)
        }
        binding.gsmOtpCloseIV.setOnClickListener { dismiss() }
        binding.gsmVerificationResendTV.setOnClickListener {
            // The caller opens a new dialog for the new code.
            dismiss()
            listener?.onResendOtp(amount)
        }
        startCountDown(initTransfer?.countDownTimer, initTransfer?.retryableTtl)
    }

    /** The code can't be checked any more (too many tries): the boxes turn red and take no input. */
    fun showErrorView() {
        timer?.cancel()
        binding.gsmVerificationRemainingTimeContainerLL.isVisible = false
        binding.gsmVerificationOtpView.enableWrongOtpMode()
        binding.gsmVerificationOtpView.disableInputMode()
        binding.gsmVerificationResendLayout.isVisible = true
    }

    // Both times come in seconds; resending is offered once retryableTtl has passed.
    private fun startCountDown(countDownSeconds: Int?, retryableSeconds: Int?) {
        binding.gsmVerificationResendLayout.isVisible = retryableSeconds == null
        val total = (countDownSeconds ?: return) * 1000L
        binding.gsmVerificationTimeProgressPB.max = total.toInt()
        timer?.cancel()
        timer = object : CountDownTimer(total, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.gsmVerificationRemainingTimeTV.text = Utils.formatMiliSecondsMinute(millisUntilFinished)
                binding.gsmVerificationTimeProgressPB.progress = millisUntilFinished.toInt()
                retryableSeconds?.let {
                    binding.gsmVerificationResendLayout.isVisible = total - millisUntilFinished >= it * 1000L
                }
            }

            override fun onFinish() {
                binding.gsmVerificationResendLayout.isVisible = true
            }
        }.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        timer?.cancel()
    }

    companion object {
        private const val ARG_INIT_TRANSFER = "initTransfer"
        private const val ARG_AMOUNT = "amount"

        fun newInstance(
            initTransferDTO: InitTransferDTO,
            amount: Int,
            listener: CouponsVerifyGsmListener
        ) = CouponsVerifyGsmDialog().apply {
            arguments = bundleOf(ARG_INIT_TRANSFER to initTransferDTO, ARG_AMOUNT to amount)
            this.listener = listener
        }
    }
}
