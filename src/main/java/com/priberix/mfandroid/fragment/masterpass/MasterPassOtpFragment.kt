/*
 * Collects an SMS code for Masterpass and returns the validation outcome as a
 * MasterpassSuccessOtpEvent. onViewCreated reads cardName and verificationType from the arguments,
 * then wires the OK and Cancel buttons. OK shows a loading dialog and passes binding.pin to
 * MasterpassHelper.validateTransaction. Every listener callback dismisses that dialog, then either
 * closes with a result or shows a failure dialog whose OK closes with FAIL. Cancel closes with
 * CLOSED_BY_USER. All exits go through backWithResult, and it posts and finishes only when
 * verificationType was supplied.
 */
package com.priberix.mfandroid.fragment.masterpass

import android.os.Bundle
import android.view.View
import pelriren.masterpass.interfaces.ValidateTransactionListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.ValidateTransactionResult
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.PinEnterSmsBinding
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.LogMasterPassOperationModel
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.event.MasterpassSuccessOtpEvent
import com.priberix.mfandroid.payment.MasterpassHelper
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.BusHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.CustomInfoDialog

class MasterPassOtpFragment : BaseFragment() {

    private val binding by viewBinding(PinEnterSmsBinding::bind)
    /**
     * If the argument is absent this stays null, and backWithResult then neither posts an event
     * nor closes the screen.
     */
    private var verificationType: MasterpassHelper.VerificationType? = null
    /**
     * Carried unchanged into every event. It is null when the argument is missing.
     */
    private var cardName: String? = null

    /**
     * Callers fill the arguments by outcome: VERIFY passes the serviceResult, SUCCESS passes the
     * token, and FAIL and CLOSED_BY_USER pass nulls for both.
     */
    private fun backWithResult(
        result: ServiceResult?,
        token: String?,
        type: MasterpassHelper.ReturnType
    ) {
        baseActivity.runOnUiThread {
            // Both the post and finishCurrentFragment sit inside this let. A null verificationType
            // leaves the screen open with no event sent.
            verificationType?.let { verificationType ->
                BusHelper.getInstance().postDelayed(
                    MasterpassSuccessOtpEvent(
                        result,
                        cardName,
                        token,
                        verificationType,
                        type
                    ), 200
                )
                baseActivity.finishCurrentFragment()
            }
        }
    }

    /**
     * Each field is set only when its key exists.
     */
    private fun controlArguments() {
        arguments?.let {
            if (ArgumentsHelper.hasArgument(it, "cardName")) {
                cardName = it.getString("cardName")
            }
            if (ArgumentsHelper.hasArgument(it, "verificationType")) {
                // The cast to a nullable type accepts a null value, but a stored value of another
                // type throws ClassCastException.
                verificationType =
                    it.getSerializable("verificationType") as MasterpassHelper.VerificationType?
            }
        }
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel(
            "masterpass_otp",
            "masterpass_otp",
            "other"
        )
    }

    private fun setListeners() {

        binding.btnOk.setOnClickListener {
            // Each tap starts a new validation call with its own loading dialog.
            validateTransaction()
        }

        binding.btnCancel.setOnClickListener {
            // Closes without calling the service, marking the exit as user-initiated.
            backWithResult(null, null, MasterpassHelper.ReturnType.CLOSED_BY_USER)
        }
    }

    private fun showMasterpassFailureDialog(message: String) {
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
                // Any dismissal through OK ends the screen with FAIL and no result or token.
                backWithResult(null, null, MasterpassHelper.ReturnType.FAIL)
            }
            infoDialog.show()
        }
    }

    /**
     * The loading dialog shown here must be dismissed on every callback path, and each of the four
     * callbacks does that before closing or showing a dialog.
     */
    private fun validateTransaction() {
        showLoadingDialog()

        MasterpassHelper.validateTransaction(
            binding.pin,
            object : ValidateTransactionListener {

                // Only this path carries a token. It comes from result.token and goes into the
                // event with SUCCESS.
                override fun onSuccess(result: ValidateTransactionResult) {
                    logMasterPassTransactions(
                        LogMasterPassOperationModel(
                            null, null, MasterpassHelper.orderNumber,
                            null, MasterpassHelper.ServiceNames.VALIDATE_TRANSACTION.serviceName
                        )
                    )
                    dismissLoadingDialog()
                    backWithResult(
                        null, result.token,
                        MasterpassHelper.ReturnType.SUCCESS
                    )
                }

                // The response code picks the path. "5007", for example, closes with VERIFY and
                // attaches serviceResult. Any other code, say "5002", shows the failure dialog and
                // logs the error. This callback makes no logMasterPassTransactions call.
                override fun onVerifyUser(serviceResult: ServiceResult) {
                    dismissLoadingDialog()
                    when (serviceResult.responseCode) {
                        // These codes hand the result back for further verification
                        "5001", "5007", "5008", "5010" -> backWithResult(
                            serviceResult, null,
                            MasterpassHelper.ReturnType.VERIFY
                        )
                        else -> {
                            showMasterpassFailureDialog(
                                MasterpassHelper.getResponseMessage(
                                    baseActivity,
                                    serviceResult.responseDesc,
                                    serviceResult.responseCode
                                )
                            )
                            L.e(
                                MasterpassHelper.getMpLog(MasterpassHelper.ServiceNames.VALIDATE_TRANSACTION.serviceName),
                                "${serviceResult.responseDesc} ${serviceResult.responseCode}"
                            )
                        }
                    }
                }

                // Records the error twice: first through sendTransactionLogsMasterPass with the
                // service's referrerUrl, then through logMasterPassTransactions with no service
                // name argument.
                override fun onServiceError(serviceError: ServiceError) {
                    sendTransactionLogsMasterPass(
                        serviceError.responseCode,
                        serviceError.responseDesc,
                        false,
                        MasterpassHelper.ServiceNames.VALIDATE_TRANSACTION.referrerUrl
                    )
                    logMasterPassTransactions(
                        LogMasterPassOperationModel(
                            serviceError.responseCode,
                            serviceError.responseDesc, MasterpassHelper.orderNumber, false
                        )
                    )
                    dismissLoadingDialog()
                    showMasterpassFailureDialog(
                        MasterpassHelper.getResponseMessage(
                            baseActivity,
                            serviceError.responseDesc,
                            serviceError.responseCode
                        )
                    )
                    L.e(
                        MasterpassHelper.getMpLog(MasterpassHelper.ServiceNames.VALIDATE_TRANSACTION.serviceName),
                        "${serviceError.responseDesc} ${serviceError.responseCode}"
                    )
                }

                // Logs the same way as a service error, but it includes the service name and shows
                // the generic exception text instead of a mapped response message.
                override fun onInternalError(internalError: InternalError) {
                    sendTransactionLogsMasterPass(
                        internalError.errorCode,
                        internalError.errorDesc,
                        false,
                        MasterpassHelper.ServiceNames.VALIDATE_TRANSACTION.referrerUrl
                    )
                    logMasterPassTransactions(
                        LogMasterPassOperationModel(
                            internalError.errorCode,
                            internalError.errorDesc, MasterpassHelper.orderNumber, false,
                            MasterpassHelper.ServiceNames.VALIDATE_TRANSACTION.serviceName
                        )
                    )
                    dismissLoadingDialog()
                    showMasterpassFailureDialog(baseActivity.resources.getString(R.string.mp_exception_msg))
                    L.e(
                        MasterpassHelper.getMpLog(MasterpassHelper.ServiceNames.VALIDATE_TRANSACTION.serviceName),
                        "${internalError.errorDesc} ${internalError.errorCode}"
                    )
                }
            })
    }

    override fun getLayoutID(): Int {
        return R.layout.pin_enter_sms
    }

    /**
     * The arguments are read before the listeners are set, so verificationType and cardName are
     * already filled by the time any button can call backWithResult.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageIndex = PageManagerFragment.MASTERPASS_OTP
        setupToolbar()
        controlArguments()
        setListeners()
    }

    /**
     * Supplies the string resource for the toolbar title.
     */
    override fun getPageTitleForABS(): Int {
        return R.string.mp_otp_title
    }
}
