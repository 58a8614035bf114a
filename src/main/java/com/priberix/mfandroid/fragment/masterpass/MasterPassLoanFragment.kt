/*
 * Shows the loan page in a web view and reports back once the page flow ends. onViewCreated reads
 * the signature token from the arguments and only then calls openLoanURL, which hands the token
 * and the web view to MasterpassHelper.openLoanUrl along with a listener. onSuccess and onPost
 * close the screen at once with SUCCESS. Either error callback logs the operation and shows a
 * dialog, and its OK button closes the screen with FAIL. Every exit goes through backWithResult,
 * which posts the bus event and finishes the fragment.
 */
package com.priberix.mfandroid.fragment.masterpass

import android.os.Bundle
import android.view.View
import pelriren.masterpass.interfaces.OpenLoanUrlListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.results.OpenLoanUrlResult
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.MasterpassLoanBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.LogMasterPassOperationModel
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.event.MasterpassSuccess3dSecureEvent
import com.priberix.mfandroid.payment.MasterpassHelper
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.BusHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.CustomInfoDialog

/**
 * Loads the loan page into the web view with the signature token from the arguments. When the flow
 * ends it posts a loan-verification event, SUCCESS or FAIL, and closes itself.
 */
class MasterPassLoanFragment : BaseFragment() {

    /**
     * The binding is tied to the fragment's view, so it may only be read after the view exists, as
     * it is in openLoanURL, which is called from onViewCreated.
     */
    private val binding by viewBinding(MasterpassLoanBinding::bind)
    /**
     * Stays null unless controlArguments finds the key, and openLoanURL dereferences it with !!.
     */
    private var signatureToken: String? = null

    /**
     * Reached from onSuccess, onPost and the OK button of the failure dialog. The event carries
     * ReturnType.SUCCESS, or FAIL from the failure dialog, and no result data.
     */
    private fun backWithResult(returnType: MasterpassHelper.ReturnType = MasterpassHelper.ReturnType.SUCCESS) {
        // Switches to the main thread because callers include the library listener callbacks as
        // well as the dialog handler.
        baseActivity.runOnUiThread {
            // Asks for the event to be posted after a delay of 200, while the fragment is finished
            // straight away in the same block.
            BusHelper.getInstance().postDelayed(
                MasterpassSuccess3dSecureEvent(
                    null,
                    "",
                    null,
                    MasterpassHelper.VerificationType.VERIFICATION_FOR_LOAN,
                    returnType
                ), 200
            )
            baseActivity.finishCurrentFragment()
        }
    }

    /**
     * Copies the token only when the key is present. With no arguments or no key the field stays
     * null.
     */
    private fun controlArguments() {
        arguments?.let {
            if (ArgumentsHelper.hasArgument(it, "signatureToken")) {
                signatureToken = it.getString("signatureToken")
            }
        }
    }

    private fun openLoanURL() {
        val webView = binding.webView

        // If the token is missing, the !! throws NullPointerException here before the library is
        // called.
        MasterpassHelper.openLoanUrl(
            signatureToken!!,
            "https://www.shop.example/",
            webView,
            object : OpenLoanUrlListener {
                // Logs the failure with its success flag set to false, shows a generic message to
                // the user, then writes the error to the local log.
                override fun onInternalError(internalError: InternalError?) {
                    logMasterPassTransactions(
                        LogMasterPassOperationModel(
                            internalError?.errorCode,
                            internalError?.errorDesc,
                            MasterpassHelper.orderNumber, false, "openLoanUrl"
                        )
                    )
                    showMasterPassFailureDialog(baseActivity.resources.getString(R.string.mp_exception_msg))
                    L.e(
                        MasterpassHelper.getMpLog("openLoanURL"),
                        "${internalError?.errorDesc} ${internalError?.errorCode}"
                    )
                }

                // Unlike the internal error path, the user message is built by getResponseMessage
                // from the service's own description and code.
                override fun onServiceError(serviceError: ServiceError?) {
                    logMasterPassTransactions(
                        LogMasterPassOperationModel(
                            serviceError?.responseCode,
                            serviceError?.responseDesc,
                            MasterpassHelper.orderNumber, false, "openLoanUrl"
                        )
                    )
                    showMasterPassFailureDialog(
                        MasterpassHelper.getResponseMessage(
                            baseActivity,
                            serviceError?.responseDesc,
                            serviceError?.responseCode
                        )
                    )
                    L.e(
                        MasterpassHelper.getMpLog("openLoanURL"),
                        "${serviceError?.responseDesc} ${serviceError?.responseCode}"
                    )
                }

                // Logs with null codes and a null flag, then closes with the default SUCCESS.
                override fun onSuccess(openLoanUrlResult: OpenLoanUrlResult?) {
                    logMasterPassTransactions(
                        LogMasterPassOperationModel(
                            null,
                            null,
                            MasterpassHelper.orderNumber, null, "openLoanUrl"
                        )
                    )
                    backWithResult()
                }

                // onPost also closes with SUCCESS, so this screen gives no FAIL result without the
                // user confirming a dialog.
                override fun onPost() {
                    backWithResult()
                }
            })
    }

    /**
     * The dialog has an empty title and one OK button, and its callback ignores the button index,
     * so any click closes the screen with FAIL.
     */
    private fun showMasterPassFailureDialog(message: String) {
        baseActivity.runOnUiThread {
            val infoDialog = CustomInfoDialog(
                baseActivity,
                "",
                message,
                arrayOf(
                    baseActivity.resources.getString(R.string.ok)
                )
            ) { _: Int, dialog: CustomInfoDialog ->
                dialog.dismiss()
                backWithResult(MasterpassHelper.ReturnType.FAIL)
            }
            infoDialog.show()
        }

    }

    override fun getLayoutID(): Int {
        return R.layout.masterpass_loan
    }

    /**
     * The order matters: controlArguments must fill signatureToken before openLoanURL uses it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageIndex = PageManagerFragment.MASTERPASS_LOAN
        setupToolbar()
        controlArguments()
        openLoanURL()
    }

    /**
     * Reports this screen to analytics under the fixed name masterpass_loan in the "other" group.
     */
    override fun getPageViewModel(): PageViewModel {
        return PageViewModel(
            "masterpass_loan",
            "masterpass_loan",
            "other"
        )
    }
}
