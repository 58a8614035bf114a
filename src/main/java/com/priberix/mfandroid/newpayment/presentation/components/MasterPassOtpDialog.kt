/*
 * Collects a one-time code in a bottom sheet and passes the input field to
 * MasterpassHelper.validateTransaction, then reports the outcome to a listener. bindScreen reads
 * the OTP type from the arguments, picks the description text and logo visibility, forces the
 * keyboard open on the code field, and makes the confirm button start validation.
 * validateTransaction shows the host activity's loading dialog. Each of its four result callbacks
 * posts a task to the main looper 125 ms later, and that task notifies the listener and then
 * dismisses. A successful result also writes the card's unique id into MasterpassHelper.cardHash,
 * which is shared state.
 */
package com.priberix.mfandroid.newpayment.presentation.components

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import pelriren.masterpass.interfaces.ValidateTransactionListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.ValidateTransactionResult
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.UiMasterpassGsmVerificationDialogBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.payment.MasterpassHelper
import com.priberix.mfandroid.payment.MasterpassHelper.ReturnType

class MasterPassOtpDialog :
    BaseBottomSheetFragment<UiMasterpassGsmVerificationDialogBinding>(
        UiMasterpassGsmVerificationDialogBinding::inflate,
    ) {
    /**
     * Set by newInstance or setDialogListener; when it is null, results are dropped but the dialog
     * still dismisses.
     */
    private var masterPassOtpDialogListener: MasterPassOtpDialogListener? = null

    /**
     * Success and verify both arrive through onMasterPassValidateResult, told apart by ReturnType:
     * the token is set only on SUCCESS, and serviceResult only on VERIFY. Service and internal
     * errors arrive as a message through onMasterPassValidateFail.
     */
    interface MasterPassOtpDialogListener {
        fun onMasterPassValidateResult(
            token: String?,
            returnType: MasterpassHelper.ReturnType,
            serviceResult: ServiceResult?,
        )

        fun onMasterPassValidateFail(errorMessage: String?)
    }

    companion object {
        fun newInstance(
            otpType: String,
            masterPassOtpDialogListener: MasterPassOtpDialogListener,
        ) = MasterPassOtpDialog().apply {
            this.setDialogListener(masterPassOtpDialogListener)
            arguments = Bundle().apply {
                // The "OTP_TYPE" key must match the one bindScreen reads back.
                putString("OTP_TYPE", otpType)
            }
        }
    }

    fun setDialogListener(masterPassOtpDialogListener: MasterPassOtpDialogListener) {
        this.masterPassOtpDialogListener = masterPassOtpDialogListener
    }

    /**
     * Stays empty if the argument is missing, which takes the non-"5001" branch in bindScreen.
     */
    private var otpType = ""

    private fun validateTransaction() {
        (requireActivity() as BaseActivity).showLoadingDialog()
        MasterpassHelper.validateTransaction(
            binding.masterpassOtpET,
            object : ValidateTransactionListener {
                override fun onSuccess(result: ValidateTransactionResult) {
                    // Written at once, outside the delayed task, so cardHash is updated even
                    // before the listener hears of the success.
                    MasterpassHelper.cardHash = result.cardUniqueId
                    // Posting to the main looper makes the listener call and dismiss run on the
                    // main thread, whichever thread delivered the callback.
                    Handler(
                        Looper.getMainLooper(),
                    ).postDelayed({
                        masterPassOtpDialogListener?.onMasterPassValidateResult(
                            result.token,
                            ReturnType.SUCCESS,
                            null,
                        )
                        dismiss()
                    }, 125)
                }

                // A verify result carries no token; the serviceResult is handed on so the listener
                // can continue the verification.
                override fun onVerifyUser(serviceResult: ServiceResult) {
                    Handler(
                        Looper.getMainLooper(),
                    ).postDelayed({
                        masterPassOtpDialogListener?.onMasterPassValidateResult(
                            null,
                            ReturnType.VERIFY,
                            serviceResult,
                        )
                        dismiss()
                    }, 125)
                }

                override fun onServiceError(serviceError: ServiceError) {
                    Handler(
                        Looper.getMainLooper(),
                    ).postDelayed({
                        // The message comes from the service's description and code; activity may
                        // be null here because of the as? cast.
                        masterPassOtpDialogListener?.onMasterPassValidateFail(
                            MasterpassHelper.getResponseMessage(
                                activity as? BaseActivity,
                                serviceError.responseDesc,
                                serviceError.responseCode,
                            ),
                        )
                        dismiss()
                    }, 125)
                }

                override fun onInternalError(internalError: InternalError) {
                    Handler(
                        Looper.getMainLooper(),
                    ).postDelayed({
                        // If context is gone by the time the task runs, the listener receives a
                        // null message.
                        masterPassOtpDialogListener?.onMasterPassValidateFail(context?.getString(R.string.mp_exception_msg))
                        dismiss()
                    }, 125)
                }
            },
        )
    }

    override fun bindScreen() {
        otpType = arguments?.getString("OTP_TYPE").orEmpty()
        // Keeps the soft keyboard shown and resizes the window so the field and button stay
        // visible above it.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
        )
        binding.masterpassOtpET.requestFocus()

        // Only an exact "5001" shows the bank OTP text with the logo hidden; any other value,
        // including empty, shows the Masterpass text with the logo.
        if (otpType == "5001") {
            binding.tvMasterpassGsmVerificationDesc.text =
                binding.root.context.getString(R.string.payment_bank_otp)
            binding.ivLogoMasterpassGsmVerification.visibility = View.GONE
        } else {
            binding.tvMasterpassGsmVerificationDesc.text =
                binding.root.context.getString(R.string.payment_masterpass_otp)
            binding.ivLogoMasterpassGsmVerification.visibility = View.VISIBLE
        }

        binding.btMasterpassGsmVerification.setOnClickListener {
            validateTransaction()
        }
        // Closing dismisses without calling either listener method.
        binding.masterpassOtpDialogCloseIV.setOnClickListener { dismiss() }
    }
}
