/*
 * Connects OTP sheet callbacks for phone verification to the fragment's view model. Confirming
 * posts the entered code together with the stored phone number and the request id. Resending
 * restarts verification with the stored country code, phone number and email.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.mdomains.OtpVerificationListener
import com.priberix.mfandroid.mdomains.dto.validate.request.MsisdnVerifyOtpRequest

class GsmOtpListener(private val fragment: MemberInformationFragment) : OtpVerificationListener {
    override fun onConfirmOtp(verificationId: String?, otp: String) {
        fragment.viewModel.postVerifyOtp(
            MsisdnVerifyOtpRequest(
                otpCode = otp,
                gsmNumber = fragment.viewModel.phoneNumber,
                buyerVerificationRequestId = verificationId
            )
        )
    }

    /**
     * Dismissing the sheet and the timer running out both trigger no action here.
     */
    override fun onDismiss() {

    }

    override fun onResendOtp() {
        fragment.viewModel.msisdnVerificationInit(
            fragment.viewModel.countryCode,
            fragment.viewModel.phoneNumber,
            fragment.viewModel.email
        )
    }

    override fun onRemainingTimeIsFinish(phoneNumber: String?) {

    }
}
