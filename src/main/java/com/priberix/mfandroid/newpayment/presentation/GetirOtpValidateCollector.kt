/*
 * Handles OTP validation results from a Resource flow. A Result is routed by its error code.
 * TRY_LIMIT_ERROR_CODE closes the verification dialog and shows a warning with the error title and
 * detail. A null code counts as success. Any other code keeps the dialog open and shows the error
 * title in its OTP area. Loading goes to the activity's loading handler, and Error shows an info
 * dialog.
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

class GetirOtpValidateCollector(val fragment: NewPaymentFragment): FlowCollector<Resource<GetirParaOtpValidateResponse>> {
    override suspend fun emit(value: Resource<GetirParaOtpValidateResponse>) {
        when (value) {
            is Resource.Result -> {
                // A null data and a null error both give a null code, so each of them falls into
                // the success branch.
                when (value.data?.error?.code) {
                    NewPaymentFragment.TRY_LIMIT_ERROR_CODE -> {
                        fragment.gsmVerificationGetirDialog.dismissAllowingStateLoss()
                        // These !! reads run only after the code has matched, which means data and
                        // error are non-null here.
                        fragment.showGetirParaWarningDialog(
                            value.data!!.error!!.errorTitle,
                            value.data!!.error!!.errorDetail,
                        )
                    }
                    null -> {
                        // Parameters are reloaded first, and only then is the dialog closed and
                        // the success alert shown.
                        fragment.viewModel.getParameters()
                        fragment.gsmVerificationGetirDialog.dismissAllowingStateLoss()

                        AlertView.make(
                            fragment.binding.root, 0, 16,
                            AlertView.AlertType.ALERT_SUCCESS
                        ).setMessage(
                            fragment.resources.getString(R.string.payment_matched_number_with_getir).toSpanned()
                        ).show()
                    }
                    else -> {
                        fragment.gsmVerificationGetirDialog.showErrorOtpArea(
                            value.data!!.error!!.errorTitle,
                        )
                    }
                }
            }
            is Resource.Loading -> {
                fragment.baseActivity.handleLoading(value)
            }
            is Resource.Error -> {
                showCustomInfoDialogUIThread(
                    fragment,
                    fragment.baseActivity,
                    value.message,
                )
            }
        }
    }

}
