/*
 * Listens to the Getir OTP dialog on behalf of the payment fragment. A completed entry with no
 * error goes to the view model for validation, while an error closes the dialog and shows a
 * warning. The send-OTP resource captured at construction supplies the warning text for
 * onOtpError, and a resend uses the phone number held in the view model's getirBadgeUIModel.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.getir_para.Error
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GetirParaSendOtpResponse
import com.priberix.mfandroid.widget.GsmVerificationGetirDialog

class GetirOtpListener(
    private val fragment: OtherPaymentsFragment,
    private val resource: Resource<GetirParaSendOtpResponse>
) : GsmVerificationGetirDialog.GetirOtpVerificationListener {
    override fun onOtpCompleted(gsmNo: String?, otpId: String?, otpKey: String?, error: Error?) {
        if (error != null) {
            fragment.gsmVerificationGetirDialog.dismissAllowingStateLoss()
            fragment.showGetirParaWarningDialog(
                error.errorTitle,
                error.errorDetail
            )
        } else {
            fragment.viewModel.validateGetirOtp(
                gsmNo,
                otpId,
                otpKey
            )
        }
    }

    /**
     * Reads the error from the captured resource, not from its argument, so that resource must be
     * a Resource.Result holding a GetirParaSendOtpResponse or the casts throw.
     */
    override fun onOtpError(error: Error?) {
        ((resource as Resource.Result<*>).data as GetirParaSendOtpResponse).let {
            fragment.showGetirParaWarningDialog(
                it.error?.errorTitle,
                it.error?.errorDetail
            )
        }
    }

    override fun resendOtp(gsmNo: String?) {
        fragment.viewModel.sendGetirParaOtp(fragment.viewModel.getirBadgeUIModel.phoneNumber)
    }
}
