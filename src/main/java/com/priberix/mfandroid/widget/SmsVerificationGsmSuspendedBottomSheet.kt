/*
 * In bindScreen, the number, country code and optional message are read back from the arguments
 * that newInstance wrote. Each button dismisses the sheet first and then calls the listener.
 */
package com.priberix.mfandroid.widget

import android.os.Bundle
import com.priberix.mfandroid.databinding.BottomSheetSmsVerificationGsmSuspendedBinding
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment

/**
 * Tells that the phone number is suspended, with the server's message: the member can enter
 * another number or call the call centre.
 */
class SmsVerificationGsmSuspendedBottomSheet : BaseBottomSheetFragment<BottomSheetSmsVerificationGsmSuspendedBinding>(
    BottomSheetSmsVerificationGsmSuspendedBinding::inflate
) {

    interface SmsVerificationSuspendedDialogListener {
        fun enterAnotherNumber()
        fun callDialCenter()
    }

    // Lives on this instance only; a sheet the system recreates just closes.
    private var listener: SmsVerificationSuspendedDialogListener? = null

    override fun bindScreen() {
        val arguments = requireArguments()
        binding.tvPhoneNumber.text =
            arguments.getString(ARG_GSM_NUMBER).formatTRNumber(arguments.getString(ARG_COUNTRY_CODE))
        // A null or blank message leaves the layout's own text in place.
        arguments.getString(ARG_MESSAGE)?.takeIf { it.isNotBlank() }?.let { binding.tvInfo.text = it }
        binding.smsVerificationErrorCloseIV.setOnClickListener { dismiss() }
        binding.btnEnterAnotherNumber.setOnClickListener {
            dismiss()
            listener?.enterAnotherNumber()
        }
        binding.clCallDialCenter.setOnClickListener {
            dismiss()
            listener?.callDialCenter()
        }
        // Unlike dismiss(), dismissAllowingStateLoss does not throw if the fragment state has
        // already been saved.
        if (listener == null) dismissAllowingStateLoss()
    }

    companion object {
        private const val ARG_GSM_NUMBER = "gsmNumber"
        private const val ARG_COUNTRY_CODE = "countryCode"
        private const val ARG_MESSAGE = "message"

        @JvmStatic
        fun newInstance(
            gsmPhoneNumber: String,
            countryCode: String,
            message: String?,
            listener: SmsVerificationSuspendedDialogListener
        ) = SmsVerificationGsmSuspendedBottomSheet().apply {
            arguments = Bundle().apply {
                putString(ARG_GSM_NUMBER, gsmPhoneNumber)
                putString(ARG_COUNTRY_CODE, countryCode)
                // The message may be null. The Bundle keeps the null, and bindScreen then skips
                // it.
                putString(ARG_MESSAGE, message)
            }
            this.listener = listener
        }
    }
}
