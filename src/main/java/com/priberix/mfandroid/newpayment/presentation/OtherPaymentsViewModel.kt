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

class OtherPaymentsViewModel(
    paymentUseCase: PaymentUseCase?,
    private val otherPaymentUseCase: OtherPaymentUseCase,
    var paymentOptions: ArrayList<OtherPaymentOptionsMainUIModel>?,
    val paymentData: PaymentData?,
    val guestModel: GuestModel?,
    val instantPayment: InstantPayment?,
    val parameters: ParametersModel?,
    val getirOtherPaymentUIModel: GetirOtherPaymentUIModel?,
) : BasePaymentViewModel(
    paymentUseCase,
    paymentData,
    instantPayment,
    guestModel
) {
    /**
     * StateFlow skips values equal to the current one, so re-setting an equal option does not
     * notify collectors.
     */
    private val _selectedPaymentOptionFlow: MutableStateFlow<PaymentOptionsUIModel?> = MutableStateFlow(null)
    val selectedPaymentOptionFlow: StateFlow<PaymentOptionsUIModel?> = _selectedPaymentOptionFlow

    private val _checkoutStart: MutableStateFlow<CheckoutStartResponseModel?> = MutableStateFlow(null)
    val checkoutStart: StateFlow<CheckoutStartResponseModel?> = _checkoutStart

    private val _checkoutSecure: MutableStateFlow<Resource<CheckoutCompleteResponse>?> =
        MutableStateFlow(null)
    val checkoutSecure: StateFlow<Resource<CheckoutCompleteResponse>?> = _checkoutSecure

    private val _checkoutComplete: MutableStateFlow<Resource<CheckoutCompleteResponse>?> =
        MutableStateFlow(null)
    val checkoutComplete: StateFlow<Resource<CheckoutCompleteResponse>?> = _checkoutComplete

    private val _checkoutStartUIState: MutableStateFlow<Resource<CheckoutStartResponseModel>?> =
        MutableStateFlow(null)
    val checkoutStartUIState: StateFlow<Resource<CheckoutStartResponseModel>?> = _checkoutStartUIState

    private val _compayPayFlow: MutableStateFlow<Resource<String>?> =
        MutableStateFlow(null)
    val compayPayFlow: StateFlow<Resource<String>?> = _compayPayFlow

    private val _fibaPayFlow: MutableStateFlow<Resource<String>?> =
        MutableStateFlow(null)
    val fibaPayFlow: StateFlow<Resource<String>?> = _fibaPayFlow

    private val _masterPassLoanFlow: MutableStateFlow<Resource<CheckoutStartMasterpassLoanResponse>?> =
        MutableStateFlow(null)
    val masterPassLoanFlow: StateFlow<Resource<CheckoutStartMasterpassLoanResponse>?> =
        _masterPassLoanFlow

    var waitingPayment = false
    private var jobStartCheckout: Job? = null
    private var checkoutCompleteRequestCount = 0
    private var checkoutCompleteRequestCountSecure = 0

    var isAgreementCbSelected = false

    /**
     * These shared flows keep no replay, so a value emitted while nothing collects is dropped.
     * They are meant for one-shot signals such as coupon-limit and failure messages.
     */
    private var _couponLimitState = MutableSharedFlow<String>()
    val couponLimitState = _couponLimitState.asSharedFlow()

    private var _getirRestFailState = MutableSharedFlow<GenericErrorModel>()
    val getirRestFailState = _getirRestFailState.asSharedFlow()

    init {
        // Parameters passed in at construction are handed to the base class before anything reads
        // getParametersModel().
        setParametersModel(parameters)
    }

    private fun checkoutStartBkm(paymentType: String) {
        // A BKM checkout start that is still running is not started again
        if (jobStartCheckout?.isActive == true) {
            return
        }
        // Loading is published before the launch, so the UI sees it before the first emission.
        // Only the BKM path writes to checkoutStartUIState.
        _checkoutStartUIState.value = Resource.Loading(true)
        jobStartCheckout = viewModelScope.launch {
            otherPaymentUseCase.checkoutStartBkm(
                createCheckoutStartRequestObject(
                    paymentData = paymentData,
                    guestModel = guestModel,
                    paymentType = paymentType,
                    deviceId = DEVICE_ID(),
                    instantPayment = InstantPaymentObjectMapper.map(instantPayment),
                    guestMail = guestModel?.email,
                    isSendPromotionalMail = guestModel?.isSendPromotionalMail,
                    recoSessionId = NApplication.recoSessionId,
                    shipmentPaymentOptionIdList = paymentData?.shipmentPaymentOptionIdList
                )
            ).catch {
                handleException(it, CheckoutStartType.BKM, null)
            }.collect {
                // Every emission, Error and Success alike, is mirrored to checkoutStartUIState
                // before it is routed, so observers see the final state even when it also goes to
                // another flow.
                _checkoutStartUIState.value = it
                when (it) {
                    is Resource.Error -> {
                        // An error message containing "**" goes to couponLimitState as raw text.
                        // Any other error goes to getirRestFailState as its model. The same split
                        // is repeated in the Compay and generic start paths.
                        if (it.message?.contains("**") == true) {
                            _couponLimitState.emit(it.message)
                        } else {
                            _getirRestFailState.emit(it.getirFailModel)
                        }
                    }

                    is Resource.Success -> {
                        handleResponse(it)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun checkoutStartCompay(paymentType: String, acquirerId: String?) {
        jobStartCheckout = viewModelScope.launch {
            otherPaymentUseCase.checkoutStartCompay(
                createCheckoutStartRequestObject(
                    paymentData = paymentData,
                    guestModel = guestModel,
                    paymentType = paymentType,
                    instantPayment = InstantPaymentObjectMapper.map(instantPayment),
                    guestMail = guestModel?.email,
                    isSendPromotionalMail = guestModel?.isSendPromotionalMail,
                    recoSessionId = NApplication.recoSessionId,
                    shipmentPaymentOptionIdList = paymentData?.shipmentPaymentOptionIdList,
                    acquirerId = acquirerId
                )
            ).catch {
                handleException(it, CheckoutStartType.COMPAY, null)
            }.collect {
                when (it) {
                    is Resource.Error -> {
                        if (it.message?.contains("**") == true) {
                            _couponLimitState.emit(it.message)
                        } else {
                            _getirRestFailState.emit(it.getirFailModel)
                        }
                    }

                    is Resource.Success -> {
                        handleResponse(it)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun checkoutStartForOtherPayments(paymentType: String) {
        jobStartCheckout = viewModelScope.launch {
            otherPaymentUseCase.checkoutStart(
                createCheckoutStartRequestObject(
                    paymentData = paymentData,
                    guestModel = guestModel,
                    paymentType = paymentType,
                    instantPayment = InstantPaymentObjectMapper.map(instantPayment),
                    guestMail = guestModel?.email,
                    isSendPromotionalMail = guestModel?.isSendPromotionalMail,
                    recoSessionId = NApplication.recoSessionId,
                    shipmentPaymentOptionIdList = paymentData?.shipmentPaymentOptionIdList
                )
            ).catch {
                handleException(it, CheckoutStartType.CHECKOUT_START, null)
            }.collect {
                when (it) {
                    is Resource.Error -> {
                        if (it.message?.contains("**") == true) {
                            _couponLimitState.emit(it.message)
                        } else {
                            _getirRestFailState.emit(it.getirFailModel)
                        }
                    }

                    is Resource.Success -> {
                        handleResponse(it)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun checkoutStartMasterPassLoan(paymentType: String, bankIca: String?) {
        // This job is not stored in jobStartCheckout, so startCheckout's cancel does not stop a
        // running MasterPass loan start.
        viewModelScope.launch {
            otherPaymentUseCase.checkoutStartMasterPassLoan(
                createCheckoutStartRequestObject(
                    paymentData = paymentData,
                    guestModel = guestModel,
                    paymentType = paymentType,
                    instantPayment = InstantPaymentObjectMapper.map(instantPayment),
                    recoSessionId = NApplication.recoSessionId,
                    shipmentPaymentOptionIdList = paymentData?.shipmentPaymentOptionIdList,
                    bankIca = bankIca
                )
            ).catch {
                handleException(it, CheckoutStartType.MASTERPASS_LOAN, null)
            }.collect {
                when (it) {
                    is Resource.Error -> {
                        // The "**" test here reads errorMessage rather than message, and it only
                        // applies when a bankIca was given. With a null bankIca every error goes
                        // to getirRestFailState.
                        if (bankIca != null && it.errorMessage?.contains("**") == true) {
                        } else {
                            _getirRestFailState.emit(it.getirFailModel)
                        }
                    }

                    is Resource.Success -> {
                        handleResponse(it)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The tracking event is sent before the request, so it is recorded even when the request later
     * fails.
     */
    fun checkoutComplete(orderNumber: String?) {
        FirebaseEventHelper.orderNumberTrackingEvent(
            ContextManager.getContext(),
            "OtherPaymentsVM  checkoutComplete orderNumber: $orderNumber"
        )
        viewModelScope.launch {
            _checkoutComplete.value = Resource.Loading(true)
            otherPaymentUseCase.checkoutComplete(
                CheckoutCompleteRequestModel(orderNumber.orEmpty())
            ).catch {
                handleException(it, CheckoutStartType.COMPLETE, null)
            }.collect {
                when (it) {
                    is Resource.Error -> {
                        // A failed completion is published on both getirRestFailState and
                        // checkoutComplete. Success goes only through handleResponse.
                        _getirRestFailState.emit(it.getirFailModel)
                        WalletLogHelper.log(
                            "checkoutComplete  ${it.message}",
                            orderNumber = orderNumber
                        )
                        _checkoutComplete.value = it
                    }

                    is Resource.Success -> {
                        handleResponse(it)
                    }

                    else -> {}
                }
            }
        }
    }

    fun checkoutCompleteForSecure(orderNumber: String?) {

        viewModelScope.launch {
            _checkoutSecure.value = Resource.Loading(true)
            otherPaymentUseCase.checkoutComplete(
                CheckoutCompleteRequestModel(
                    orderNumber ?: return@launch
                )
            ).catch {
                handleException(it, CheckoutStartType.SECURE, null)
            }.collect {
                when (it) {
                    is Resource.Error -> {
                        // Errors that carry a throwable are published without being logged. Only
                        // server-side errors reach WalletLogHelper.
                        if (it.throwable != null) {
                            _checkoutSecure.value = it
                            return@collect
                        }
                        WalletLogHelper.log(
                            "checkoutCompleteForSecure ${it.message}",
                            orderNumber = orderNumber
                        )
                        _checkoutSecure.value = it
                    }

                    is Resource.Success -> {
                        handleResponse(it)
                    }

                    else -> {}
                }
            }
        }
    }

    fun compayPay(orderNumber: String?, acquirerId: String?) {
        viewModelScope.launch {
            otherPaymentUseCase.compayPay(orderNumber, acquirerId).catch {
                handleException(it, CheckoutStartType.COMPAY_PAY, null)
            }.collect {
                when (it) {
                    is Resource.Error -> {
                        WalletLogHelper.log(
                            "compayPayCollector ${it.message}",
                            orderNumber = orderNumber
                        )
                        _compayPayFlow.value = it
                    }

                    is Resource.Success -> {
                        handleResponse(it)
                    }

                    else -> {}
                }
            }
        }
    }

    fun fibaPay(orderNumber: String?) {
        viewModelScope.launch {
            otherPaymentUseCase.fibaPay(orderNumber).catch {
                handleException(it, CheckoutStartType.FIBA_PAY, null)
            }.collect {
                when (it) {
                    is Resource.Error -> {
                        WalletLogHelper.log(
                            "fibaPayCollector ${it.message}",
                            orderNumber = orderNumber
                        )
                        _fibaPayFlow.value = it
                    }

                    is Resource.Success -> {
                        handleResponse(it)
                    }

                    else -> {}
                }
            }
        }
    }

    fun onAddToMasterPassCBClicked(isChecked: Boolean) {
        setRegisterAndPurchaseSelected(isChecked)
        if (isChecked) {
            // Checking the box forces secure payment on only when forceMasterPass3d is true.
            if (getParametersModel()?.forceMasterPass3d == true) {
                viewModelScope.launch {
                    get_securePaymentCbForceFlow().emit(true)
                }
            }
        } else {
            viewModelScope.launch {
                // Unchecking releases the forced secure payment unless securePaymentForced pins it
                // on.
                if (getParametersModel()?.securePaymentForced != true) {
                    get_securePaymentCbForceFlow().emit(false)
                }
            }
        }
        // The payment type toggles between MASTERPASS and CREDITCARD with the box. Parameters and
        // installments are both refetched for that type.
        getParameters(
            if (isChecked) PaymentType.MASTERPASS.value else PaymentType.CREDITCARD.value,
            true
        )
        getInstallments(
            paymentType = if (isChecked) PaymentType.MASTERPASS.value else PaymentType.CREDITCARD.value
        )
    }

    fun onAgreementCbChanged(isSelected: Boolean) {
        this.isAgreementCbSelected = isSelected
    }

    fun preparePaymentOptionsData(): MutableList<OtherPaymentOptionsMainUIModel>? {
        // toMutableList copies the list but not its elements. The AddCardUIModel changes below
        // therefore show through both the returned list and paymentOptions.
        val data = paymentOptions?.toMutableList()
        paymentOptions?.forEach { mainUIModel ->
            if (mainUIModel is OtherPaymentOptionsUIModel && mainUIModel.paymentGroup == "CREDIT_CARD") {
                // Only the first entry of the CREDIT_CARD group is looked at, and it is changed
                // only when it is an AddCardUIModel.
                mainUIModel.list?.getOrNull(0)?.also { getirOtherPaymentsUIModel ->
                    if (getirOtherPaymentsUIModel is AddCardUIModel) {
                        getirOtherPaymentsUIModel.setMasterpassModel(
                            MasterpassModel(
                                createMsiModel(),
                                getParametersModel()?.securePaymentForced
                            )
                        )
                        getirOtherPaymentsUIModel.setGetirOtherPaymentUIModel(
                            getirOtherPaymentUIModel
                        )
                    }
                }
            }
        }
        return data
    }

    fun setSelectedPaymentOption(selectedPaymentOption: PaymentOptionsUIModel?) {
        // Re-selecting the same option does nothing, so parameters are not fetched again and the
        // running parameters job is left alone.
        if (selectedPaymentOption == selectedPaymentOptionFlow.value) {
            return
        }
        _selectedPaymentOptionFlow.value = selectedPaymentOption
        // An unknown or null paymentType is passed to fromString as an empty string. The badge
        // gets the same parsed value.
        setPaymentType(PaymentType.fromString(selectedPaymentOption?.paymentType.orEmpty()))
        getGetirBadgeUIModel().preSelectedPaymentType =
            PaymentType.fromString(selectedPaymentOption?.paymentType.orEmpty())
        // Any parameters request still running for the previous option is cancelled first, so a
        // late response cannot overwrite the new selection.
        cancelParametersJob()
        // Credit card and "other" fetch no parameters here. Credit card parameters are requested
        // from onAddToMasterPassCBClicked instead.
        if (selectedPaymentOption != null
            && selectedPaymentOption.paymentType != PaymentType.CREDITCARD.value
            && selectedPaymentOption.paymentType != PaymentType.OTHER.value
        ) {
            getParameters(selectedPaymentOption.paymentType)
        }
    }

    fun startCheckout() {
        // Each call cancels the previous BKM, Compay or generic start, so repeated taps replace
        // the earlier request instead of running in parallel. The cancelled job reports isActive
        // false at once, so the BKM guard does not block the new start.
        jobStartCheckout?.cancel()
        // With no option selected nothing is started and no begin-checkout event is sent.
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
                // The save-card flag is copied into the register-and-purchase state on each
                // attempt. It falls back to false when there is no card model.
                setRegisterAndPurchaseSelected(getPayWithCardUIModel()?.isSaveCard ?: false)
                // The card start runs only when all card fields are filled. Otherwise nothing is
                // sent, but the begin-checkout event below is still emitted.
                if (isAllFieldsFilled()) {
                    checkoutStart()
                }
            } else if (selectedPaymentOption.paymentType == PaymentType.MASTERPASS_LOAN.value) {
                checkoutStartMasterPassLoan(
                    selectedPaymentOption.paymentType,
                    (selectedPaymentOption as? ContentUIModel)?.bankIca
                )
            } else if (getGetirBadgeUIModel().fullGetirParaUsable == true &&
                getGetirBadgeUIModel().payWithGetirSelected
            ) {
                payWithFullGetirPara()
            } else {
                checkoutStartForOtherPayments(selectedPaymentOption.paymentType)
            }
            // The event carries getPaymentType(), which setSelectedPaymentOption keeps in step
            // with the selected option. It is emitted for every branch once dispatch has happened.
            viewModelScope.launch {
                get_beginCheckoutEventBase().emit(getPaymentType()?.value)
            }
        }
    }
}
