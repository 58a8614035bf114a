/*
 * Handles the request that sends an OTP for linking Getir Para. A response with an expiry time
 * creates and shows a new verification dialog. The dialog is stored on the fragment, where the OTP
 * validation collector later updates or closes it. Otherwise the response's error title and detail
 * are shown in a warning dialog. Loading and request errors go to the activity.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GetirParaSendOtpResponse
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialogUIThread
import com.priberix.mfandroid.widget.GsmVerificationGetirDialog
import kotlinx.coroutines.flow.FlowCollector

class GetirParaSendOtpCollector(
    private val fragment: OtherPaymentsFragment
) : FlowCollector<Resource<GetirParaSendOtpResponse>> {

    override suspend fun emit(value: Resource<GetirParaSendOtpResponse>) {
        when (value) {
            is Resource.Result -> {
                if (value.data?.otpExpireSeconds != null) {
                    // The expiry check also proves that data is non-null, which is what makes the
                    // !! reads below hold. The dialog gets both the masked and the plain phone
                    // number from the view model.
                    fragment.gsmVerificationGetirDialog = GsmVerificationGetirDialog.newInstance(
                        value.data!!.otpExpireSeconds,
                        fragment.viewModel.getirBadgeUIModel.phoneNumberWithMask,
                        fragment.viewModel.getirBadgeUIModel.phoneNumber,
                        value.data!!.otpId,
                        value.data!!.error,
                        GetirOtpListener(fragment, value)
                    )
                    fragment.gsmVerificationGetirDialog.show(
                        fragment.baseActivity.supportFragmentManager,
                        OtherPaymentsFragment::class.java.simpleName
                    )
                } else {
                    fragment.showGetirParaWarningDialog(
                        value.data?.error?.errorTitle,
                        value.data?.error?.errorDetail
                    )
                }
            }

            is Resource.Error -> showCustomInfoDialogUIThread(
                fragment,
                fragment.baseActivity,
                value.message
            )

            is Resource.Loading -> fragment.baseActivity.handleLoading(value)
        }
    }
}
