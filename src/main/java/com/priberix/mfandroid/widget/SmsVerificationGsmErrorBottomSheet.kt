package com.priberix.mfandroid.widget

import android.os.Bundle
import android.view.View
import com.priberix.mfandroid.databinding.BottomSheetSmsVerificationGsmErrorBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

/**
 * Tells that the phone number could not be verified for this member: it belongs to another member,
 * who can log in instead, or it is suspended. The blue button goes on with the verification, or,
 * for a suspended number, calls the call centre.
 */
class SmsVerificationGsmErrorBottomSheet : BaseBottomSheetFragment<BottomSheetSmsVerificationGsmErrorBinding>(
    BottomSheetSmsVerificationGsmErrorBinding::inflate
) {

    interface SmsVerificationErrorDialogListener {
        fun callDialCenter()
        fun continueVerification()
        fun login()
    }

    // Lives on this instance only; a sheet the system recreates just closes.
    private var listener: SmsVerificationErrorDialogListener? = null

    override fun bindScreen() {
        val arguments = requireArguments()
        val isSuspended = arguments.getBoolean(ARG_IS_SUSPENDED)
        binding.tvPhoneNumber.text =
            arguments.getString(ARG_GSM_NUMBER).formatTRNumber(arguments.getString(ARG_COUNTRY_CODE))
        // A suspended number cannot be taken over by logging in to the other account.
        binding.btnLogin.visibility = if (isSuspended) View.GONE else View.VISIBLE
        binding.tvAlreadyMember.visibility = binding.btnLogin.visibility
        binding.tvOr.visibility = binding.btnLogin.visibility
        binding.smsVerificationErrorCloseIV.setOnClickListener { dismiss() }
        binding.btnLogin.setOnClickListener {
            dismiss()
            listener?.login()
        }
        binding.llBlueButton.setOnClickListener {
            dismiss()
            if (isSuspended) listener?.callDialCenter() else listener?.continueVerification()
        }
        if (listener == null) dismissAllowingStateLoss()
    }

    companion object {
        private const val ARG_GSM_NUMBER = "gsmNumber"
        private const val ARG_COUNTRY_CODE = "countryCode"
        private const val ARG_IS_SUSPENDED = "isSuspended"

        @JvmStatic
        fun newInstance(
            gsmNumber: String,
            countryCode: String,
            isSuspended: Boolean,
            listener: SmsVerificationErrorDialogListener
        ) = SmsVerificationGsmErrorBottomSheet().apply {
            arguments = Bundle().apply {
                putString(ARG_GSM_NUMBER, gsmNumber)
                putString(ARG_COUNTRY_CODE, countryCode)
                putBoolean(ARG_IS_SUSPENDED, isSuspended)
            }
            this.listener = listener
        }
    }
}
