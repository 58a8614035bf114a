/*
 * Handles the result of checking an OTP entered in the Getir Para verification dialog. The error
 * code in the response picks the outcome. The try-limit code closes the dialog and shows a
 * warning. Any other code shows the error title inside the dialog and keeps it open. No code
 * refreshes the parameters, closes the dialog and shows a success alert. Loading and request
 * errors go to the activity, as in the other collectors.
 */
package com.priberix.mfandroid.newpayment.presentation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GetirParaOtpValidateResponse
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialogUIThread
import com.priberix.mfandroid.widget.AlertView
import kotlinx.coroutines.flow.FlowCollector

class GetirParaOtpValidateCollector(
    private val fragment: OtherPaymentsFragment
) : FlowCollector<Resource<GetirParaOtpValidateResponse>> {

    override suspend fun emit(value: Resource<GetirParaOtpValidateResponse>) {
        when (value) {
            is Resource.Result -> {
                // Null data or a null error also yields a null code here, so those cases take the
                // success path below.
                when (value.data?.error?.code) {
                    NewPaymentFragment.TRY_LIMIT_ERROR_CODE -> {
                        // dismissAllowingStateLoss lets the dialog close even after the fragment's
                        // state has been saved.
                        fragment.gsmVerificationGetirDialog.dismissAllowingStateLoss()
                        fragment.showGetirParaWarningDialog(
                            value.data?.error?.errorTitle,
                            value.data?.error?.errorDetail
                        )
                    }
                    else -> {
                        value.data?.error?.code?.let {
                            // The dialog stays open; only its OTP area shows the error title.
                            fragment.gsmVerificationGetirDialog.showErrorOtpArea(
                                value.data?.error?.errorTitle
                            )
                        } ?: run {
                            // No error code: the number was verified
                            fragment.viewModel.getParameters()
                            fragment.gsmVerificationGetirDialog.dismissAllowingStateLoss()
                            AlertView.make(
                                fragment.binding.root,
                                0,
                                16,
                                AlertView.AlertType.ALERT_SUCCESS
                            ).setMessage(fragment.resources.getString(R.string.payment_matched_number_with_getir)
                                .toSpanned())
                                .show()
                        }
                    }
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
