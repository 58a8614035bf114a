/*
 * Handles the result of sending a Getir Para OTP. An error shows an info dialog, and a loading
 * state is forwarded to the activity loader. A result either builds and shows the GSM verification
 * dialog or shows a warning. The dialog is built only when the response carries otpExpireSeconds.
 * Its listener sends an entered code to the view model's validateGetirOtp, sends resend requests
 * to sendGetirParaOtp, and sends errors to the fragment's warning dialog. The dialog is stored on
 * the fragment, so the listener can dismiss it later.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.getir_para.Error
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GetirParaSendOtpResponse
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialogUIThread
import com.priberix.mfandroid.widget.GsmVerificationGetirDialog
import kotlinx.coroutines.flow.FlowCollector

internal class NewPaymentGetirOtpCollector(
    private val fragment: NewPaymentFragment
) : FlowCollector<Resource<GetirParaSendOtpResponse>> {
    override suspend fun emit(value: Resource<GetirParaSendOtpResponse>) {
        when (value) {
            is Resource.Error -> {
                showCustomInfoDialogUIThread(
                    fragment,
                    fragment.baseActivity,
                    value.message
                )
            }
            is Resource.Result -> {
                // A missing expiry, including null data, is treated as a failed send and goes to
                // the warning branch with whatever error the response holds.
                val otpExpireSeconds = value.data?.otpExpireSeconds
                if (otpExpireSeconds != null) {
                    // The masked number is what the dialog displays, while the plain number, otpId
                    // and any error come from the badge model and the send response.
                    fragment.gsmVerificationGetirDialog = GsmVerificationGetirDialog.newInstance(
                        otpExpireSeconds,
                        fragment.viewModel.getirBadgeUIModel.phoneNumberWithMask,
                        fragment.viewModel.getirBadgeUIModel.phoneNumber,
                        value.data?.otpId,
                        value.data?.error,
                        object : GsmVerificationGetirDialog.GetirOtpVerificationListener {
                            override fun onOtpCompleted(
                                gsmNo: String?,
                                otpId: String?,
                                otpKey: String?,
                                error: Error?
                            ) {
                                // An error reported by the dialog closes it, allowing state loss,
                                // and shows that error's title and detail.
                                if (error != null) {
                                    fragment.gsmVerificationGetirDialog.dismissAllowingStateLoss()
                                    fragment.showGetirParaWarningDialog(
                                        error.errorTitle,
                                        error.errorDetail
                                    )
                                } else {
                                    // With no error, the values collected by the dialog go to the
                                    // view model for validation, and each of them may be null.
                                    fragment.viewModel.validateGetirOtp(
                                        gsmNo,
                                        otpId,
                                        otpKey
                                    )
                                }
                            }

                            // This shows the send response's stored error, not the error argument,
                            // so the title and detail may both be null.
                            override fun onOtpError(error: Error?) {
                                fragment.showGetirParaWarningDialog(
                                    value.data?.error?.errorTitle,
                                    value.data?.error?.errorDetail
                                )
                            }

                            // The gsmNo argument is ignored, and the OTP is resent to the phone
                            // number held in the badge model.
                            override fun resendOtp(gsmNo: String?) {
                                fragment.viewModel.sendGetirParaOtp(
                                    fragment.viewModel.getirBadgeUIModel.phoneNumber
                                )
                            }
                        }
                    )
                    fragment.showGsmVerificationGetirDialog()
                } else {
                    // The response's error fields may be null here when data itself is null.
                    fragment.showGetirParaWarningDialog(
                        value.data?.error?.errorTitle,
                        value.data?.error?.errorDetail
                    )
                }
            }
            is Resource.Loading -> {
                // Both true and false loading states reach the loader here.
                fragment.baseActivity.handleLoading(value)
            }
        }
    }
}
