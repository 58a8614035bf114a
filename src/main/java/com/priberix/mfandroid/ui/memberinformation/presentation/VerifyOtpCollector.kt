/*
 * Processes the result of submitting a phone OTP. A success whose requestStatus is exactly
 * "FAILED" closes the OTP sheet and shows a suspension sheet with the stored phone number, country
 * code and server message. Any other success stores the verification request id, sets the forgery
 * type to SMS verification and requests a forgery token using the device's installation id.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationVerifyResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.util.data.Installation
import kotlinx.coroutines.flow.FlowCollector

internal class VerifyOtpCollector(private val fragment: MemberInformationFragment):
    FlowCollector<NetworkResult<MsisdnVerificationVerifyResponse>> {
    override suspend fun emit(value: NetworkResult<MsisdnVerificationVerifyResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                when {
                    // The comparison is exact and case sensitive. For example, "failed" or a null
                    // status goes to the else branch.
                    value.data.requestStatus=="FAILED" ->{
                        fragment.otpVerificationBottomSheet?.dismiss()
                        fragment.showSmsVerificationSuspendedBottomSheet(
                            fragment.viewModel.phoneNumber,
                            fragment.viewModel.countryCode,
                            value.data.message
                        )
                    }
                    else -> {
                        // If this id is nullable, toString() stores the text "null" for a missing
                        // value rather than null.
                        fragment.buyerVerificationRequestId =
                            value.data.buyerVerificationRequestId.toString()
                        // Both fragment fields are set before the token request starts.
                        fragment.forgeryType =
                            MemberInformationFragment.ForgeryType.SMS_VERIFICATION
                        fragment.viewModel.forgeryToken(Installation.id(fragment.baseActivity))
                    }

                }
            }
            is NetworkResult.Error -> {
                // A failed request keeps the OTP sheet open and shows the message inside it; if no
                // sheet is open, nothing is shown.
                fragment.otpVerificationBottomSheet?.showError(
                    value.errorMessage?.message
                )
            }
            is NetworkResult.Loading -> {
                (fragment.requireActivity() as BaseActivity).handleLoading(value.isLoading)
            }
        }
    }
}
