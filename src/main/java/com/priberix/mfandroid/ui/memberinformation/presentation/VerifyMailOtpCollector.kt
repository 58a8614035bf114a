/*
 * Handles the start of phone verification. On success it stores the phone number the server
 * returned, then replaces any open OTP sheet with a new one built from the response. The new sheet
 * is wired to the fragment's gsmOtpListener, so its confirm and resend actions go back to the view
 * model. Errors appear inside the current sheet, and loading drives the activity indicator.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.showDialogFragment
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationInitResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.widget.OtpVerificationBottomSheet
import kotlinx.coroutines.flow.FlowCollector

internal class VerifyMailOtpCollector(private val fragment: MemberInformationFragment):
    FlowCollector<NetworkResult<MsisdnVerificationInitResponse>> {
    override suspend fun emit(value: NetworkResult<MsisdnVerificationInitResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                // The old sheet is dismissed before the field is overwritten below; after that,
                // the fragment no longer holds a reference to it.
                fragment.otpVerificationBottomSheet?.dismiss()
                // This runs before the sheet is built. If gsmNumber is null, updatePhoneNumber is
                // not called and the previously stored number stays.
                value.data.gsmNumber?.let {
                    fragment.viewModel.updatePhoneNumber(
                       it
                    )
                }
                // Keeping the new sheet in the fragment field lets the other collectors reach it
                // through showError, refreshScreen and dismiss.
                fragment.otpVerificationBottomSheet = OtpVerificationBottomSheet.newInstance(
                    otpVerificationUIModel = fragment.createGsmVerificationModel(value.data),
                    otpVerificationListener = fragment.gsmOtpListener
                )
                // The let is needed because a mutable property of another object cannot be
                // smart-cast to non-null.
                fragment.otpVerificationBottomSheet?.let {
                    fragment.showDialogFragment(
                        it,
                        OtpVerificationBottomSheet::class.java.simpleName
                    )
                }
            }
            is NetworkResult.Error -> {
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
