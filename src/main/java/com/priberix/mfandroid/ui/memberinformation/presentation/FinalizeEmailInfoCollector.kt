/*
 * Handles the result of the final email update step. Success closes the OTP sheet and opens a
 * confirmation sheet showing the email from the response. Errors are shown inside the OTP sheet,
 * and loading drives the activity's loading indicator.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnFinalizeUpdateEmailResponse
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class FinalizeEmailInfoCollector(private val fragment: MemberInformationFragment):
    FlowCollector<NetworkResult<MsisdnFinalizeUpdateEmailResponse>> {
    override suspend fun emit(value: NetworkResult<MsisdnFinalizeUpdateEmailResponse>) {
        when (value) {
            is NetworkResult.Success -> {
                // The OTP sheet is dismissed first, so the confirmation sheet is the only one left
                // on screen.
                fragment.otpVerificationBottomSheet?.dismiss()
                MemberInformationVerifyEmailSuccessBottomSheet(value.data.email) {
                    // Reloads buyer info so the fragment can pick up the new email; the
                    // confirmation sheet decides when this lambda runs.
                    fragment.viewModel.getBuyerInfo()
                }.show(
                    fragment.childFragmentManager,
                    MemberInformationVerifyEmailSuccessBottomSheet::class.simpleName
                )
            }
            is NetworkResult.Error -> {
                // Errors go to the OTP sheet rather than to an alert; if no sheet is open, nothing
                // is shown.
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
