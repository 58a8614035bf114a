/*
 * Drives a checkout payment screen: it keeps the card form, chosen installment, used rewards,
 * payment type and GetirPara choice as mutable state. It turns that state into request models
 * through the mapper functions and sends them through PaymentUseCase. Collector and handler
 * objects receive this view model and publish results into the paired private-mutable and public
 * read-only flows. Request builders read the shared state when they are called, so
 * setPayWithCardData, reward and installment changes must come before the request that should
 * carry them. onCardDataFilled starts the installment, reward and parameter requests, and the
 * other-payments list is built only after their jobs finish.
 */
package com.priberix.mfandroid.newpayment.presentation

import androidx.lifecycle.viewModelScope
import pelriren.masterpass.data.MasterPassCard
import pelriren.masterpass.util.MasterPassInfo
import com.priberix.mfandroid.mdomains.dto.LogMasterPassOperationModel
import com.priberix.mfandroid.mdomains.dto.PaymentData
import com.priberix.mfandroid.mdomains.dto.payment.GuestModel
import com.priberix.mfandroid.mdomains.dto.payment.InstantPayment
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.Resource
import com.priberix.mfandroid.newpayment.data.mapper.InstantPaymentObjectMapper
import com.priberix.mfandroid.newpayment.data.mapper.createCheckoutStartRequestObject
import com.priberix.mfandroid.newpayment.data.mapper.createContractRequestObject
import com.priberix.mfandroid.newpayment.data.mapper.createPayWithFullGetirParaRequestObject
import com.priberix.mfandroid.newpayment.data.mapper.createPaymentRequestModel
import com.priberix.mfandroid.newpayment.data.mapper.generateRewardFor3dSecure
import com.priberix.mfandroid.newpayment.domain.enum_.PaymentType
import com.priberix.mfandroid.newpayment.domain.enum_.PaymentWarningTypeEnum
import com.priberix.mfandroid.newpayment.domain.model.CardInfoModel
import com.priberix.mfandroid.newpayment.domain.model.CheckoutCompleteResponse
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartCouponResponse
import com.priberix.mfandroid.newpayment.domain.model.CheckoutStartCreditCardResponse
import com.priberix.mfandroid.newpayment.domain.model.ContractRequestModel
import com.priberix.mfandroid.newpayment.domain.model.CreditCardPaymentModel
import com.priberix.mfandroid.newpayment.domain.model.InstallmentItemModel
import com.priberix.mfandroid.newpayment.domain.model.InstallmentsResponse
import com.priberix.mfandroid.newpayment.domain.model.ParametersModel
import com.priberix.mfandroid.newpayment.domain.model.PayWithCardModel
import com.priberix.mfandroid.newpayment.domain.model.PayWithCardUIModel
import com.priberix.mfandroid.newpayment.domain.model.PaymentInstantDiscountInfoDto
import com.priberix.mfandroid.newpayment.domain.model.PaymentRequestModel
import com.priberix.mfandroid.newpayment.domain.model.PointItem
import com.priberix.mfandroid.newpayment.domain.model.PriceInfoUIModel
import com.priberix.mfandroid.newpayment.domain.model.RewardModel
import com.priberix.mfandroid.newpayment.domain.model.SecurePaymentModel
import com.priberix.mfandroid.newpayment.domain.model.TransactionLogRequestModel
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GenericErrorModel
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GetirBadgeUIModel
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GetirParaBalanceResponse
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GetirParaOtpValidateResponse
import com.priberix.mfandroid.newpayment.domain.model.getir_para.GetirParaSendOtpResponse
import com.priberix.mfandroid.newpayment.domain.model.masterpass.MasterPassCheckoutCompleteRequestModel
import com.priberix.mfandroid.newpayment.domain.model.masterpass.MasterPassCheckoutStartResponse
import com.priberix.mfandroid.newpayment.domain.model.masterpass.MasterPassMsisdnModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.InstallmentUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.OtherPaymentOptionsMainUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.OtherPaymentOptionsUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.RewardPointUIModel
import com.priberix.mfandroid.newpayment.domain.usecase.PaymentUseCase
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.payment.MasterpassHelper
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.helper.DalsaLioHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every dependency defaults to null. When useCase is null, each request made here through
 * useCase?. is skipped, so the flows keep their current values. paymentData is a var and can be
 * swapped; later requests then read the new value.
 */
open class BasePaymentViewModel(
    internal val useCase: PaymentUseCase? = null,
    internal var paymentData: PaymentData? = null,
    internal val instantPayment: InstantPayment? = null,
    internal val guestModel: GuestModel? = null
) : BaseViewModel() {

    /**
     * payWithGetirSelected decides whether getirParaBalance is sent as getirPara in the request
     * builders. Together with fullGetirParaUsable, it sends OTHER checkouts to
     * payWithFullGetirPara.
     */
    var getirBadgeUIModel: GetirBadgeUIModel = GetirBadgeUIModel()

    /**
     * Its name is sent as the payment type in requests, and checkoutStart branches on it. When
     * null, sendTransactionLogs returns without logging and checkoutStart takes no payment branch.
     */
    var paymentType: PaymentType? = PaymentType.CREDITCARD

    /**
     * Read by control3DSecureForced; a null model counts as neither 3D Secure nor MasterPass 3D
     * being forced.
     */
    var parametersModel: ParametersModel? = null
    internal var completeMasterPassPurchaseCount: Int = 0
    /**
     * With CREDITCARD, a true value makes checkoutStart check the phone number and emit a
     * register-and-purchase event instead of starting a card checkout. It also makes
     * onInstallmentSelected ask for MASTERPASS parameters.
     */
    var registerAndPurchaseSelected: Boolean = false
    /**
     * Its months value is sent as the installment count, falling back to 1 when nothing is
     * selected. getInstallments sets months to 1 on this same object.
     */
    var selectedInstallment: InstallmentItemModel? = null
    var payWithCardModel: PayWithCardModel? = null
    var payWithCardUIModel: PayWithCardUIModel? = null
    var selectedMasterPassCard: MasterPassCard? = null
    /**
     * Rewards the user has chosen. Entries are added and removed by onRewardPointSelected and
     * emptied by resetPreviousSelectedOptions and disableRewardPoints. They are sent with
     * installment, parameter, card checkout and 3D Secure requests.
     */
    var usedRewards: MutableList<RewardModel> = mutableListOf()
    var masterPass3dCB: Boolean = false

    /**
     * Each of these three fields holds only the most recent job for its request kind.
     * createListForOtherPayments joins all three, and getRewardPoints and getMasterpassReward both
     * write jobPoints.
     */
    private var jobInstallments: Job? = null
    private var jobPoints: Job? = null
    private var jobParameters: Job? = null
    var priceInfo: PriceInfoUIModel? = null

    /**
     * Each mutable flow is paired with a read-only view for the UI. The StateFlows keep their
     * latest value, starting at null or an empty model. The SharedFlows are created with no
     * replay, so a value emitted while nothing collects is dropped, and emit suspends while a
     * collector is still busy.
     */
    internal val _priceInfoFlow: MutableStateFlow<Resource<PriceInfoUIModel>?> = MutableStateFlow(null)
    val priceInfoFlow: StateFlow<Resource<PriceInfoUIModel>?> = _priceInfoFlow

    internal val _checkoutAgreementFlow: MutableStateFlow<Resource<String>?> = MutableStateFlow(null)
    val checkoutAgreementFlow: StateFlow<Resource<String>?> = _checkoutAgreementFlow

    /**
     * Emitted by control3DSecureForced with whether parametersModel forces 3D Secure.
     */
    var _securePaymentCbForceFlow = MutableSharedFlow<Boolean>()
    val securePaymentCbForceFlow: SharedFlow<Boolean> = _securePaymentCbForceFlow.asSharedFlow()

    private val _savedMasterPassCbForceFlow = MutableSharedFlow<Boolean>()
    val savedMasterPassCbForceFlow: SharedFlow<Boolean> = _savedMasterPassCbForceFlow.asSharedFlow()

    internal val _payWithCouponFlow = MutableSharedFlow<Unit>()
    val payWithCouponFlow: SharedFlow<Unit> = _payWithCouponFlow.asSharedFlow()

    /**
     * Starts as an empty InstallmentsResponse. addRewardAndInstallment and addPoint/removePoint
     * copy its current value into the installment row.
     */
    internal val _installmentFlow: MutableStateFlow<InstallmentsResponse> =
        MutableStateFlow(InstallmentsResponse())
    val installmentFlow: StateFlow<InstallmentsResponse> = _installmentFlow

    /**
     * Its rewardUsageNotPermitted flag decides whether a reward row is inserted into the
     * other-payments list, and its point list fills that row.
     */
    internal val _rewardPointsFlow: MutableStateFlow<RewardPointUIModel> =
        MutableStateFlow(RewardPointUIModel())
    val rewardPointsFlow: StateFlow<RewardPointUIModel> = _rewardPointsFlow


    internal val _masterpassRewardState: MutableStateFlow<RewardPointUIModel> =
        MutableStateFlow(RewardPointUIModel())
    val masterpassRewardState: StateFlow<RewardPointUIModel> =
        _masterpassRewardState

    internal val _completeMasterPassPurchaseFlow: MutableStateFlow<Resource<CheckoutCompleteResponse>?> =
        MutableStateFlow(null)
    val completeMasterPassPurchaseFlow: StateFlow<Resource<CheckoutCompleteResponse>?> =
        _completeMasterPassPurchaseFlow

    internal val _startMasterPassPurchaseResponseFlow = MutableSharedFlow<Resource<MasterPassCheckoutStartResponse>>()
    val startMasterPassPurchaseResponseFlow: SharedFlow<Resource<MasterPassCheckoutStartResponse>> =
        _startMasterPassPurchaseResponseFlow.asSharedFlow()

    private val _masterPassRegisterAndPurchaseFlow = MutableSharedFlow<Unit>()
    val masterPassRegisterAndPurchaseFlow: SharedFlow<Unit> = _masterPassRegisterAndPurchaseFlow.asSharedFlow()

    private val _startMasterPassPurchaseFlow = MutableSharedFlow<Unit>()
    val startMasterPassPurchaseFlow: SharedFlow<Unit> = _startMasterPassPurchaseFlow.asSharedFlow()

    internal val _checkoutStartCreditCardUIState: MutableStateFlow<Resource<CheckoutStartCreditCardResponse>?> =
        MutableStateFlow(null)
    val checkoutStartCreditCardUIState: StateFlow<Resource<CheckoutStartCreditCardResponse>?> =
        _checkoutStartCreditCardUIState

    internal val _securePaymentHtmlFlow: MutableStateFlow<SecurePaymentModel> =
        MutableStateFlow(SecurePaymentModel())
    val securePaymentHtmlFlow: StateFlow<SecurePaymentModel> = _securePaymentHtmlFlow

    internal val _checkoutStartCouponUIState: MutableStateFlow<Resource<CheckoutStartCouponResponse>?> =
        MutableStateFlow(null)
    val checkoutStartCouponUIState: StateFlow<Resource<CheckoutStartCouponResponse>?> =
        _checkoutStartCouponUIState

    internal val _checkoutFullGetirPayUIState: MutableStateFlow<Resource<CheckoutStartCouponResponse>?> =
        MutableStateFlow(null)
    val checkoutFullGetirPayUIState: StateFlow<Resource<CheckoutStartCouponResponse>?> =
        _checkoutFullGetirPayUIState

    /**
     * Null until addRewardAndInstallment first publishes a list; afterwards updateInstallmentItem
     * replaces it with rebuilt lists.
     */
    var _installmentPointsFlow: MutableStateFlow<List<OtherPaymentOptionsMainUIModel>?> =
        MutableStateFlow(null)
    val installmentPointsFlow: StateFlow<List<OtherPaymentOptionsMainUIModel>?> = _installmentPointsFlow

    internal val _masterPassDiscountBadgeFlow = MutableSharedFlow<PaymentInstantDiscountInfoDto?>()
    val masterPassDiscountBadgeFlow: SharedFlow<PaymentInstantDiscountInfoDto?> =
        _masterPassDiscountBadgeFlow.asSharedFlow()

    internal val _addCardViewMasterPassDiscountBadgeFlow = MutableSharedFlow<PaymentInstantDiscountInfoDto?>()
    val addCardViewMasterPassDiscountBadgeFlow: SharedFlow<PaymentInstantDiscountInfoDto?> =
        _addCardViewMasterPassDiscountBadgeFlow.asSharedFlow()

    internal val _couponLimitStateBase = MutableSharedFlow<String>()
    val couponLimitStateBase: SharedFlow<String> = _couponLimitStateBase.asSharedFlow()

    private val _beginCheckoutEventBase = MutableSharedFlow<String?>()
    val beginCheckoutEventBase: SharedFlow<String?> = _beginCheckoutEventBase.asSharedFlow()

    /**
     * Carries the single warning from isAllFieldsFilled or isMsisdnValid when a checkout attempt
     * is rejected.
     */
    var _paymentWarningFlow = MutableSharedFlow<PaymentWarningTypeEnum>()
    val paymentWarningFlow: SharedFlow<PaymentWarningTypeEnum> = _paymentWarningFlow.asSharedFlow()

    var _getirParaOtpFlow: MutableStateFlow<Resource<GetirParaSendOtpResponse>?> =
        MutableStateFlow(null)
    val getirParaOtpFlow: StateFlow<Resource<GetirParaSendOtpResponse>?> = _getirParaOtpFlow

    var _getirParaBalanceFlow: MutableStateFlow<Resource<GetirParaBalanceResponse>?> =
        MutableStateFlow(null)
    val getirParaBalanceFlow: StateFlow<Resource<GetirParaBalanceResponse>?> = _getirParaBalanceFlow

    var _getirParaValidateOtpFlow: MutableStateFlow<Resource<GetirParaOtpValidateResponse>?> =
        MutableStateFlow(null)
    val getirParaValidateOtpFlow: StateFlow<Resource<GetirParaOtpValidateResponse>?> = _getirParaValidateOtpFlow

    var _getirPaymentSettings = MutableSharedFlow<GetirBadgeUIModel>()
    val getirPaymentSettings: SharedFlow<GetirBadgeUIModel> = _getirPaymentSettings

    internal val _getirRestFailStateBase = MutableSharedFlow<GenericErrorModel>()
    val getirRestFailStateBase: SharedFlow<GenericErrorModel> = _getirRestFailStateBase.asSharedFlow()

    internal val _priceInfoErrors = MutableSharedFlow<Resource.Error>()
    val priceInfoErrors: SharedFlow<Resource.Error> = _priceInfoErrors.asSharedFlow()

    /**
     * Working list that updateInstallmentItem maps from. Row changes made there are published but
     * not written back, so each later update starts again from this list.
     */
    var optionList: MutableList<OtherPaymentOptionsMainUIModel>? = null

    /**
     * Builds the "other payments" list by placing a reward row and an installment row after each
     * CREDIT_CARD option. Example: input [Card, Coupon] with rewards permitted gives [Card,
     * Reward, Installment, Coupon]. The reward row is inserted at index 1, the offset becomes 2,
     * and the installment row goes to index 2. With rewards not permitted no reward row is added
     * and the same input gives [Card, Installment, Coupon].
     */
    private fun addRewardAndInstallment(paymentOptions: ArrayList<OtherPaymentOptionsMainUIModel>?) {
        // Inserts go into this copy while forEachIndexed walks the original list, so index always
        // refers to the original position. A null input leaves optionList null and publishes null.
        optionList = paymentOptions?.toMutableList()
        // grows by one when a reward row is inserted, so the installment row follows it
        var insertOffset = 1
        paymentOptions?.forEachIndexed { index, it ->
            if (it is OtherPaymentOptionsUIModel && it.paymentGroup == "CREDIT_CARD") {
                // Reads the reward state as it is at this moment, which is why
                // createListForOtherPayments waits for the reward job before calling here.
                if (!_rewardPointsFlow.value.rewardUsageNotPermitted) {
                    optionList?.add(
                        index + insertOffset,
                        RewardPointUIModel(
                            _rewardPointsFlow.value.rewardUsageNotPermitted,
                            _rewardPointsFlow.value.rewardPointList
                        )
                    )
                    insertOffset++
                }
                // Appends when the target index is at or past the end. Example: input [Card] with
                // rewards not permitted gives index 0 + offset 1 = 1, which equals size 1, so the
                // installment row is added at the end.
                if ((index + insertOffset) >= (optionList?.size ?: 0)) {
                    optionList?.add(InstallmentUIModel(_installmentFlow.value))
                } else {
                    optionList?.add(index + insertOffset, InstallmentUIModel(_installmentFlow.value))
                }
            }
        }
        _installmentPointsFlow.value = optionList
    }

    var completeNumber: Int = 10

    /**
     * Builds a checkout start request without card data, including guest mail, promotional-mail
     * choice and shipment options. CheckoutStartCouponCollector publishes the response. Reached
     * from checkoutStart for OTHER when full GetirPara payment is not used.
     */
    private fun checkoutStartCoupon() {
        viewModelScope.launch {
            useCase?.checkoutStartCoupon(
                createCheckoutStartRequestObject(
                    paymentData = paymentData,
                    guestModel = guestModel,
                    paymentType = paymentType?.name,
                    instantPayContext =
                    InstantPaymentObjectMapper.map(instantPayment),
                    guestMail =

                    guestModel?.email,
                    isSendPromotionalMail = guestModel?.isSendPromotionalMail,
                    platformKey = NApplication.recoSessionId,
                    shipmentPaymentOptionIdList = paymentData?.shipmentPaymentOptionIdList
                )
            )?.collect(
                collector = CheckoutStartCouponCollector(this@BasePaymentViewModel)
            )
        }
    }

    /**
     * The request is built before the launch, so it captures the card form, rewards and
     * installment as they are when checkoutStart calls here. The installment count falls back to
     * 1, and the 3D flag comes from the card form. Reached only after isAllFieldsFilled passes and
     * register-and-purchase is off.
     */
    private fun checkoutStartCreditCard() {
        val paymentRequestModel = createPaymentRequestModel(
            true,
            paymentData = paymentData,
            payWithCardUIModel = payWithCardUIModel,
            paymentTypeName = paymentType?.name,
            usedRewards = usedRewards,
            installment = selectedInstallment?.months ?: 1,
            threeDSecure = payWithCardUIModel?.isThreeDPayment,
            instantPayContext = InstantPaymentObjectMapper.map(instantPayment),
            guestMail = guestModel?.email,
            isSendPromotionalMail = guestModel?.isSendPromotionalMail,
            platformKey = NApplication.recoSessionId,
            shipmentPaymentOptionIdList = paymentData?.shipmentPaymentOptionIdList,
            getirPara = if (getirBadgeUIModel.payWithGetirSelected) {
                getirBadgeUIModel.getirParaBalance
            } else {
                null
            }
        )
        viewModelScope.launch {
            useCase?.checkoutStartCreditCard(paymentRequestModel)
                ?.collect(
                    collector = CheckoutStartCreditCardCollector(this@BasePaymentViewModel)
                )
        }
    }

    /**
     * Emits two events in order: first the 3D Secure force flag, then the MasterPass 3D force
     * flag. Both are false when parametersModel is null. Because the flows have no replay, a
     * screen that is not collecting misses them.
     */
    internal fun control3DSecureForced() {
        viewModelScope.launch {
            if (parametersModel?.securePaymentForced == true) {
                _securePaymentCbForceFlow.emit(true)
            } else {
                _securePaymentCbForceFlow.emit(false)
            }
            _savedMasterPassCbForceFlow.emit(parametersModel?.forceMasterPass3d == true)
        }
    }

    /**
     * join returns at once for a null or already finished job, and also returns when the job was
     * cancelled, for example by cancelParametersJob. The list is then built from whatever
     * installment and reward state is present.
     */
    private fun createListForOtherPayments(optionList: ArrayList<OtherPaymentOptionsMainUIModel>?) {
        viewModelScope.launch {
            jobInstallments?.join()
            jobPoints?.join()
            jobParameters?.join()
            addRewardAndInstallment(
                optionList
            )
        }
    }

    /**
     * Empties the rewards first so both follow-up requests go out without them. The installment
     * request is flagged as a reward change that removes points, and parameters are fetched with
     * isForMasterPassDiscount set to true through the second positional argument.
     */
    fun disableRewardPoints(type: String? = null) {
        this.usedRewards.clear()
        getInstallments(type = type, forRewardChanges = true, removePoint = true)
        getParameters(type = type, true)
    }

    internal fun getGetirParaBalance() {
        viewModelScope.launch {
            (useCase?.getGetirParaBalance())?.collect(
                collector = GetirParaBalanceCollector(this@BasePaymentViewModel)
            )
        }
    }

    /**
     * type overrides the payment type name for this request only; when omitted, paymentType's name
     * is used. The two flags are passed to InstallmentsCollector along with this view model.
     */
    fun getInstallments(
        type: String? = null,
        forRewardChanges: Boolean? = false,
        removePoint: Boolean? = false
    ) {
        // Changes the shared selected installment object itself, so later requests that read
        // months send 1 until onInstallmentSelected stores a new choice.
        selectedInstallment?.apply {
            this.months = 1
        }
        val paymentRequestModel: PaymentRequestModel = createPaymentRequestModel(
            true,
            paymentData = paymentData,
            paymentTypeName = type ?: paymentType?.name,
            usedRewards = usedRewards,
            payWithCardUIModel = payWithCardUIModel,
            instantPayContext = InstantPaymentObjectMapper.map(instantPayment),
            guestMail = guestModel?.email,
            isSendPromotionalMail = guestModel?.isSendPromotionalMail,
            shipmentPaymentOptionIdList = paymentData?.shipmentPaymentOptionIdList,
            getirPara = if (getirBadgeUIModel.payWithGetirSelected) {
                getirBadgeUIModel.getirParaBalance
            } else { null }
        )

        // Upstream exceptions from the use-case flow are passed to InstallmentsErrorHandler
        // instead of failing the coroutine. The job is stored so createListForOtherPayments can
        // wait for it.
        jobInstallments = viewModelScope.launch {
            (useCase?.getInstallments(paymentRequestModel))
                ?.catch { InstallmentsErrorHandler()(this, it) }
                ?.collect(
                    collector = InstallmentsCollector(
                        this@BasePaymentViewModel,
                        forRewardChanges,
                        removePoint
                    )
                )
        }
    }

    /**
     * Compares against the current month and year; the current month still counts as valid.
     * Example: if it is month 6 of year Y, then (6, Y) and (1, Y+1) are valid while (5, Y) is
     * expired. year must be four digits to match the yyyy format, so a smaller number reads as
     * expired. If the current date cannot be parsed or an exception is thrown, the result stays
     * false.
     */
    private fun isCardExpired(month: Int, year: Int): Boolean {
        var isExpired = false
        try {
            val monthFormat = SimpleDateFormat("MM", Locale("tr", "TR"))
            val yearFormat = SimpleDateFormat("yyyy", Locale("tr", "TR"))
            val currentMonth: Int? = monthFormat.format(Date()).toString().toIntOrNull()
            val currentYear: Int? = yearFormat.format(Date()).toString().toIntOrNull()

            if (currentYear != null && currentMonth != null) {
                if (year > currentYear) {
                    isExpired = false
                } else if (year == currentYear) {
                    if (month > currentMonth) {
                        isExpired = false
                    } else if (month == currentMonth) {
                        isExpired = false
                    } else {
                        isExpired = true
                    }
                } else {
                    isExpired = true
                }
            }
        } catch (e: java.lang.Exception) {
            L.e(e.message.toString())
        }
        return isExpired
    }

    /**
     * Previous rewards are cleared first so the three requests that follow do not carry them. The
     * card number is stored in MasterpassHelper before the requests start. The other-payments list
     * is only built when fromOtherPayment is true, after the three jobs finish.
     */
    fun onCardDataFilled(
        fromOtherPayment: Boolean? = false,
        list: ArrayList<OtherPaymentOptionsMainUIModel>? = null
    ) {
        resetPreviousSelectedOptions()
        setMasterPassUserInfo(cardNumber = payWithCardUIModel?.cardNumber)
        getInstallments()
        getRewardPoints()
        getParameters()
        if (fromOtherPayment == true) {
            createListForOtherPayments(list)
        }
    }

    /**
     * Sends card fields as a plain map, with installment defaulting to 1. email is added only when
     * the guest email is not blank, and creditCardRewardInfo only when at least one reward is
     * used. A null orderNumber reaches the collector as an empty string.
     */
    internal fun payment3DSecure(orderNumber: String?) {
        viewModelScope.launch {
            val creditCardPayment = mutableMapOf<String, Any?>(
                "cardNumber" to payWithCardUIModel?.cardNumber,
                "expireMonth" to payWithCardUIModel?.expireMonth,
                "expireYear" to payWithCardUIModel?.expireYear,
                "installment" to (selectedInstallment?.months ?: 1),
                "securityCode" to payWithCardUIModel?.cvcNumber,
                "cardHolderName" to payWithCardUIModel?.cardHolderFullName
            ).also {
                if (!guestModel?.email.isNullOrBlank()) {
                    it["email"] = guestModel?.email
                }

                if (usedRewards.isNotEmpty()) {
                    it["creditCardRewardInfo"] = generateRewardFor3dSecure(usedRewards.toList())
                }
            }

            useCase?.payment3DSecure(creditCardPayment, orderNumber)?.collect(
                Payment3DSecureCollector(this@BasePaymentViewModel, orderNumber.orEmpty())
            )
        }
    }

    /**
     * A null session id does nothing; otherwise it is passed to DalsaLioHelper.doProfile.
     */
    internal fun setDalsaLio(dalsaLioSessionId: String?) {
        dalsaLioSessionId?.let { DalsaLioHelper.doProfile(it) }
    }

    /**
     * Runs in the caller's coroutine. Only status codes of 300 or more are logged, and a null
     * status counts as 0, so it is skipped. The channel is the payment type name with "_3D"
     * appended when is3DSecure is true; for example, CREDITCARD with 3D gives "CREDITCARD_3D". The
     * bare collect() runs the request and discards its emissions.
     */
    suspend fun sendTransactionLogs(
        it: NetworkResult.Error<*>,
        is3DSecure: Boolean? = false,
        referrerUrl: String? = null
    ) {
        if ((it.statusCode ?: 0) >= 300) {
            val paymentType = paymentType ?: return
            val paymentGroup = "${paymentType.name}${if (is3DSecure == true) "_3D" else ""}"
            val networkResult = it
            // statusCode is non-null here because the check above passes only for a non-null value
            // of at least 300.
            val errorCode = networkResult.statusCode.toString()
            val http_body = networkResult.responseBody
            val errorDescription = networkResult.errorMessage?.errorType
            val transactionLogRequestModel = TransactionLogRequestModel(
                detail = http_body,
                message = errorDescription,
                refererURL = referrerUrl,
                statusCode = errorCode,
                channel = paymentGroup
            )
            useCase?.sendTransactionLogs(transactionLogRequestModel)?.collect()
        }
    }

    /**
     * Unlike sendTransactionLogs, this launches its own coroutine, takes the status and message as
     * given without a threshold check, sends no response body, and does not stop when paymentType
     * is null.
     */
    fun sendTransactionLogsMasterPass(
        statusCode: String?,
        errorMessage: String?,
        is3DSecure: Boolean? = false,
        referrerUrl: String? = null
    ) {
        viewModelScope.launch {
            val paymentType = paymentType
            val paymentGroup = "${paymentType?.name}${if (is3DSecure == true) "_3D" else ""}"
            val transactionLogRequestModel = TransactionLogRequestModel(
                message = errorMessage,
                refererURL = referrerUrl,
                statusCode = statusCode,
                channel = paymentGroup
            )
            useCase?.sendTransactionLogs(transactionLogRequestModel)?.collect()
        }
    }

    /**
     * Cancels only the most recent parameters request; a pending join on it in
     * createListForOtherPayments then returns.
     */
    fun cancelParametersJob() {
        jobParameters?.cancel()
    }


    /**
     * Routes the checkout by paymentType. CREDITCARD must pass form validation first; with
     * register-and-purchase it also needs a valid phone number and then only emits an event for
     * the screen to handle. MASTERPASS also only emits an event. OTHER pays fully with GetirPara
     * when it is usable and selected, or else starts a coupon checkout. Any other type, including
     * null, starts nothing.
     */
    fun checkoutStart() {
        when (paymentType) {
            PaymentType.CREDITCARD -> {
                if (isAllFieldsFilled()) {
                    if (registerAndPurchaseSelected) {
                        if (isMsisdnValid()) {
                            viewModelScope.launch {
                                _masterPassRegisterAndPurchaseFlow.emit(Unit)
                            }
                        }
                    } else {
                        checkoutStartCreditCard()
                    }
                }
            }
            PaymentType.MASTERPASS -> {
                viewModelScope.launch {
                    _startMasterPassPurchaseFlow.emit(Unit)
                }
            }
            PaymentType.OTHER -> {
                if (getirBadgeUIModel.fullGetirParaUsable == true && getirBadgeUIModel.payWithGetirSelected) {
                    payWithFullGetirPara()
                } else {
                    checkoutStartCoupon()
                }
            }

            else -> {}
        }
        // Emitted after every call, including calls where validation rejected the checkout,
        // carrying the type's value or null.
        viewModelScope.launch {
            _beginCheckoutEventBase.emit(paymentType?.value)
        }
    }

    /**
     * The card hash is read from MasterpassHelper before launching, so the hash stored at call
     * time is sent. Token and order number are also handed to the collector for its own use.
     */
    fun completeMasterPassPurchase(token: String?, orderNumber: String?) {
        val cardHash = MasterpassHelper.cardHash
        viewModelScope.launch {
            val masterPassCheckoutCompleteRequestModel =
                MasterPassCheckoutCompleteRequestModel(
                    commitPurchaseToken = token,
                    orderNumber = orderNumber,
                    cardHash = cardHash
                )
            useCase?.completeMasterPassCheckout(masterPassCheckoutCompleteRequestModel)
                ?.collect(
                    collector = CompleteMasterPassPurchaseCollector(
                        this@BasePaymentViewModel,
                        token,
                        orderNumber
                    )
                )
        }
    }

    /**
     * Uses the stored MasterPass msisdn when it is not blank, with the second value being the
     * inverse of isOtpMsisdn. Otherwise it returns a model with the literal "90" and true.
     */
    fun createMsiModel(): MasterPassMsisdnModel {
        return MasterpassHelper.masterpassMsisdn?.takeIf { it.isNotBlank() }?.let {
            MasterPassMsisdnModel(
                MasterpassHelper.masterpassMsisdn,
                MasterpassHelper.isOtpMsisdn.not()
            )
        } ?: MasterPassMsisdnModel("90", true)
    }

    /**
     * agreementKey is not part of the request; it is given to CheckoutAgreementCollector so the
     * result can be matched to the clicked agreement. Errors go to CheckoutContractErrorHandler.
     */
    fun getCheckoutContract(agreementKey: String, contractRequestModel: ContractRequestModel) {
        viewModelScope.launch {
            useCase?.getCheckoutContract(contractRequestModel)
                ?.catch { CheckoutContractErrorHandler(this@BasePaymentViewModel)(this, it) }
                ?.collect(collector = CheckoutAgreementCollector(agreementKey, this@BasePaymentViewModel))
        }
    }

    /**
     * Skipped entirely when buildRewardRequest yields no creditCardPayment. The job replaces
     * jobPoints, which getRewardPoints also writes.
     */
    fun getMasterpassReward() {
        val paymentRequestModel: PaymentRequestModel = buildRewardRequest()
        if (paymentRequestModel.creditCardPayment != null) {
            jobPoints = viewModelScope.launch {
                useCase?.getMasterpassReward(paymentRequestModel)
                    ?.catch { MasterpassRewardCatchHandler(this@BasePaymentViewModel)(this, it) }
                    ?.collect(collector = MasterpassRewardCollector(this@BasePaymentViewModel))
            }
        }
    }

    /**
     * Shared by both reward lookups. Unlike the other builders, it passes no rewards, installment,
     * instant-pay context or platform key.
     */
    private fun buildRewardRequest(): PaymentRequestModel {
        return createPaymentRequestModel(
            true,
            paymentData = paymentData,
            payWithCardUIModel = payWithCardUIModel,
            paymentTypeName = paymentType?.name,
            guestMail = guestModel?.email,
            isSendPromotionalMail = guestModel?.isSendPromotionalMail,
            shipmentPaymentOptionIdList = paymentData?.shipmentPaymentOptionIdList,
            getirPara = if (getirBadgeUIModel.payWithGetirSelected) {
                getirBadgeUIModel.getirParaBalance
            } else {
                null
            }
        )
    }

    /**
     * type overrides paymentType's name for this request only. isForMasterPassDiscount does not
     * change the request; it is only passed to ParametersCollector.
     */
    fun getParameters(
        type: String? = null,

        isForMasterPassDiscount: Boolean = false
    ) {
        val paymentRequestModel = createPaymentRequestModel(
            true,
            paymentData = paymentData,
            paymentTypeName = type ?: paymentType?.name,
            instantPayContext = InstantPaymentObjectMapper.map(instantPayment),
            guestMail = guestModel?.email,
            isSendPromotionalMail = guestModel?.isSendPromotionalMail,
            platformKey = NApplication.recoSessionId,
            shipmentPaymentOptionIdList = paymentData?.shipmentPaymentOptionIdList,
            getirPara = if (getirBadgeUIModel.payWithGetirSelected) {
                getirBadgeUIModel.getirParaBalance
            } else { null }
        )
        // One instance collects rewards, card number and installment, and it is attached whenever
        // at least one of them is present. Example: no rewards, card number filled and installment
        // 3 gives a credit card part with cardInfo and installment 3 but no rewards. With none of
        // them, the mapper's creditCardPayment is left as it is.
        val creditCardPayment = CreditCardPaymentModel()

        if (usedRewards.isNotEmpty()) {
            creditCardPayment.rewards = usedRewards.toList()
            paymentRequestModel.creditCardPayment = creditCardPayment
        }
        if (!payWithCardUIModel?.cardNumber.isNullOrBlank()) {
            creditCardPayment.cardInfo = CardInfoModel(cardNumber = payWithCardUIModel?.cardNumber)
            paymentRequestModel.creditCardPayment = creditCardPayment
        }
        selectedInstallment?.apply {
            creditCardPayment.installment = months
            paymentRequestModel.creditCardPayment = creditCardPayment
        }
        // Upstream errors go to ParametersCatchHandler. The job is kept so cancelParametersJob and
        // createListForOtherPayments can reach it.
        jobParameters = viewModelScope.launch {
            useCase?.getParameters(paymentRequestModel)
                ?.catch { ParametersCatchHandler(this@BasePaymentViewModel)(this, it) }
                ?.collect(
                    collector = ParametersCollector(
                        this@BasePaymentViewModel,
                        isForMasterPassDiscount
                    )
                )
        }
    }

    /**
     * Like getMasterpassReward, nothing is sent when the built request has no creditCardPayment.
     * RewardPointsCatch is passed directly as the catch action.
     */
    fun getRewardPoints() {
        val paymentRequestModel: PaymentRequestModel = buildRewardRequest()
        if (paymentRequestModel.creditCardPayment != null) {
            jobPoints = viewModelScope.launch {
                useCase?.getRewardPoints(paymentRequestModel)
                    ?.catch(RewardPointsCatch(this@BasePaymentViewModel))
                    ?.collect(collector = RewardPointsCollector(this@BasePaymentViewModel))
            }
        }
    }

    /**
     * Checks run in a fixed order and the first failure wins, so only one warning is emitted. For
     * example, an empty holder name together with an empty CVC reports only
     * EMPTY_CARD_HOLDER_NAME. Because null expiry is rejected earlier, the 0 fallbacks passed to
     * isCardExpired are never used.
     */
    fun isAllFieldsFilled(): Boolean {
        var errorCase: PaymentWarningTypeEnum? = null
        val isValid = when {
            payWithCardUIModel?.cardNumber.isNullOrBlank() -> {
                errorCase = PaymentWarningTypeEnum.EMPTY_CARD_NUMBER
                false
            }
            payWithCardUIModel?.cardHolderFullName.isNullOrBlank() -> {
                errorCase = PaymentWarningTypeEnum.EMPTY_CARD_HOLDER_NAME
                false
            }
            payWithCardUIModel?.expireMonth == null || payWithCardUIModel?.expireYear == null -> {
                errorCase = PaymentWarningTypeEnum.EMPTY_CARD_EXPIRE_DATE
                false
            }
            payWithCardUIModel?.cvcNumber.isNullOrBlank() -> {
                errorCase = PaymentWarningTypeEnum.EMPTY_CARD_CVC
                false
            }
            isCardExpired(
                payWithCardUIModel?.expireMonth ?: 0,
                payWithCardUIModel?.expireYear ?: 0
            ) -> {
                errorCase = PaymentWarningTypeEnum.EXPIRED_CARD
                false
            }
            payWithCardUIModel?.isSaveCard == true && payWithCardUIModel?.cardName.isNullOrBlank() -> {
                errorCase = PaymentWarningTypeEnum.SAVED_CARD_EMPTY_NAME
                false
            }
            else -> true
        }

        // errorCase is set in every failing branch, so a false result always emits exactly one
        // warning.
        if (isValid.not()) {
            errorCase?.let { error ->
                viewModelScope.launch {
                    _paymentWarningFlow.emit(error)
                }
            }
        }
        return isValid
    }

    /**
     * The trimmed phone number must be exactly VALID_PHONE_NUMBER_LENGTH characters. A null number
     * compares as not equal and also triggers INVALID_PHONE_NUMBER.
     */
    private fun isMsisdnValid(): Boolean {
        return (payWithCardUIModel?.phoneNumber?.trim()?.length == VALID_PHONE_NUMBER_LENGTH).also { isValid ->
            if (!isValid) {
                viewModelScope.launch {
                    _paymentWarningFlow.emit(PaymentWarningTypeEnum.INVALID_PHONE_NUMBER)
                }
            }
        }
    }

    fun onAgreementClicked(agreementKey: String) {
        val paymentData = paymentData
        val paymentType = paymentType
        val shipmentPaymentOptionIdList = paymentData?.shipmentPaymentOptionIdList
        val recoSessionId = NApplication.recoSessionId
        // Missing card fields become empty strings or 0 rather than null, so the contract request
        // always carries a complete card structure.
        val card = CardInfoModel(
            cardNumber = payWithCardUIModel?.cardNumber ?: "",
            cardHolderName = payWithCardUIModel?.cardHolderFullName ?: "",
            cvc = payWithCardUIModel?.cvcNumber ?: "",
            expireMonth = payWithCardUIModel?.expireMonth ?: 0,
            expireYear = payWithCardUIModel?.expireYear ?: 0
        )
        // The installment falls back to 1, and rewards are the currently used rewards.
        val creditCardPayment = CreditCardPaymentModel(
            cardInfo = card,
            installment = selectedInstallment?.months ?: 1,
            rewards = usedRewards
        )
        val contractRequestModel = createContractRequestObject(
            paymentData = paymentData,
            paymentType = paymentType,
            guestModel = guestModel,
            shipmentPaymentOptionIdList = shipmentPaymentOptionIdList,
            platformKey = recoSessionId,
            creditCardPaymentModel = creditCardPayment,
            getirPara = if (getirBadgeUIModel.payWithGetirSelected) getirBadgeUIModel.getirParaBalance else null
        )

        getCheckoutContract(agreementKey, contractRequestModel)
    }

    /**
     * Stores the choice before refreshing parameters so the new months value is sent. MASTERPASS
     * is used when a saved MasterPass card is selected or register-and-purchase is on, otherwise
     * CREDITCARD. The enum value, not its name, is passed as the type.
     */
    fun onInstallmentSelected(installmentItemModel: InstallmentItemModel) {
        selectedInstallment = installmentItemModel
        getParameters(
            if (selectedMasterPassCard != null) {
                PaymentType.MASTERPASS.value
            } else if (registerAndPurchaseSelected) {
                PaymentType.MASTERPASS.value
            } else {
                PaymentType.CREDITCARD.value
            }
        )
    }

    /**
     * Deselecting removes every used reward with the same alias, duplicates included. Installments
     * are then refetched as a reward change, and parameters are refetched with the updated list.
     */
    fun onRewardPointSelected(pointItem: PointItem, isSelected: Boolean) {
        if (isSelected) {
            usedRewards.add(
                RewardModel(
                    pointItem.alias,
                    pointItem.paymentRewardAmount,
                    pointItem.paymentRewardText,
                    pointItem.specialReward
                )
            )
        } else {
            usedRewards.removeAll { it.alias == pointItem.alias }
        }
        getInstallments(forRewardChanges = true)
        getParameters()
    }

    /**
     * Sends only order data, guest data, the GetirPara balance and shipment options, without card
     * data; PayWithFullGetirParaCollector handles the result.
     */
    fun payWithFullGetirPara() {
        viewModelScope.launch {
            val paymentRequestModel = createPayWithFullGetirParaRequestObject(
                paymentData,
                guestModel,
                getirBadgeUIModel.getirParaBalance,
                guestModel?.isSendPromotionalMail,
                paymentData?.shipmentPaymentOptionIdList
            )
            useCase?.payWithFullGetirPara(paymentRequestModel)?.collect(
                collector = PayWithFullGetirParaCollector(
                    this@BasePaymentViewModel
                )
            )
        }
    }

    /**
     * Looks at the first reward row in the published list and rebuilds the list only when that row
     * still has points. A null or empty list does nothing.
     */
    fun removePoint() {
        val rewardPointModel = _installmentPointsFlow.value?.firstOrNull {
            it is RewardPointUIModel
        } as? RewardPointUIModel
        val hasRewardPoint = !rewardPointModel?.rewardPointList.isNullOrEmpty()
        if (hasRewardPoint) {
            updateInstallmentItem(installmentFlow.value, true, false)
        }
    }

    /**
     * Rebuilds from optionList, not from the published list, so a null optionList publishes an
     * empty list. Every installment row gets the given response. Reward rows are emptied when
     * isRemovePoint is true; otherwise, when isAddPoint is true, they are refilled from
     * rewardPointsFlow. Remove wins when both flags are true.
     */
    internal fun updateInstallmentItem(
        installmentItem: InstallmentsResponse,
        isRemovePoint: Boolean? = false,
        isAddPoint: Boolean? = false
    ) {
        _installmentPointsFlow.value =
            optionList.orEmpty().toList().map {
                when {
                    it is InstallmentUIModel -> InstallmentUIModel(installmentItem)
                    it is RewardPointUIModel && isRemovePoint == true -> {
                        RewardPointUIModel()
                    }

                    it is RewardPointUIModel && isAddPoint == true -> {
                        RewardPointUIModel(
                            _rewardPointsFlow.value.rewardUsageNotPermitted,
                            _rewardPointsFlow.value.rewardPointList
                        )
                    }

                    else -> it
                }
            }
    }

    /**
     * Restores the reward row from the current reward state and refreshes the installment row from
     * installmentFlow.
     */
    fun addPoint() {
        updateInstallmentItem(
            installmentFlow.value,
            isRemovePoint = false,
            isAddPoint = true
        )
    }

    /**
     * Clears MasterPass reward state, used rewards and the reward stored in MasterpassHelper. The
     * selected installment is left as it is.
     */
    fun resetPreviousSelectedOptions() {
        _masterpassRewardState.update {
            RewardPointUIModel()
        }
        usedRewards.clear()
        MasterpassHelper.reward = null
    }

    /**
     * A null phone number sends nothing.
     */
    fun sendGetirParaOtp(phoneNumber: String?) {
        phoneNumber?.let {
            viewModelScope.launch {
                useCase?.sendGetirParaOtp(it)?.collect(
                    collector = GetirParaOtpCollector(
                        this@BasePaymentViewModel
                    )
                )
            }
        }
    }

    /**
     * MasterPassLogCollector is passed as one shared object rather than a new instance per call.
     */
    fun sendMasterPassLogService(logModel: LogMasterPassOperationModel) {
        viewModelScope.launch {
            useCase?.logMasterPassOperationModel(logModel)?.collect(
                collector = MasterPassLogCollector
            )
        }
    }

    /**
     * The whole start sequence is handed to MasterPassCheckoutAction, which receives this view
     * model and the register-and-purchase flag.
     */
    fun startMasterPassCheckout(isRegisterAndPurchase: Boolean) {
        viewModelScope.launch { MasterPassCheckoutAction(this@BasePaymentViewModel, isRegisterAndPurchase)() }
    }

    /**
     * Switches to OTHER only when the balance is fully usable and the user opts in; otherwise it
     * goes back to getirBadgeUIModel.preSelectedPaymentType. The selection flag is set before the
     * request so the installment request includes or omits getirPara accordingly.
     */
    fun updateInstallmentsWithGetirBalance(shouldUseGetirBalance: Boolean) {
        paymentType = if (shouldUseGetirBalance && getirBadgeUIModel.fullGetirParaUsable == true) {
            PaymentType.OTHER
        } else {
            getirBadgeUIModel.preSelectedPaymentType
        }
        getirBadgeUIModel.payWithGetirSelected = shouldUseGetirBalance
        getInstallments()
    }

    /**
     * Same switch as updateInstallmentsWithGetirBalance, followed by a parameters refresh instead
     * of an installment refresh.
     */
    fun updateParametersWithGetirBalance(shouldUseGetirBalance: Boolean) {
        paymentType = if (shouldUseGetirBalance && getirBadgeUIModel.fullGetirParaUsable == true) {
            PaymentType.OTHER
        } else {
            getirBadgeUIModel.preSelectedPaymentType
        }
        getirBadgeUIModel.payWithGetirSelected = shouldUseGetirBalance
        getParameters()
    }

    fun validateGetirOtp(gsmNo: String?, otpId: String?, otpKey: String?) {
        viewModelScope.launch {
            useCase?.validateGetirOtp(gsmNo, otpId, otpKey)?.collect(
                collector = GetirOtpCollector(
                    this@BasePaymentViewModel
                )
            )
        }
    }

    /**
     * Each non-null argument is written to MasterpassHelper or MasterPassInfo, and null leaves the
     * stored value untouched. onCardDataFilled therefore updates only the card number. These
     * holders are shared, not owned by this view model.
     */
    fun setMasterPassUserInfo(
        masterPassMsisdn: String? = null,
        cardNumber: String? = null,
        isForceMasterPass3d: Boolean? = null,
        isMasterPassAvailable: Boolean? = null,
        isOtpMsisdn: Boolean? = null,
        masterPassMacroMerchantId: String? = null,
        masterPassClientId: String? = null
    ) {
        masterPassMsisdn?.let { MasterpassHelper.setMasterPassMsiSdn(it) }
        cardNumber?.let { MasterpassHelper.askedCardNumberForMacromerchantId = it }
        isForceMasterPass3d?.let { MasterpassHelper.forceMasterPass3d = it }
        isMasterPassAvailable?.let { MasterpassHelper.setIsMasterPassAvailable(it) }
        isOtpMsisdn?.let { MasterpassHelper.setIsOtpMsisdn(it) }
        masterPassMacroMerchantId?.let { MasterPassInfo.setMacroMerchantId(masterPassMacroMerchantId) }
        masterPassClientId?.let { MasterPassInfo.setClientID(it) }
    }

    /**
     * payWithCardModel is replaced as well, so leaving data out sets it to null.
     */
    fun setPayWithCardData(
        payWithCardUIModel: PayWithCardUIModel,
        data: PayWithCardModel? = null
    ) {
        this.payWithCardUIModel = payWithCardUIModel
        this.payWithCardModel = data
    }

    /**
     * Publishes the model wrapped as a Resource.Result and keeps the plain model in priceInfo.
     */
    fun setPriceInfoModel(model: PriceInfoUIModel) {
        _priceInfoFlow.value = Resource.Result(model)
        this.priceInfo = model
    }

    /**
     * These accessors hand out the backing flows. Those typed as mutable let the holder emit or
     * set values directly, while the public properties above expose only read-only views.
     */
    fun get_addCardViewMasterPassDiscountBadgeFlow(): SharedFlow<PaymentInstantDiscountInfoDto?> {
        return _addCardViewMasterPassDiscountBadgeFlow
    }

    fun get_beginCheckoutEventBase(): MutableSharedFlow<String?> {
        return _beginCheckoutEventBase
    }

    fun get_checkoutAgreementFlow(): MutableStateFlow<Resource<String>?> {
        return _checkoutAgreementFlow
    }

    fun get_checkoutFullGetirPayUIState(): MutableStateFlow<Resource<CheckoutStartCouponResponse>?> {
        return _checkoutFullGetirPayUIState
    }

    fun get_checkoutStartCouponUIState(): MutableStateFlow<Resource<CheckoutStartCouponResponse>?> {
        return _checkoutStartCouponUIState
    }

    fun get_checkoutStartCreditCardUIState(): MutableStateFlow<Resource<CheckoutStartCreditCardResponse>?> {
        return _checkoutStartCreditCardUIState
    }

    fun get_completeMasterPassPurchaseFlow(): MutableStateFlow<Resource<CheckoutCompleteResponse>?> {
        return _completeMasterPassPurchaseFlow
    }

    fun get_couponLimitStateBase(): MutableSharedFlow<String> {
        return _couponLimitStateBase
    }

    fun get_getirRestFailStateBase(): MutableSharedFlow<GenericErrorModel> {
        return _getirRestFailStateBase
    }

    fun get_installmentFlow(): MutableStateFlow<InstallmentsResponse> {
        return _installmentFlow
    }



    /**
     * Returned with a read-only type, so holders can collect but not emit through this reference.
     */
    fun get_masterPassDiscountBadgeFlow(): SharedFlow<PaymentInstantDiscountInfoDto?> {
        return _masterPassDiscountBadgeFlow
    }

    fun get_masterpassRewardState(): StateFlow<RewardPointUIModel> {
        return _masterpassRewardState
    }

    fun get_payWithCouponFlow(): SharedFlow<Unit> {
        return _payWithCouponFlow
    }

    fun get_priceInfoErrors(): MutableSharedFlow<Resource.Error> {
        return _priceInfoErrors
    }

    fun get_priceInfoFlow(): MutableStateFlow<Resource<PriceInfoUIModel>?> {
        return _priceInfoFlow
    }

    fun get_rewardPointsFlow(): StateFlow<RewardPointUIModel> {
        return _rewardPointsFlow
    }

    fun get_securePaymentHtmlFlow(): MutableStateFlow<SecurePaymentModel> {
        return _securePaymentHtmlFlow
    }


    fun get_startMasterPassPurchaseFlow(): SharedFlow<Unit> {
        return _startMasterPassPurchaseFlow
    }

    fun get_startMasterPassPurchaseResponseFlow(): MutableSharedFlow<Resource<MasterPassCheckoutStartResponse>> {
        return _startMasterPassPurchaseResponseFlow
    }

    /**
     * Exact trimmed length a phone number must have to pass isMsisdnValid.
     */
    companion object {
        const val VALID_PHONE_NUMBER_LENGTH = 17
    }
}
