/*
 * Runs a 3-D Secure card validation inside an embedded web view and reports the outcome through a
 * delayed event bus post. On view creation, `controlArguments` reads the card name and
 * verification type. Then `validateTransaction` starts `MasterpassHelper.validateTransaction3D` on
 * `binding.webView`, and a page-load listener shows or hides the loading dialog. Each validation
 * callback logs and then ends in `backWithResult` with SUCCESS (token), VERIFY (service result) or
 * FAIL, the last only after the user taps OK on a failure dialog. `backWithResult` only acts when
 * a verification type was supplied, so arguments must be read before validation starts.
 */
package com.priberix.mfandroid.fragment.masterpass

import android.os.Bundle
import android.view.View

import pelriren.masterpass.attributes.PageLoadListener
import pelriren.masterpass.interfaces.ValidateTransaction3DListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.ValidateTransaction3DResult

import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.PinEnter3dBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ClientManager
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

class MasterPass3DSecureFragment : BaseFragment() {
    private val binding by viewBinding(PinEnter3dBinding::bind)

    private var cardName: String? = null
    private var verificationType: MasterpassHelper.VerificationType? = null

    private fun backWithResult(
        serviceResult: ServiceResult?,
        token: String?,
        returnType: MasterpassHelper.ReturnType
    ) {
        // The bus post and fragment removal are done on the UI thread whichever thread the
        // listener callback arrives on.
        baseActivity.runOnUiThread {
            // When no verification type was passed in arguments, the block is skipped entirely: no
            // event is posted and the fragment is not closed.
            verificationType?.let { it ->
                ClientManager.clientData.setIs3dPurchase(true)
                // The event is scheduled 200 ms later, so `finishCurrentFragment` below runs
                // before it is delivered.
                BusHelper.getInstance().postDelayed(
                    MasterpassSuccess3dSecureEvent(
                        serviceResult,
                        cardName,
                        token,
                        it,
                        returnType
                    ), 200L
                )
                baseActivity.finishCurrentFragment()
            }
        }
    }

    private fun controlArguments() {
        arguments?.let {
            // Each field is only assigned when its key is present, so missing keys leave it null.
            if (ArgumentsHelper.hasArgument(it, CARD_NAME))
                cardName = it.getString(CARD_NAME)
            if (ArgumentsHelper.hasArgument(it, VERIFICATION_TYPE))
                // The nullable cast turns a null value into null, but a stored value of another
                // type would throw `ClassCastException` here.
                verificationType =
                    it.getSerializable(VERIFICATION_TYPE) as MasterpassHelper.VerificationType?
        }
    }

    private fun showMasterPassFailureDialog(message: String) {
        baseActivity.runOnUiThread {
            val buttonTitles = arrayOf(baseActivity.resources.getString(R.string.ok))
            // The title is empty and the click index is ignored because the dialog has a single OK
            // button that always reports FAIL.
            CustomInfoDialog(baseActivity, "", message, buttonTitles, { index, dialog ->
                dialog.dismiss()
                backWithResult(null, null, MasterpassHelper.ReturnType.FAIL)
            }).show()
        }
    }

    private fun validateTransaction() {
        val webView = binding.webView
        MasterpassHelper.validateTransaction3D(webView, object : ValidateTransaction3DListener {
            override fun onInternalError(internalError: InternalError?) {
                // Both error callbacks follow the same order: send the transaction log with the
                // flag true, record a failed operation model, show the failure dialog, then write
                // an error log line.
                sendTransactionLogsMasterPass(
                    internalError?.errorCode,
                    internalError?.errorDesc,
                    true,
                    MasterpassHelper.ServiceNames.VALIDATE_TRANSACTION_3D.referrerUrl
                )
                logMasterPassTransactions(
                    LogMasterPassOperationModel(
                        internalError?.errorCode,
                        internalError?.errorDesc,
                        MasterpassHelper.orderNumber,
                        result = false,
                        service = MasterpassHelper.ServiceNames.VALIDATE_TRANSACTION_3D.serviceName
                    )
                )
                // Internal errors always show the generic exception text, while service errors
                // below get a message derived from their code and description.
                showMasterPassFailureDialog(baseActivity.resources.getString(R.string.mp_exception_msg))
                // String concatenation renders nulls literally, so a null description with code
                // "5001" logs as "null 5001".
                L.e(
                    MasterpassHelper.getMpLog(MasterpassHelper.ServiceNames.VALIDATE_TRANSACTION_3D.serviceName),
                    internalError?.errorDesc + " " + internalError?.errorCode
                )
            }

            override fun onServiceError(serviceError: ServiceError?) {
                sendTransactionLogsMasterPass(
                    serviceError?.responseCode,
                    serviceError?.responseDesc,
                    true,
                    MasterpassHelper.ServiceNames.VALIDATE_TRANSACTION_3D.referrerUrl
                )
                // The operation name here is VALIDATE_TRANSACTION_3D, as in the other callbacks.
                logMasterPassTransactions(
                    LogMasterPassOperationModel(
                        serviceError?.responseCode,
                        serviceError?.responseDesc,
                        MasterpassHelper.orderNumber,
                        result = false,
                        service = MasterpassHelper.ServiceNames.VALIDATE_TRANSACTION_3D.serviceName
                    )
                )
                // The user-facing text is resolved from the service's response description and
                // code rather than a fixed resource.
                showMasterPassFailureDialog(
                    MasterpassHelper.getResponseMessage(
                        baseActivity,
                        serviceError?.responseDesc,
                        serviceError?.responseCode
                    )
                )
                L.e(
                    MasterpassHelper.getMpLog(MasterpassHelper.ServiceNames.VALIDATE_TRANSACTION_3D.serviceName),
                    serviceError?.responseDesc + " " + serviceError?.responseCode
                )
            }

            override fun onSuccess(validateTransaction3DResult: ValidateTransaction3DResult) {
                // Only the service name and order number are given, so the code, description and
                // result fields fall back to the model's defaults.
                logMasterPassTransactions(
                    LogMasterPassOperationModel(
                        service = MasterpassHelper.ServiceNames.VALIDATE_TRANSACTION_3D.serviceName,
                        orderNumber = MasterpassHelper.orderNumber
                    )
                )
                // The token from the result travels to the event, with no service result attached.
                backWithResult(
                    null,
                    validateTransaction3DResult.token,
                    MasterpassHelper.ReturnType.SUCCESS
                )
            }

            // No logging happens on this path; the service result is forwarded so the receiver can
            // run the extra user verification, and no token exists yet.
            override fun onVerifyUser(serviceResult: ServiceResult) {
                backWithResult(serviceResult,
                    null,
                    MasterpassHelper.ReturnType.VERIFY)
            }
        })
    }

    companion object {
        private const val CARD_NAME = "cardName"
        private const val VERIFICATION_TYPE = "verificationType"
    }

    override fun getPageTitleForABS(): Int {
        return R.string.mp_otp_title
    }

    override fun getLayoutID(): Int {
        return R.layout.pin_enter_3d
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.MASTERPASS_3D_SECURE)
        setupToolbar()

        // Must precede `validateTransaction`, since `backWithResult` depends on `verificationType`
        // being set.
        controlArguments()
        validateTransaction()

        // The page-load listener is attached after validation has started, so it depends on the
        // web view's first load not having begun yet.
        binding.webView.setPageLoadCallback(object : PageLoadListener {
            override fun onPageStartLoad() {
                // The loading dialog is skipped while the activity is finishing, but
                // `onPageFinishLoad` still dismisses unconditionally.
                if (!baseActivity.isFinishing) {
                    showLoadingDialog()
                }
            }

            override fun onPageFinishLoad() {
                dismissLoadingDialog()
            }
        })
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel("masterpass_3d_secure", "masterpass_3d_secure", "other")
    }
}
