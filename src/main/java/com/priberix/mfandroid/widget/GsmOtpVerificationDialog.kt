/*
 * Runs an SMS one-time-code check for a phone number inside a bottom sheet. A host creates the
 * sheet through newInstance with the number, country code, email, user type and a listener.
 * bindScreen reads those arguments and either asks the server to send a code or, when opened from
 * the account flow, reuses the init response the caller already holds; it then starts a countdown
 * from the returned TTLs. A code typed into the OTP view, or one pushed through OTPManager's
 * shared flow, is sent to the verify endpoint together with the request id kept from init. Results
 * reach the host only through OtpDialogListener, and dismissing the sheet cancels the timer.
 */
package com.priberix.mfandroid.widget

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.GsmVerificationDialogBinding
import com.priberix.mfandroid.enums.GsmVerificationUserType
import com.priberix.mfandroid.extension.isVisible
import com.priberix.mfandroid.extension.resDrawable
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.manager.OTPManager
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationInitRequest
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationInitResponse
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationVerifyRequest
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.CommonService
import com.priberix.mfandroid.util.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

private const val GSM_NO = "gsmNo"
private const val COUNTRY_CODE = "countryCode"
private const val EMAIL = "email"
private const val VERIFICATION_INIT_RESPONSE = "verificationInitResponse"
private const val FROM_ACCOUNT = "fromAccount"
private const val GSM_VERIFICATION_USER_TYPE = "gsmVerificationUserType"
/**
 * Only input of exactly this many characters after trimming is split into the 3-3-2-2 groups.
 */
private const val TR_GSM_NUMBER_LENGTH = 10
private const val FAILED = "FAILED"

@Suppress("DEPRECATION")
/**
 * This function formats Turkey phone number
 * e.g 5001112233 with country code +90 to +90 500 111 22 33
 * */
fun String?.formatTRNumber(countryCode: String?): String? {
    // A null receiver gives a null length, so it falls to the else branch and null comes back; any
    // other length is returned as given, untrimmed and without the country code.
    if (this?.trim()?.length == TR_GSM_NUMBER_LENGTH) {
        val firstChunk = this.trim().substring(0, 3)
        val secondChunk = this.trim().substring(3, 6)
        val thirdChunk = this.trim().substring(6, 8)
        val fourthChunk = this.trim().substring(8, 10)
        return "$countryCode $firstChunk $secondChunk $thirdChunk $fourthChunk"
    } else {
        return this
    }
}

/**
 * Bottom sheet that asks for the code, counts the validity time down and reports the verify result
 * to its listener.
 */
class GsmOtpVerificationDialog : BaseBottomSheetFragment<GsmVerificationDialogBinding>(GsmVerificationDialogBinding::inflate) {

    private var formattedNumber: String? = null
    private var otpDialogListener: OtpDialogListener? = null
    private var timer: CountDownTimer? = null
    private var msisdnVerificationInitResponse: MsisdnVerificationInitResponse? = null
    var gsmNo: String? = null
    private var fromAccount: Boolean = false
    var countryCode: String? = null
    var email: String? = null
    var gsmVerificationUserType: GsmVerificationUserType? = null
    /**
     * Starts at 0 and is replaced by the id from an init response; its string form is what each
     * verify call sends as the request id.
     */
    private var mBuyerVerificationRequestId: Int? = 0

    companion object {
        fun newInstance(
            gsmNo: String,
            countryCode: String?,
            email: String?,
            gsmVerificationUserType: GsmVerificationUserType?,
            otpDialogListener: OtpDialogListener?,
            fromAccount: Boolean = false,
            msisdnVerificationInitResponse: MsisdnVerificationInitResponse?
        ): GsmOtpVerificationDialog {
            return GsmOtpVerificationDialog().apply {
                arguments = bundleOf(
                    "gsmNo" to gsmNo,
                    "countryCode" to countryCode,
                    "email" to email,
                    "gsmVerificationUserType" to gsmVerificationUserType,
                    "fromAccount" to fromAccount,
                    "verificationInitResponse" to msisdnVerificationInitResponse
                )
                // The listener is kept only as a field and never enters the arguments bundle, so a
                // fragment recreated from saved state has no listener and closes.
                this.otpDialogListener = otpDialogListener
            }
        }
    }

    override fun bindScreen() {
        // A sheet the system recreated has no listener, so it closes before it asks for a code.
        if (otpDialogListener == null) {
            dismissAllowingStateLoss()
            return
        }
        // The arguments are copied into fields because the resend, verify and listener calls below
        // read the fields, not the bundle.
        arguments?.let {
            gsmNo = it.getString("gsmNo")
            countryCode = it.getString("countryCode")
            email = it.getString("email")
            gsmVerificationUserType = it.getSerializable("gsmVerificationUserType") as GsmVerificationUserType?
            fromAccount = it.getBoolean("fromAccount")
            msisdnVerificationInitResponse = it.getSerializable("verificationInitResponse") as? MsisdnVerificationInitResponse
        }
        formattedNumber = gsmNo?.formatTRNumber(countryCode)
        // In the account flow the caller has already started verification, so no second init
        // request is sent; the stored response only supplies the request id and the TTLs.
        if (!fromAccount) {
            initVerification()
        } else {
            msisdnVerificationInitResponse?.let {
                mBuyerVerificationRequestId = it.buyerVerificationRequestId
                it.verificationCountTtl?.let { countTTL ->
                    setProgressBar(countTTL * 1000, it.retryableTtl?.times(1000))
                }
            }
        }
        binding.gsmVerificationCloseIV.setOnClickListener {
            // The timer is stopped before closing so that no tick writes to the views afterwards.
            timer?.cancel()
            dismiss()
        }
        binding.gsmVerificationResendTV.setOnClickListener {
            // Resending stops the old countdown, clears the wrong-code state and restores the
            // normal logo, which verifyMsisdn swaps for the error logo after a failed attempt.
            timer?.cancel()
            binding.gsmVerificationOtpView.disableWrongOtpMode()
            initVerification()
            binding.gsmVerificationLogoIV.setImageDrawable(context?.resDrawable(R.drawable.ic_gsm_verification_logo))
        }
        binding.gsmVerificationNumberTV.text = formattedNumber ?: gsmNo
        // The OTP view calls this with the entered code, and the code goes straight to
        // verification with the current request id.
        binding.gsmVerificationOtpView.setOtpListener {
            verifyMsisdn(countryCode, gsmNo, email, mBuyerVerificationRequestId.toString(), it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies R.style.DialogStyle to the sheet the next method builds.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // The sheet is forced fully expanded when it is shown so the OTP field is not cut off.
            // The first digit box gets focus so input can start at once, unless the sheet closed
            // (and lost its view) before it showed.
            setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    if (this@GsmOtpVerificationDialog.view != null) binding.gsmVerificationOtpView.focusFirstOtpItem()
                }
            }
        }
    }

    /**
     * Covers every way the sheet closes, including the dismiss calls after verification, so the
     * countdown cannot outlive the sheet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        timer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs only while the fragment is at least started; null emissions are skipped
        // and every other message fills the OTP view.
        lifecycleScope.launchWhenStarted {
            OTPManager.otpMessageSharedFlow.collect {
                it?.let { message -> setOTPField(message) }
            }
        }
    }

    /**
     * Puts a code into the OTP view; this is the method the shared-flow collector calls.
     */
    fun setOTPField(code: String) {
        binding.gsmVerificationOtpView.setOtp(code)
    }

    /**
     * A new Retrofit service is built on every call. On success the sheet stores the new request
     * id and restarts the countdown. On error it hides the countdown, marks the OTP view as wrong
     * and shows the server message in an AlertView.
     */
    private fun initVerification() {
        val apiService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        ).create<CommonService>(CommonService::class.java)

        sendRequest(
            fragment = this,
            request = {
                apiService.msisdnVerificationInit(
                    MsisdnVerificationInitRequest(
                        countryCode = countryCode,
                        gsmNumber = gsmNo,
                        email = email,
                        channel = "ANDROID",
                        userType = gsmVerificationUserType
                    )
                )
            },
            onSuccess = {
                mBuyerVerificationRequestId = it.buyerVerificationRequestId
                it.verificationCountTtl?.let { countTTL ->
                    setProgressBar(countTTL * 1000, it.retryableTtl?.times(1000))
                }
            },
            onError = {
                binding.gsmVerificationRemainingTimeContainerLL.setVisible(false)
                binding.gsmVerificationOtpView.enableWrongOtpMode()
                AlertView.make(
                    binding.alertViewContainer,
                    5000,
                    10,
                    AlertView.AlertType.ALERT_ERROR
                ).setMessage(it?.message?.toSpanned()).show()
            })
    }

    /**
     * With a null remainingTime nothing happens. Otherwise the progress bar's maximum is set to
     * the full time and the bar then falls by one tick per second as the time runs down.
     */
    private fun setProgressBar(remainingTime: Int?, retryableTtl: Int?) {
        remainingTime?.let { millisInFuture ->
            binding.gsmVerificationTimeProgressPB.max = millisInFuture
            // Any earlier timer is cancelled first so that a resend never leaves two countdowns
            // writing to the same views.
            timer?.cancel()
            timer = null
            timer = object : CountDownTimer(millisInFuture.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.gsmVerificationRemainingTimeTV.text =
                        Utils.formatMiliSecondsMinute(millisUntilFinished).toString()
                    binding.gsmVerificationTimeProgressPB.progress = millisUntilFinished.toInt()
                    // Resend option becomes visible once the retryable period has elapsed
                    retryableTtl?.let { retry ->
                        if (millisUntilFinished <= millisInFuture.toLong() - retry) {
                            // Visibility changes only when it differs, so most ticks leave the
                            // container alone.
                            if (!binding.gsmVerificationResendContainerLL.isVisible) {
                                binding.gsmVerificationResendContainerLL.setVisible(true)
                            }
                        } else {
                            if (binding.gsmVerificationResendContainerLL.isVisible) {
                                binding.gsmVerificationResendContainerLL.setVisible(false)
                            }
                        }
                    }
                }

                // Nothing happens when time runs out; the last tick's text and progress stay on
                // screen.
                override fun onFinish() {
                }
            }
            timer?.start()
        }
    }

    /**
     * A reply whose requestStatus is FAILED goes to onGsmNumberSuspend, with null strings sent as
     * empty and a missing user type sent as GUEST. Any other successful reply counts as verified
     * and passes the request id on. When sendRequest reports an error, the host is told through
     * onSmsWrongNumber and the sheet shows the error logo and message but stays open so the user
     * can retry.
     */
    private fun verifyMsisdn(
        countryCode: String?,
        gsmNo: String?,
        email: String?,
        buyerVerificationRequestId: String?,
        otpCode: String
    ) {
        val apiService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        ).create<CommonService>(CommonService::class.java)
        sendRequest(
            fragment = this,
            request = {
                apiService.msisdnVerificationVerify(
                    MsisdnVerificationVerifyRequest(
                        countryCode = countryCode,
                        gsmNumber = gsmNo,
                        email = email,
                        buyerVerificationRequestId = buyerVerificationRequestId,
                        otpCode = otpCode
                    )
                )
            },
            onSuccess = {
                if (it.requestStatus == "FAILED") {
                    otpDialogListener?.onGsmNumberSuspend(
                        gsmNo = gsmNo ?: "",
                        countryCode = countryCode ?: "",
                        message = it.message,
                        email = email ?: "",
                        gsmVerificationUserType ?: GsmVerificationUserType.GUEST
                    )
                    // The timer is not cancelled here by name; onDismiss stops it.
                    dialog?.dismiss()
                } else {
                    otpDialogListener?.onSmsVerificationCompleted(buyerVerificationRequestId ?: "")
                    timer?.cancel()
                    dialog?.dismiss()
                }
            },
            onError = {
                otpDialogListener?.onSmsWrongNumber()
                binding.gsmVerificationOtpView.enableWrongOtpMode()
                binding.gsmVerificationLogoIV.setImageDrawable(context?.resDrawable(R.drawable.ic_gsm_verification_error_logo))
                AlertView.make(
                    binding.alertViewContainer,
                    3000,
                    10,
                    AlertView.AlertType.ALERT_ERROR
                ).setMessage(it?.message?.toSpanned()).show()
            }
        )
    }

    /**
     * Implemented by the host; exactly one of these methods is called for each verify attempt.
     */
    interface OtpDialogListener {
        fun onSmsVerificationCompleted(mBuyerVerificationRequestId: String)
        fun onSmsWrongNumber()
        fun onGsmNumberSuspend(
            gsmNo: String,
            countryCode: String,
            message: String?,
            email: String,
            gsmVerificationUserType: GsmVerificationUserType
        )
    }

}
