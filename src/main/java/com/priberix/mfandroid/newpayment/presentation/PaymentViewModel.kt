/*
 * Loads the payment options for one checkout when the view model is created, and publishes the
 * results to the UI through state flows, shared flows and LiveData. The request is built from the
 * constructor's payment data, instant payment and guest details. After each successful result it
 * configures MasterpassHelper and, 250 ms later on the main looper, decides whether to start
 * Masterpass or show the root view. Selecting a Masterpass card writes both this model's
 * base-class state and MasterpassHelper's state, then refreshes installments, parameters and
 * rewards. Paying is gated by the agreement checkbox, and reward points are edited as copied lists
 * in adapterPointListState.
 */
package com.priberix.mfandroid.newpayment.presentation

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import pelriren.masterpass.data.MasterPassCard
import com.priberix.mfandroid.mdomains.dto.PaymentData
import com.priberix.mfandroid.mdomains.dto.payment.BinNumberValidationData
import com.priberix.mfandroid.mdomains.dto.payment.GuestModel
import com.priberix.mfandroid.mdomains.dto.payment.InstantPayment
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.newpayment.data.mapper.InstantPaymentObjectMapper
import com.priberix.mfandroid.newpayment.data.mapper.createPaymentRequestModel
import com.priberix.mfandroid.newpayment.domain.enum_.PaymentType
import com.priberix.mfandroid.newpayment.domain.model.PayWithCardUIModel
import com.priberix.mfandroid.newpayment.domain.model.PointItem
import com.priberix.mfandroid.newpayment.domain.model.masterpass.MasterPassMsisdnModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.OtherPaymentOptionsMainUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.OtherPaymentOptionsUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.PaymentOptionsMainUIModel
import com.priberix.mfandroid.newpayment.domain.model.payment_options.RewardPointUIModel
import com.priberix.mfandroid.newpayment.domain.usecase.PaymentUseCase
import com.priberix.mfandroid.payment.MasterpassHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class PaymentViewModel(
    useCase: PaymentUseCase,
    paymentData: PaymentData?,
    instantPayment: InstantPayment?,
    guestModel: GuestModel?
) : BasePaymentViewModel(useCase, paymentData, instantPayment, guestModel) {
    /**
     * Null until the first successful options result; each later success overwrites it, including
     * with null.
     */
    var binNumberValidationData: BinNumberValidationData? = null
        private set
    
    /**
     * Starts false, is written only by onAgreementCbChanged, and is read by payButtonClicked to
     * choose between checkout and prompting the user.
     */
    private var isAgreementCbSelected = false
    
    /**
     * Seeded once from paymentData, and null when paymentData is null; nothing in this class
     * writes the address flows afterwards.
     */
    private val _deliveryAddressTitle: MutableStateFlow<String?> =
        MutableStateFlow(paymentData?.addressTitle)
    val deliveryAddressTitle: StateFlow<String?> = _deliveryAddressTitle
    
    private val _deliveryAddress: MutableStateFlow<String?> =
        MutableStateFlow(paymentData?.address)
    val deliveryAddress: StateFlow<String?> = _deliveryAddress
    
    /**
     * Replaced whole by each successful options result, and trimmed by decideCardRowVisibility.
     */
    private val _paymentOptionsFlow: MutableStateFlow<List<OtherPaymentOptionsMainUIModel>> =
        MutableStateFlow(emptyList())
    val paymentOptionsFlow: StateFlow<List<OtherPaymentOptionsMainUIModel>> =
        _paymentOptionsFlow
    
    /**
     * Starts with one empty-string key mapped to an empty string, and is replaced only when a
     * result carries non-null agreements.
     */
    private val _agreementFlow: MutableStateFlow<HashMap<String, String>> =
        MutableStateFlow(hashMapOf("" to ""))
    val agreementFlow = _agreementFlow
    
    /* ---------------------------------------MastePass Fields--------------------------------------- */
    
    private val _masterPassCardFlow: MutableSharedFlow<MasterPassCard> = MutableSharedFlow()
    /**
     * Every shared flow here is created with no replay and no buffer, so an event emitted while
     * nothing is collecting is dropped rather than delivered later.
     */
    val masterPassCardFlow: MutableSharedFlow<MasterPassCard> = _masterPassCardFlow
    
    private val _agreementCbSelectionFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    val agreementCbSelectionFlow: SharedFlow<Unit> = _agreementCbSelectionFlow.asSharedFlow()
    
    private val _startMasterPassFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    val startMasterPassFlow: SharedFlow<Unit> = _startMasterPassFlow.asSharedFlow()
    
    private val _initMasterPassFlow: MutableSharedFlow<String> = MutableSharedFlow()
    val initMasterPassFlow: SharedFlow<String> = _initMasterPassFlow.asSharedFlow()
    
    private val _addToMasterPassCBFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val addToMasterPassCBFlow: SharedFlow<Boolean> = _addToMasterPassCBFlow.asSharedFlow()
    
    private val _showOtherCompanyDialogFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val showOtherCompanyDialogFlow: SharedFlow<Boolean> = _showOtherCompanyDialogFlow.asSharedFlow()
    
    private val _showUserUpdateDialogFlow: MutableSharedFlow<Boolean> = MutableSharedFlow()
    val showUserUpdateDialogFlow: SharedFlow<Boolean> = _showUserUpdateDialogFlow.asSharedFlow()
    
    private val _masterPassSetMsisdnFlow: MutableSharedFlow<MasterPassMsisdnModel> =
        MutableSharedFlow()
    val masterPassSetMsisdnFlow: SharedFlow<MasterPassMsisdnModel> =
        _masterPassSetMsisdnFlow.asSharedFlow()
    
    private val _forwardToOthersPageFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    val forwardToOthersPageFlow: SharedFlow<Unit> = _forwardToOthersPageFlow.asSharedFlow()
    
    private val _hideRegisterCardToMasterView: MutableSharedFlow<Unit> = MutableSharedFlow()
    val hideRegisterCardToMasterView: SharedFlow<Unit> =
        _hideRegisterCardToMasterView.asSharedFlow()
    
    /**
     * Runs once per instance, so the request uses only the values given to the constructor.
     */
    init {
        getPaymentOptions()
    }
    
    private fun getPaymentOptions() {
        val instantPaymentObj = InstantPaymentObjectMapper.map(instantPayment)
        val paymentRequestModel = createPaymentRequestModel(
            paymentData = paymentData,
            instantPayContext = instantPaymentObj,
            guestMail = guestModel?.email,
            isSendPromotionalMail = guestModel?.isSendPromotionalMail,
            shipmentPaymentOptionIdList = paymentData?.shipmentPaymentOptionIdList
        )
        // A null useCase means no request is made and every flow keeps its initial value.
        viewModelScope.launch {
            useCase?.getPaymentOptions(paymentRequestModel)?.collect {
                // Loading and error results are skipped silently; only a Success changes any
                // state.
                if (it !is NetworkResult.Success) return@collect
                
                binNumberValidationData = it.data.binNumberValidationData
                
                // Comparing with true turns a null flag into false.
                getirBadgeUIModel.getirParaPaymentActive =
                    it.data.getirParaPaymentActive == true
                
                getirBadgeUIModel.fullGetirParaUsable =
                    it.data.fullGetirParaUsable == true
                
                // Emitted after both flags are set, so collectors see the updated badge model.
                _getirPaymentSettings.emit(getirBadgeUIModel)
                
                _paymentOptionsFlow.value = it.data.otherPaymentOptionsUIModelList
                
                it.data.agreements?.let { agreements ->
                    _agreementFlow.value = agreements
                }
                
                // Forwards only when options exist and none of them is a CREDIT_CARD entry; an
                // empty list does not forward.
                if (it.data.otherPaymentOptionsUIModelList.isNotEmpty() &&
                    !isCreditCardPaymentTypeAvailable(it.data.otherPaymentOptionsUIModelList)
                ) {
                    _forwardToOthersPageFlow.emit(Unit)
                }
                
                // Runs for every success, passing nulls when masterpassValues is absent.
                MasterpassHelper.initSdkParams(
                    masterPassClientId = it.data.masterpassValues?.clientId,
                    masterPassUrl = it.data.masterpassValues?.url
                )
                
                // The check runs outside the coroutine, 250 ms after this block returns, using the
                // result captured in it.
                Handler(Looper.getMainLooper()).postDelayed({
                    checkMasterPassIsAvailable(it.data)
                }, 250)
                
            }
        }
        
    }
    
    /**
     * Reads the third character of cardStatus and is true only when it is '1', so "0010" gives
     * true. A null card or null cardStatus falls back to '0' and gives false; a present cardStatus
     * needs at least three characters.
     */
    private fun isCardHave8Digit(masterPassCard: MasterPassCard?): Boolean {
        val cardDigits = masterPassCard?.cardStatus
        return Character.valueOf(cardDigits?.get(2) ?: '0').toString() == "1"
    }
    
    /**
     * Has two independent parts. The Masterpass user info and init event are sent only when
     * masterpassValues exists, while the start-or-hide branch below always runs.
     */
    internal fun checkMasterPassIsAvailable(paymentOptionsMainUIModel: PaymentOptionsMainUIModel) {
        
        paymentOptionsMainUIModel.masterpassValues?.let { masterPassValues ->
            
            val msisdn = masterPassValues.msisdn
            val otpMsisdn = masterPassValues.otpMsisdn
            val clientId = masterPassValues.clientId
            
            setMasterPassUserInfo(
                masterPassMsisdn = msisdn,
                isMasterPassAvailable = paymentOptionsMainUIModel.isMasterPassAvailable,
                isOtpMsisdn = otpMsisdn,
                masterPassClientId = clientId,
            )
            viewModelScope.launch {
                // A null msisdn is sent as an empty string.
                _initMasterPassFlow.emit(msisdn ?: "")
            }
        }
        // A null isMasterPassAvailable counts as off, even if masterpassValues was present above.
        if (paymentOptionsMainUIModel.isMasterPassAvailable == true) {
            viewModelScope.launch {
                _startMasterPassFlow.emit(Unit)
            }
        } else {
            // postValue can be called from any thread and applies the value later on the main
            // thread.
            _showRootView.postValue(true)
            viewModelScope.launch {
                _hideRegisterCardToMasterView.emit(Unit)
            }
        }
    }
    
    /**
     * True if any entry is an OtherPaymentOptionsUIModel whose group is CREDIT_CARD; other
     * subtypes never match, and an empty list gives false.
     */
    internal fun isCreditCardPaymentTypeAvailable(paymentTypes: List<OtherPaymentOptionsMainUIModel>): Boolean {
        return paymentTypes.firstOrNull {
            (it as? OtherPaymentOptionsUIModel)?.paymentGroup == "CREDIT_CARD"
        } != null
    }
    
    /* ---------------------------------------Selection & Controlling Fields--------------------------------------- */
    private val _showRootView: MutableLiveData<Boolean> = MutableLiveData(false)
    val showRootView: LiveData<Boolean> = _showRootView
    /**
     * Shares its LiveData with checkMasterPassIsAvailable, so the most recent write from either
     * place decides visibility.
     */
    fun controlSelectedCardVisibility(isShow: Boolean) {
        _showRootView.postValue(isShow)
    }
    
    /**
     * When MasterpassHelper holds no cards, the first CREDIT_CARD entry is dropped from a copy of
     * the list. Only one entry goes per call, and with cards present the content is reassigned
     * unchanged.
     */
    fun decideCardRowVisibility() {
        val paymentModels = _paymentOptionsFlow.value.toMutableList()
        if (MasterpassHelper.cardList.isEmpty()) {
            val creditCard = paymentModels.firstOrNull {
                (it as? OtherPaymentOptionsUIModel)?.paymentGroup == "CREDIT_CARD"
            }
            if (creditCard != null) {
                paymentModels.remove(creditCard)
            }
        }
        // StateFlow ignores a list equal to its current value, so an unchanged list causes no
        // emission.
        _paymentOptionsFlow.value = paymentModels
    }
    /* ----------------------------------------Utils Fields---------------------------------------- */
    
    fun getSelectMasterPassCard() = selectedMasterPassCard
    
    /**
     * Takes the first 8 characters of maskedPan when isCardHave8Digit holds, and 6 otherwise:
     * "12345678****9012" gives "12345678" or "123456". A null card or null maskedPan yields an
     * empty string, and a shorter maskedPan cannot supply the requested count.
     */
    fun getMasterPassCardDigits(masterPassCard: MasterPassCard?): String {
        val digitCount = if (isCardHave8Digit(masterPassCard)) 8 else 6
        return masterPassCard?.maskedPan?.subSequence(0, digitCount)?.toString() ?: ""
    }
    
    /**
     * Records the choice at once, then checks the Masterpass user status. Either blocking status
     * resets the choice, unchecks the box through the flow, shows a dialog and returns before any
     * reward change. Otherwise checking it may force the secure-payment box and asks for the
     * MSISDN, while unchecking it releases that box unless secure payment is forced.
     */
    fun onAddToMasterPassCBClicked(isChecked: Boolean, removePoint: Boolean) {
        registerAndPurchaseSelected = isChecked
        if (isChecked && MasterpassHelper.getUserStatus() == MasterpassHelper.UserStatus.REQUIRE_LINK_CARD_OTHER_COMPANY) {
            viewModelScope.launch {
                registerAndPurchaseSelected = false
                _addToMasterPassCBFlow.emit(false)
                _showOtherCompanyDialogFlow.emit(true)
            }
            return
        } else if (isChecked && MasterpassHelper.getUserStatus() == MasterpassHelper.UserStatus.REQUIRE_GET_CARDS) {
            viewModelScope.launch {
                registerAndPurchaseSelected = false
                _addToMasterPassCBFlow.emit(false)
                _showUserUpdateDialogFlow.emit(true)
            }
            return
        } else {
            if (isChecked) {
                if (parametersModel?.forceMasterPass3d == true) {
                    viewModelScope.launch {
                        _securePaymentCbForceFlow.emit(true)
                    }
                }
                viewModelScope.launch {
                    _masterPassSetMsisdnFlow.emit(createMsiModel())
                }
            } else {
                viewModelScope.launch {
                    if (parametersModel?.securePaymentForced != true) {
                        _securePaymentCbForceFlow.emit(false)
                    }
                }
            }
        }
        // Rewards are disabled under the newly chosen type: MASTERPASS when checked and CREDITCARD
        // when unchecked.
        if (removePoint) {
            disableRewardPoints(if (isChecked) PaymentType.MASTERPASS.value else PaymentType.CREDITCARD.value)
        }
    }
    
    fun onAgreementCbChanged(isSelected: Boolean) {
        isAgreementCbSelected = isSelected
    }
    
    /**
     * Without the agreement ticked, checkout does not start and the UI is only told to prompt for
     * it.
     */
    fun payButtonClicked() {
        if (isAgreementCbSelected) {
            checkoutStart()
        } else {
            viewModelScope.launch {
                _agreementCbSelectionFlow.emit(Unit)
            }
        }
    }
    
    private val _adapterPointListState: MutableStateFlow<List<PointItem>> = MutableStateFlow(
        emptyList()
    )
    val adapterPointListState: StateFlow<List<PointItem>> = _adapterPointListState
    
    fun setPointList(list: List<PointItem>) {
        // toList stores a copy, so later changes to a mutable list from the caller do not reach
        // the state.
        _adapterPointListState.value = list.toList()
    }
    
    /**
     * Clears earlier selections first, then keeps MasterpassHelper and this model pointing at the
     * same card. A null card still switches the payment type to MASTERPASS, clears the helper's
     * card and hash, and emits nothing.
     */
    fun setSelectMasterPassCard(masterPassCard: MasterPassCard?) {
        resetPreviousSelectedOptions()
        MasterpassHelper.selectedCard = masterPassCard
        selectedMasterPassCard = masterPassCard
        MasterpassHelper.cardHash = masterPassCard?.uniqueId
        paymentType = PaymentType.MASTERPASS
        getirBadgeUIModel.preSelectedPaymentType = PaymentType.MASTERPASS
        payWithCardUIModel = PayWithCardUIModel(
            masterPassCard?.name,
            getMasterPassCardDigits(masterPassCard)
        )
        getInstallments()
        getParameters()
        // Expiry fields on the card model choose between the general reward lookup and the
        // Masterpass-specific one.
        if (payWithCardUIModel?.expireMonth != null && payWithCardUIModel?.expireYear != null) {
            getRewardPoints()
        } else {
            getMasterpassReward()
        }
        viewModelScope.launch {
            masterPassCard?.let { _masterPassCardFlow.emit(it) }
        }
    }
    
    /**
     * usedRewards is always cleared, but the list is rewritten only when at least one item is
     * selected.
     */
    fun uncheckAllPoints() {
        usedRewards.clear()
        val currentList = _adapterPointListState.value
        if (currentList.isNullOrEmpty()) return else if (currentList.any { it.isSelected == true }) {
            _adapterPointListState.value = currentList.map { it.copy(isSelected = false) }
        }
    }
    
    /**
     * Falls back to the Masterpass reward list when the adapter list is empty, which needs
     * masterpassRewardState to hold a RewardPointUIModel at that point. Every item whose alias
     * matches takes the isSelected argument, not pointItem's own flag: with [A, B],
     * updatePointList(B, true) gives [A, B selected].
     */
    fun updatePointList(pointItem: PointItem, isSelected: Boolean) {
        var adapterPointList = adapterPointListState.value
        if (adapterPointList.isEmpty())
            adapterPointList =
                (masterpassRewardState.value as RewardPointUIModel).rewardPointList.orEmpty()
        val updatedPointList = adapterPointList.map { rewardPoint ->
            if (rewardPoint.alias == pointItem.alias) rewardPoint.copy(isSelected = isSelected) else rewardPoint
        }
        _adapterPointListState.value = updatedPointList
    }
}
