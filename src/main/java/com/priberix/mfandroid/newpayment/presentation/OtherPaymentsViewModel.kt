/*
 * Runs the alternative checkout methods of a payment screen. The chosen payment option is held in
 * a state flow, and startCheckout branches on its payment type to one of several start calls; each
 * call builds its request from the payment, guest and instant-payment data through one shared
 * mapper. Every request runs in viewModelScope, and its results and errors are passed to separate
 * collector and handler objects that receive this view model, so the backing flows and counters
 * they can reach are internal rather than private. Completion, secure completion, and the Compay
 * and Fiba pay calls are separate public entry points, each reporting through its own Resource
 * flow. setSelectedPaymentOption has to run before startCheckout, which does nothing while no
 * option is selected.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.mdomains.dto.PaymentData
import com.priberix.mfandroid.mdomains.dto.payment.GuestModel
import com.priberix.mfandroid.mdomains.dto.payment.InstantPayment
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.data.mapper.InstantPaymentObjectMapper
import com.priberix.mfandroid.newpayment.data.mapper.createCheckoutStartRequestObject
import com.priberix.mfandroid.newpayment.domain.enum_.PaymentType
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteRequestModel
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteResponse
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartMasterpassLoanResponse
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartResponseModel
import com.priberix.mfandroid.newpayment.domain.model.ParametersModel
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GenericErrorModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.AddCardUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.ContentUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.GetirOtherPaymentUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.MasterpassModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.OtherPaymentOptionsMainUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.OtherPaymentOptionsUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.PaymentOptionsUIModel
import com.priberix.mfandroid.newpayment.domain.usecase.OtherPaymentUseCase
import com.priberix.mfandroid.newpayment.domain.usecase.PaymentUseCase
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Payment data, guest, instant payment and the nullable payment use case go to the base class;
 * paymentOptions stays a mutable var here, so preparePaymentOptionsData reads whatever list it
 * holds at call time.
 */
class OtherPaymentsViewModel(
    paymentUseCase: PaymentUseCase?,
    private val otherPaymentUseCase: OtherPaymentUseCase,
    var paymentOptions: ArrayList<OtherPaymentOptionsMainUIModel>?,
    paymentData: PaymentData?,
    guestModel: GuestModel?,
    instantPayment: InstantPayment?,
    val parameters: ParametersModel?,
    val getirOtherPaymentUIModel: GetirOtherPaymentUIModel?,
) : BasePaymentViewModel(
    paymentUseCase,
    paymentData,
    instantPayment,
    guestModel
) {
    /**
     * A null value means no option is chosen, and startCheckout then returns without starting
     * anything.
     */
    private val _selectedPaymentOptionFlow: MutableStateFlow<PaymentOptionsUIModel?> = MutableStateFlow(null)
    val selectedPaymentOptionFlow: StateFlow<PaymentOptionsUIModel?> = _selectedPaymentOptionFlow

    private val _checkoutStart: MutableStateFlow<CheckoutStartResponseModel?> = MutableStateFlow(null)
    val checkoutStart: StateFlow<CheckoutStartResponseModel?> = _checkoutStart

    /**
     * Kept apart from _checkoutComplete so a secure completion and a plain completion can report
     * their states separately; checkoutCompleteForSecure sets it to Loading before its request.
     */
    internal val _checkoutSecure: MutableStateFlow<Resource<CheckoutCompleteResponse>?> =
        MutableStateFlow(null)
    val checkoutSecure: StateFlow<Resource<CheckoutCompleteResponse>?> = _checkoutSecure

    internal val _checkoutComplete: MutableStateFlow<Resource<CheckoutCompleteResponse>?> =
        MutableStateFlow(null)
    val checkoutComplete: StateFlow<Resource<CheckoutCompleteResponse>?> = _checkoutComplete

    /**
     * Of the start paths shown here, only checkoutStartBkm sets this to Loading before its
     * request.
     */
    internal val _checkoutStartUIState: MutableStateFlow<Resource<CheckoutStartResponseModel>?> =
        MutableStateFlow(null)
    val checkoutStartUIState: StateFlow<Resource<CheckoutStartResponseModel>?> = _checkoutStartUIState

    internal val _compayPayFlow: MutableStateFlow<Resource<String>?> =
        MutableStateFlow(null)
    val compayPayFlow: StateFlow<Resource<String>?> = _compayPayFlow

    internal val _fibaPayFlow: MutableStateFlow<Resource<String>?> =
        MutableStateFlow(null)
    val fibaPayFlow: StateFlow<Resource<String>?> = _fibaPayFlow

    internal val _masterPassLoanFlow: MutableStateFlow<Resource<CheckoutStartMasterpassLoanResponse>?> =
        MutableStateFlow(null)
    val masterPassLoanFlow: StateFlow<Resource<CheckoutStartMasterpassLoanResponse>?> =
        _masterPassLoanFlow

    var waitingPayment = false
    /**
     * Holds the job of the most recent BKM, Compay or generic checkout start. The Masterpass loan
     * launch is not stored here, so startCheckout's cancel does not reach that request.
     */
    private var jobStartCheckout: Job? = null
    internal var checkoutCompleteRequestCount = 0
    internal var checkoutCompleteRequestCountSecure = 0

    var isAgreementCbSelected = false

    /**
     * A MutableSharedFlow created with no replay or buffer drops any value emitted while nothing
     * is collecting, so the UI must be subscribed before an emit for the message to show.
     */
    internal var _couponLimitState = MutableSharedFlow<String>()
    val couponLimitState = _couponLimitState.asSharedFlow()

    internal var _getirRestFailState = MutableSharedFlow<GenericErrorModel>()
    val getirRestFailState = _getirRestFailState.asSharedFlow()

    init {
        // Parameters passed in at construction are handed to the base class before anything reads
        // parametersModel.
        parametersModel = parameters
    }

    /**
     * Job.cancel() makes isActive false at once, so when startCheckout cancels the previous job
     * and then calls this, the guard below does not block; it only stops a second BKM start while
     * the first is still active and uncancelled.
     */
    private fun checkoutStartBkm(paymentType: String) {
        // A BKM checkout start that is still running is not started again
        if (jobStartCheckout?.isActive == true) {
            return
        }
        _checkoutStartUIState.value = Resource.Loading(true)
        jobStartCheckout = viewModelScope.launch {
            // Of the start requests built here, this is the only one that passes a deviceType.
            otherPaymentUseCase.checkoutStartBkm(
                createCheckoutStartRequestObject(
                    paymentData = paymentData,
                    guestModel = guestModel,
                    paymentType = paymentType,
                    deviceType = DEVICE_ID(),
                    instantPayContext = InstantPaymentObjectMapper.map(instantPayment),
                    guestMail = guestModel?.email,
                    isSendPromotionalMail = guestModel?.isSendPromotionalMail,
                    platformKey = NApplication.recoSessionId,
                    shipmentPaymentOptionIdList = paymentData?.shipmentPaymentOptionIdList
                )
            ).catch { OtherPaymentsViewModelCheckoutStartForOtherPaymentsErrorHandler(this@OtherPaymentsViewModel)(this, it) }
                .collect(OtherPaymentsViewModelCheckoutStartBkmCollector(this@OtherPaymentsViewModel))
        }
    }

    /**
     * Unlike the BKM path, this path has no active-job guard and sets no Loading state before the
     * request; acquirerId is null when the selected option is not a ContentUIModel.
     */
    private fun checkoutStartCompay(paymentType: String, acquirerId: String?) {
        jobStartCheckout = viewModelScope.launch {
            otherPaymentUseCase.checkoutStartCompay(
                createCheckoutStartRequestObject(
                    paymentData = paymentData,
                    guestModel = guestModel,
                    paymentType = paymentType,
                    instantPayContext = InstantPaymentObjectMapper.map(instantPayment),
                    guestMail = guestModel?.email,
                    isSendPromotionalMail = guestModel?.isSendPromotionalMail,
                    platformKey = NApplication.recoSessionId,
                    shipmentPaymentOptionIdList = paymentData?.shipmentPaymentOptionIdList,
                    acquirerId = acquirerId
                )
            ).catch { OtherPaymentsViewModelCheckoutStartCompayErrorHandler(this@OtherPaymentsViewModel)(this, it) }
                .collect(OtherPaymentsViewModelCheckoutStartCompayCollector(this@OtherPaymentsViewModel))
        }
    }

    /**
     * Covers every payment type that startCheckout has no dedicated branch for, and uses the same
     * error handler as the BKM path, while its results go to its own collector.
     */
    private fun checkoutStartForOtherPayments(paymentType: String) {
        jobStartCheckout = viewModelScope.launch {
            otherPaymentUseCase.checkoutStart(
                createCheckoutStartRequestObject(
                    paymentData = paymentData,
                    guestModel = guestModel,
                    paymentType = paymentType,
                    instantPayContext = InstantPaymentObjectMapper.map(instantPayment),
                    guestMail = guestModel?.email,
                    isSendPromotionalMail = guestModel?.isSendPromotionalMail,
                    platformKey = NApplication.recoSessionId,
                    shipmentPaymentOptionIdList = paymentData?.shipmentPaymentOptionIdList
                )
            ).catch { OtherPaymentsViewModelCheckoutStartForOtherPaymentsErrorHandler(this@OtherPaymentsViewModel)(this, it) }
                .collect(OtherPaymentsViewModelCheckoutStartForOtherPaymentsCollector(this@OtherPaymentsViewModel))
        }
    }

    /**
     * The request gets bankIca as given, which may be null, while the collector receives
     * bankIca.orEmpty(). Guest mail and promotional-mail fields are not passed on this path.
     */
    private fun checkoutStartMasterPassLoan(paymentType: String, bankIca: String?) {
        viewModelScope.launch {
            otherPaymentUseCase.checkoutStartMasterPassLoan(
                createCheckoutStartRequestObject(
                    paymentData = paymentData,
                    guestModel = guestModel,
                    paymentType = paymentType,
                    instantPayContext = InstantPaymentObjectMapper.map(instantPayment),
                    platformKey = NApplication.recoSessionId,
                    shipmentPaymentOptionIdList = paymentData?.shipmentPaymentOptionIdList,
                    bankIca = bankIca
                )
            ).catch { handleCheckoutStartMasterPassLoanError(it) }
                .collect(CheckoutStartMasterPassLoanCollector(bankIca.orEmpty(), this@OtherPaymentsViewModel))
        }
    }

    /**
     * The tracking event is sent before any coroutine starts, so it is logged even if the request
     * later fails. A null order number is not rejected: for example, null becomes "" and a
     * completion request is still sent for it.
     */
    fun checkoutComplete(orderNumber: String?) {
        FirebaseEventHelper.orderNumberTrackingEvent(
            ContextManager.context,
            "OtherPaymentsVM  checkoutComplete orderNumber: $orderNumber"
        )
        viewModelScope.launch {
            _checkoutComplete.value = Resource.Loading(true)
            otherPaymentUseCase.checkoutComplete(
                CheckoutCompleteRequestModel(orderNumber.orEmpty())
            ).catch { CheckoutCompleteErrorCollector(this@OtherPaymentsViewModel)(this, it) }
                .collect(CheckoutCompleteCollector(this@OtherPaymentsViewModel, orderNumber.orEmpty()))
        }
    }

    /**
     * With a null order number, the coroutine returns after Loading has already been set, so no
     * request is sent and checkoutSecure keeps that Loading value.
     */
    fun checkoutCompleteForSecure(orderNumber: String?) {

        viewModelScope.launch {
            _checkoutSecure.value = Resource.Loading(true)
            otherPaymentUseCase.checkoutComplete(
                CheckoutCompleteRequestModel(
                    orderNumber ?: return@launch
                )
            ).catch { SecureCheckoutErrorCollector(this@OtherPaymentsViewModel)(this, it) }
                .collect(SecureCheckoutCollector(this@OtherPaymentsViewModel, orderNumber))
        }
    }

    /**
     * orderNumber and acquirerId reach the use case exactly as given, including null; only the
     * collector gets orderNumber.orEmpty().
     */
    fun compayPay(orderNumber: String?, acquirerId: String?) {
        viewModelScope.launch {
            otherPaymentUseCase.compayPay(orderNumber, acquirerId).catch { handleCompayPayError(it) }
                .collect(CompayPayCollector(this@OtherPaymentsViewModel, orderNumber.orEmpty()))
        }
    }

    fun fibaPay(orderNumber: String?) {
        viewModelScope.launch {
            otherPaymentUseCase.fibaPay(orderNumber).catch { handleFibaPayError(it) }
                .collect(FibaPayCollector(this@OtherPaymentsViewModel, orderNumber.orEmpty()))
        }
    }

    /**
     * Ticking the box forces the secure-payment checkbox on only when forceMasterPass3d is true.
     * Unticking releases it only when securePaymentForced is not true. Either way, parameters and
     * installments are then reloaded for the new type: ticked loads MASTERPASS values, unticked
     * loads CREDITCARD values.
     */
    fun onAddToMasterPassCBClicked(isChecked: Boolean) {
        registerAndPurchaseSelected = isChecked
        if (isChecked) {
            if (parametersModel?.forceMasterPass3d == true) {
                viewModelScope.launch {
                    _securePaymentCbForceFlow.emit(true)
                }
            }
        } else {
            viewModelScope.launch {
                if (parametersModel?.securePaymentForced != true) {
                    _securePaymentCbForceFlow.emit(false)
                }
            }
        }
        getParameters(
            if (isChecked) PaymentType.MASTERPASS.value else PaymentType.CREDITCARD.value,
            true
        )
        getInstallments(
            type = if (isChecked) PaymentType.MASTERPASS.value else PaymentType.CREDITCARD.value
        )
    }

    fun onAgreementCbChanged(isSelected: Boolean) {
        this.isAgreementCbSelected = isSelected
    }

    /**
     * toMutableList makes a new list that holds the same element objects, so the Masterpass and
     * GetirPara data written onto elements of paymentOptions below also appear in the returned
     * list. When paymentOptions is null, null is returned and nothing is changed.
     */
    fun preparePaymentOptionsData(): MutableList<OtherPaymentOptionsMainUIModel>? {
        val data = paymentOptions?.toMutableList()
        paymentOptions?.forEach { mainUIModel ->
            if (mainUIModel is OtherPaymentOptionsUIModel && mainUIModel.paymentGroup == "CREDIT_CARD") {
                // Only the first entry of a CREDIT_CARD group is enriched, and only when that
                // entry is an AddCardUIModel; any other first entry, or an empty list, is left
                // untouched.
                mainUIModel.list?.getOrNull(0)?.also { getirOtherPaymentsUIModel ->
                    if (getirOtherPaymentsUIModel is AddCardUIModel) {
                        getirOtherPaymentsUIModel.masterpassModel =
                            MasterpassModel(
                                createMsiModel(),
                                parametersModel?.securePaymentForced
                            )
                        getirOtherPaymentsUIModel.getirOtherPaymentUIModel = getirOtherPaymentUIModel
                    }
                }
            }
        }
        return data
    }

    /**
     * Selecting the same option again (by equals) returns early, so parameter jobs are not
     * cancelled and restarted on repeated taps.
     */
    fun setSelectedPaymentOption(selectedPaymentOption: PaymentOptionsUIModel?) {
        if (selectedPaymentOption == selectedPaymentOptionFlow.value) {
            return
        }
        _selectedPaymentOptionFlow.value = selectedPaymentOption
        // paymentType and the badge's preselected type are both derived from the same string, so
        // they always match the selected option after this call.
        paymentType = PaymentType.fromString(selectedPaymentOption?.paymentType.orEmpty())
        getirBadgeUIModel.preSelectedPaymentType =
            PaymentType.fromString(selectedPaymentOption?.paymentType.orEmpty())
        // The running parameters request is cancelled before a new one may start, so a slow reply
        // for the earlier option cannot arrive after the newer one. Card and OTHER selections, and
        // a null selection, fetch no parameters here.
        cancelParametersJob()
        if (selectedPaymentOption != null
            && selectedPaymentOption.paymentType != PaymentType.CREDITCARD.value
            && selectedPaymentOption.paymentType != PaymentType.OTHER.value
        ) {
            getParameters(selectedPaymentOption.paymentType)
        }
    }

    /**
     * The branch order decides the path: the full-GetirPara check is reached only when the type
     * matches none of the named types above it. For example, a CREDITCARD option with GetirPara
     * selected still takes the card branch.
     */
    fun startCheckout() {
        // Cancelling first means a new start always replaces any earlier start still held in
        // jobStartCheckout.
        jobStartCheckout?.cancel()
        _selectedPaymentOptionFlow.value?.let { selectedPaymentOption ->
            if (selectedPaymentOption.paymentType == PaymentType.BKMEXPRESS.value) {
                checkoutStartBkm(selectedPaymentOption.paymentType)
            } else if (selectedPaymentOption.paymentType == PaymentType.COMPAY.value) {
                checkoutStartCompay(
                    selectedPaymentOption.paymentType,
                    (selectedPaymentOption as? ContentUIModel)?.acquirerId
                )
            } else if (selectedPaymentOption.paymentType == PaymentType.MASTERPASS.value) {
                startMasterPassCheckout(true)
            } else if (selectedPaymentOption.paymentType == PaymentType.CREDITCARD.value) {
                // The save-card flag is copied from the card form at the moment of checkout; with
                // no card form it becomes false.
                registerAndPurchaseSelected = payWithCardUIModel?.isSaveCard ?: false
                // If any card field is missing, no checkout request starts, but the begin-checkout
                // event below is still emitted.
                if (isAllFieldsFilled()) {
                    checkoutStart()
                }
            } else if (selectedPaymentOption.paymentType == PaymentType.MASTERPASS_LOAN.value) {
                checkoutStartMasterPassLoan(
                    selectedPaymentOption.paymentType,
                    (selectedPaymentOption as? ContentUIModel)?.bankIca
                )
            } else if (getirBadgeUIModel.fullGetirParaUsable == true &&
                getirBadgeUIModel.payWithGetirSelected
            ) {
                payWithFullGetirPara()
            } else {
                checkoutStartForOtherPayments(selectedPaymentOption.paymentType)
            }
            // The event carries paymentType, which setSelectedPaymentOption keeps in step
            // with the selected option. It is emitted for every branch once dispatch has happened.
            viewModelScope.launch {
                get_beginCheckoutEventBase().emit(paymentType?.value)
            }
        }
    }
}
