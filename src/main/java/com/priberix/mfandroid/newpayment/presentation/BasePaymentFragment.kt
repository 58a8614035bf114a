/*
 * Base for payment screens that run the Masterpass register-and-purchase flow and share navigation
 * and analytics helpers. startMasterPassRegisterAndPurchase normalises the phone number and
 * requests a Masterpass token, then asks the view model to start checkout. registerAndPurchase
 * hands the card fields to MasterpassHelper, and the SDK callbacks are posted to the main thread.
 * A success calls finishMasterPassRegisterAndPurchase, a verification code opens the 3D Secure
 * page or the OTP dialog, and an error is logged and shown as a toast. The order number is always
 * read from the shared MasterpassHelper.orderNumber rather than passed along, so it must be set
 * before these callbacks fire.
 */
package com.priberix.mfandroid.newpayment.presentation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.lifecycleScope
import pelriren.masterpass.attributes.MasterPassEditText
import pelriren.masterpass.interfaces.RegisterAndPurchaseListener
import pelriren.masterpass.response.InternalError
import pelriren.masterpass.response.ServiceError
import pelriren.masterpass.response.ServiceResult
import pelriren.masterpass.results.RegisterAndPurchaseResult
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.enums.ProductDetailType
import com.priberix.mfandroid.exception.ErrorResult
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserGuest
import com.priberix.mfandroid.mdomains.dto.LogMasterPassOperationModel
import com.priberix.mfandroid.mdomains.dto.PaymentData
import com.priberix.mfandroid.mdomains.dto.payment.InstantPayment
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartCreditCardResponse
import com.priberix.mfandroid.newpayment.presentation.components.MasterPassOtpDialog
import com.priberix.mfandroid.payment.MasterpassHelper
import com.priberix.mfandroid.util.firebaseanalytics.convertStringPriceToDouble
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.view.tooltip.showCustomInfoDialogUIThread
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder

/**
 * Generic over the view model so each subclass can supply its own BasePaymentViewModel subtype
 * while these shared helpers call only the base API.
 */
abstract class BasePaymentFragment<ViewModel : BasePaymentViewModel> : BaseFragment() {

    /**
     * Subclasses must provide this before onViewCreated runs, because onViewCreated writes
     * completeNumber on it.
     */
    abstract val viewModel: ViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the call count from remote config, narrowing the Long with toInt. If the config
        // read throws, completeNumber falls back to 10.
        viewModel.completeNumber = try {
            FirebaseConfigHelper.getLong(
                baseActivity,
                FirebaseConfigHelper.Type.PAYMENT_COMPLETE_CALL_NUMBER
            ).toInt()
        } catch (e: Exception) {
            10
        }
    }

    /**
     * Returns true only for a non-guest user whose config value is at most 330. For example, 200
     * gives true, while 400 or a guest user gives false.
     */
    fun checkGetirParaConfigAvailable(): Boolean {
        val isGuest = isUserGuest(baseActivity)
        return !isGuest && FirebaseConfigHelper.getLong(
            baseActivity,
            FirebaseConfigHelper.Type.GETIR_PARA_ENABLED,
        ).toInt() <= 330
    }

    /**
     * Used by both the direct SDK success path and the OTP success path, so both complete the
     * purchase and log it the same way.
     */
    fun finishMasterPassRegisterAndPurchase(
        token: String?,
        orderNumber: String?,
    ) {
        // Purchase completion is requested before the log call, so logging never delays the
        // completion request.
        viewModel.completeMasterPassPurchase(token = token, orderNumber = orderNumber)
        viewModel.sendMasterPassLogService(
            LogMasterPassOperationModel(
                orderNumber = orderNumber,
                service = "registerAndPurchase",
            )
        )
    }

    /**
     * Both messages must be null or blank to count as success. A null response makes both
     * safe-call results null, and isNullOrBlank treats null as true, so a null response also
     * returns true.
     */
    fun isNonSecurePaymentSuccess(response: CheckoutStartCreditCardResponse?): Boolean {
        return response?.paymentErrorMessage.isNullOrBlank() && response?.hostMessage.isNullOrBlank()
    }

    /**
     * Opens the MASTERPASS_LOAN page from the top, passing the token under the "signatureToken"
     * key, which that page must read with the same name.
     */
    fun openMasterPassIFrame(signatureToken: String?) {
        val bundle = Bundle()
        bundle.putSerializable("signatureToken", signatureToken)
        baseActivity.openFragment(
            PageManagerFragment.MASTERPASS_LOAN,
            Animation.OPEN_FROM_TOP,
            false,
            bundle
        )
    }

    /**
     * Starts the SDK register-and-purchase call with the card inputs read straight from the
     * Masterpass edit texts. Results arrive through the anonymous listener below.
     */
    fun registerAndPurchase(
        cardNumber: MasterPassEditText,
        cvc: MasterPassEditText,
        checkBox: CheckBox,
        cardName: String
    ) {
        // The loading indicator shown here is hidden by onVerifyUser and by both error callbacks.
        // onSuccess does not hide it here.
        baseActivity.handleLoading(Resource.Loading(true))
        val payWithCardUIModel = viewModel.payWithCardUIModel
        // A missing card UI model yields expiry 0/0 and an empty holder name. No selected
        // installment yields a count of 1.
        val expireYear = payWithCardUIModel?.expireYear ?: 0
        val expireMonth = payWithCardUIModel?.expireMonth ?: 0
        val installmentCount = viewModel.selectedInstallment?.months ?: 1
        val cardHolderName = payWithCardUIModel?.cardHolderFullName ?: ""
        MasterpassHelper.registerAndPurchase(
            cardNumber,
            cvc,
            checkBox,
            expireYear,
            expireMonth,
            cardName,
            installmentCount,
            cardHolderName,
            object : RegisterAndPurchaseListener {
                // Takes the token from the SDK result but the order number from MasterpassHelper's
                // shared state.
                override fun onSuccess(registerAndPurchaseResult: RegisterAndPurchaseResult) {
                    // Each callback is posted to the main looper, so view model calls, dialogs and
                    // toasts run on the main thread whichever thread invokes the listener.
                    Handler(Looper.getMainLooper()).post {
                        finishMasterPassRegisterAndPurchase(
                            registerAndPurchaseResult.token,
                            MasterpassHelper.orderNumber
                        )
                    }
                }

                override fun onVerifyUser(serviceResult: ServiceResult) {
                    Handler(Looper.getMainLooper()).post {
                        baseActivity.handleLoading(Resource.Loading(false))
                        // Response code "5010" opens the 3D Secure page, and "5008", "5001" and
                        // "5007" open the OTP dialog. Any other code only shows the SDK's message
                        // as a toast.
                        when (serviceResult.responseCode) {
                            "5010" -> {
                                show3DSecure(MasterpassHelper.VerificationType.VERIFICATION_FOR_REGISTER_AND_PAYMENT)
                            }

                            "5008", "5001", "5007" -> {
                                // The response code itself is passed as the OTP type, so the
                                // dialog receives the exact code that triggered it.
                                showOtp(
                                    MasterpassHelper.VerificationType.VERIFICATION_FOR_REGISTER_AND_PAYMENT,
                                    serviceResult.responseCode
                                )
                            }

                            else -> {
                                printToastMessage(
                                    MasterpassHelper.getResponseMessage(
                                        baseActivity,
                                        serviceResult.responseDesc,
                                        serviceResult.responseCode
                                    )
                                )
                            }
                        }
                    }
                }

                // Reports the failure twice, once as a transaction log with the referrer URL and
                // once as a Masterpass operation log marked result = false. It then hides loading
                // and shows a toast.
                override fun onServiceError(serviceError: ServiceError) {
                    Handler(Looper.getMainLooper()).post {
                        viewModel.sendTransactionLogsMasterPass(
                            statusCode = serviceError.responseCode,
                            errorMessage = serviceError.responseDesc,
                            referrerUrl = MasterpassHelper.ServiceNames.REGISTER_AND_PURCHASE.referrerUrl,
                        )
                        baseActivity.handleLoading(Resource.Loading(false))
                        viewModel.sendMasterPassLogService(
                            LogMasterPassOperationModel(
                                errorCode = serviceError.responseCode,
                                message = serviceError.responseDesc,
                                orderNumber = MasterpassHelper.orderNumber,
                                result = false,
                                service = MasterpassHelper.ServiceNames.REGISTER_AND_PURCHASE.serviceName,
                            )
                        )
                        printToastMessage(
                            MasterpassHelper.getResponseMessage(
                                baseActivity,
                                serviceError.responseDesc,
                                serviceError.responseCode
                            )
                        )
                    }
                }

                // Mirrors onServiceError, but takes the code and text from errorCode and
                // errorDesc, and gives the service name as a literal string.
                override fun onInternalError(internalError: InternalError) {
                    Handler(Looper.getMainLooper()).post {
                        viewModel.sendTransactionLogsMasterPass(
                            statusCode = internalError.errorCode,
                            errorMessage = internalError.errorDesc,
                            referrerUrl = MasterpassHelper.ServiceNames.REGISTER_AND_PURCHASE.referrerUrl,
                        )
                        baseActivity.handleLoading(Resource.Loading(false))
                        viewModel.sendMasterPassLogService(
                            LogMasterPassOperationModel(
                                errorCode = internalError.errorCode,
                                message = internalError.errorDesc,
                                orderNumber = MasterpassHelper.orderNumber,
                                result = false,
                                service = "registerAndPurchase",
                            )
                        )
                        printToastMessage(
                            MasterpassHelper.getResponseMessage(
                                baseActivity,
                                internalError.errorDesc,
                                internalError.errorCode,
                            )
                        )
                    }
                }
            },
            baseActivity,
        )
    }

    /**
     * Logs the standard ADD_PAYMENT_INFO analytics event for the current price and payment type.
     */
    fun sendAddPaymentInfoEvent() {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val bundle = ParametersBuilder()
            .apply {
                param(FirebaseAnalytics.Param.CURRENCY, "TRY")
                // The value parameter is added only when finalPrice converts to a Double, so an
                // absent or unparseable price sends the event without a value.
                viewModel.priceInfo?.finalPrice.convertStringPriceToDouble()?.let {
                    param(FirebaseAnalytics.Param.VALUE, it)
                }
                // The payment type is sent only when both the type and its value are non-null.
                viewModel.paymentType?.value?.let {
                    param(FirebaseAnalytics.Param.PAYMENT_TYPE, it)
                }
            }.bundle
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, bundle)
    }

    /**
     * Wrapped in runOnUiThread because it is also reached from OTP dialog callbacks. The
     * verification type travels in the bundle so the 3D Secure page knows which flow to finish.
     */
    fun show3DSecure(verificationType: MasterpassHelper.VerificationType) {
        baseActivity.runOnUiThread {
            val bundle = Bundle()
            bundle.putSerializable(
                "verificationType",
                verificationType
            )
            FlowManager.openFragment(
                baseActivity,
                PageManagerFragment.MASTERPASS_3D_SECURE,
                Animation.UNDEFINED,
                false,
                bundle
            )
        }
    }

    /**
     * The callback is used only for VERIFICATION_FOR_LINK, after a successful OTP check.
     */
    fun showOtp(
        verificationType: MasterpassHelper.VerificationType,
        otpType: String,
        callback: (() -> Unit)? = null
    ) {
        // launchWhenResumed postpones showing the dialog until the fragment is resumed, so the
        // fragment transaction is not committed while the fragment is stopped.
        lifecycleScope.launchWhenResumed {
            baseActivity.runOnUiThread {
                val dialog =
                    MasterPassOtpDialog.newInstance(otpType, object : MasterPassOtpDialog.MasterPassOtpDialogListener {
                        override fun onMasterPassValidateResult(
                            token: String?,
                            returnType: MasterpassHelper.ReturnType,
                            serviceResult: ServiceResult?
                        ) {
                            // On SUCCESS the verification type picks the follow-up:
                            // register-and-pay finishes and logs, pay-only completes the purchase
                            // without the log, and link runs the callback. Any other type does
                            // nothing.
                            if (returnType == MasterpassHelper.ReturnType.SUCCESS) {
                                when (verificationType) {
                                    MasterpassHelper.VerificationType.VERIFICATION_FOR_REGISTER_AND_PAYMENT -> {
                                        finishMasterPassRegisterAndPurchase(
                                            token,
                                            MasterpassHelper.orderNumber
                                        )
                                    }

                                    MasterpassHelper.VerificationType.VERIFICATION_FOR_PAYMENT -> {
                                        viewModel.completeMasterPassPurchase(
                                            token = token,
                                            orderNumber = MasterpassHelper.orderNumber
                                        )
                                    }

                                    MasterpassHelper.VerificationType.VERIFICATION_FOR_LINK -> {
                                        callback?.invoke()
                                    }

                                    else -> {
                                    }
                                }
                            } else if (returnType == MasterpassHelper.ReturnType.VERIFY) {
                                // A VERIFY result can ask for another step. Code "5010" moves to
                                // 3D Secure, and "5008", "5001" or "5007" open a fresh OTP dialog.
                                // The returns skip the info dialog, so only other codes reach it.
                                when (serviceResult?.responseCode) {
                                    "5010" -> {
                                        show3DSecure(verificationType)
                                        return
                                    }

                                    "5008", "5001", "5007" -> {
                                        showOtp(
                                            verificationType,
                                            serviceResult.responseCode
                                        )
                                        return
                                    }
                                }
                                // Shows the SDK message for an unhandled VERIFY code in an info
                                // dialog. Return types other than SUCCESS and VERIFY produce no UI
                                // at all.
                                showCustomInfoDialogUIThread(
                                    this@BasePaymentFragment,
                                    baseActivity,
                                    MasterpassHelper.getResponseMessage(
                                        baseActivity,
                                        serviceResult?.responseDesc,
                                        serviceResult?.responseCode
                                    )
                                )
                            }
                        }

                        // Hides any loading dialog before showing the message. A null message is
                        // shown as an empty string.
                        override fun onMasterPassValidateFail(errorMessage: String?) {
                            dismissLoadingDialog()
                            showCustomInfoDialogUIThread(
                                this@BasePaymentFragment,
                                baseActivity,
                                errorMessage.orEmpty()
                            )
                        }
                    })
                // Uses the parent fragment manager under a fixed tag, so each nested showOtp call
                // adds another dialog with the same tag.
                dialog.show(parentFragmentManager, "MasterPassOtpDialog")
            }
        }
    }

    fun startMasterPassRegisterAndPurchase(text: Editable, isChecked: Boolean) {
        // Trims the input, then removes all whitespace and every '+'. For example, "+1 23 45"
        // becomes "12345".
        val msiSdn = text.trim().filter { !it.isWhitespace() }.filter { it != '+' }.toString()
        // The number is stored in MasterpassHelper before token generation, so later helper calls
        // can read it.
        MasterpassHelper.setMasterPassMsiSdn(msiSdn)
        MasterpassHelper.generateMasterpassTokenWithMsiSdn(
            baseActivity,
            msiSdn,
            isChecked,
            object : MasterpassHelper.MasterPassTokenCallback {
                override fun onTokenGenerated(token: String) {
                    // Checkout is started only after a token exists. The flag passed is true on
                    // this path.
                    viewModel.startMasterPassCheckout(true)
                    viewModel.sendMasterPassLogService(
                        LogMasterPassOperationModel(
                            errorCode = MasterpassHelper.orderNumber,
                            result = true,
                            service = MasterpassHelper.ServiceNames.REGISTER_AND_PURCHASE.serviceName,
                        )
                    )
                    // The save-card analytics event fires only on the token success path, after
                    // checkout has been requested.
                    FirebaseEventHelper.masterpassSaveCardOnPayment(requireContext())
                }

                // A failed token request shows only a toast. No log is sent and checkout is not
                // started.
                override fun onFail(error: ErrorResult) {
                    printToastMessage(error.errorMessage?.message)
                }
            })
    }

    /**
     * Opens the installments page for the N11 detail type, passing the payment data and, when
     * present, the instant payment.
     */
    fun openProductInstallmentPage(
        paymentData: PaymentData?,
        instantPayment: InstantPayment?
    ) {
        val bundle = Bundle()
        bundle.putString(
            "detailType",
            ProductDetailType.N11.toString()
        )
        bundle.putSerializable(
            "paymentData",
            paymentData
        )
        // When instantPayment is null the key is left out entirely instead of being stored as
        // null.
        instantPayment?.let {
            bundle.putSerializable(
                "instantPayment",
                it
            )
        }
        baseActivity.openFragment(
            PageManagerFragment.PRODUCT_INSTALLMENTS,
            Animation.OPEN_FROM_TOP,
            false,
            bundle
        )
    }
}
