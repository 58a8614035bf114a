/*
 * Holds the phone number verification and coupon balance state that the UI observes through
 * LiveData. Construction runs decideInfoViewVisibility on the given ClientData, which picks a view
 * from the status reason code and, for two codes, loads the country list before posting. A number
 * typed during verification lives in a separate pair of fields: msisdnVerificationInit sends it,
 * forgeryToken fetches a token and chains into the private finalize step, and only a successful
 * finalize copies it into the committed countryCode and phoneNumber. Every network call runs in
 * viewModelScope and reports through loading, error and result LiveData with postValue.
 */
package com.priberix.mfandroid.ui.myaccount

import android.text.Spannable
import android.text.SpannableString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.R
import com.priberix.mfandroid.enums.GsmVerificationUserType
import com.priberix.mfandroid.extension.bold
import com.priberix.mfandroid.mdomains.dto.ClientData
import com.priberix.mfandroid.mdomains.dto.account.AddOrUpdateNumberUiModel
import com.priberix.mfandroid.mdomains.dto.benefit.CouponInfoResponse
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationFinalizeRequest
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationInitRequest
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationInitResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.retrofit.service.AuthUseCase
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.widget.CountryPickerDialog
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

private const val VERIFIED = "verified"
private const val NO_NEED_TO_VERIFY = "no-need-to-verify"
private const val REMINDER = "reminder"
private const val ENTER_AND_VERIFY_PHONE = "enter-and-verify-phone"
private const val NO_MESSAGE = "no-message"
private const val NOT_ACCEPTABLE = "not-acceptable"
/**
 * Public for other code; formatPhoneNumber and the field defaults below repeat "+90" as literals,
 * so changing this constant alone does not change them.
 */
const val TR_CODE = "+90"
private const val TR_GSM_NUMBER_LENGTH = 10

// Formats a 10-digit GSM number as "XXX XXX XX XX"; other inputs are returned unchanged
fun String.formatTRNumber(): String {
    var formattedNumber = this

    // The length test and the slices both use the trimmed text, so " 5321234567 " becomes "532 123
    // 45 67"; any other length returns the receiver as it was, spaces included, and characters are
    // not checked to be digits.
    val digits = trim()
    if (digits.length == TR_GSM_NUMBER_LENGTH) {
        val areaCode = digits.substring(0, 3)
        val prefix = digits.substring(3, 6)
        val line1stInitial = digits.substring(6, 8)
        val line2ndInitial = digits.substring(8, 10)
        formattedNumber = "$areaCode $prefix $line1stInitial $line2ndInitial"
    }
    return formattedNumber
}

class MyAccountViewModel(
    private var clientData: ClientData?,
    private val useCase: AuthUseCase
) : BaseViewModel() {

    private val _showAddNumberView = MutableLiveData<Boolean>()
    /**
     * The first element is always true in this class; the second is formattedPhoneNumber at the
     * moment of posting.
     */
    private val _showConfirmNumberView = MutableLiveData<Pair<Boolean, String>>()
    /**
     * The first element is always true here; the second is true only for null data, disabled
     * verification or the "verified" code.
     */
    private val _hideInfoView = MutableLiveData<Pair<Boolean, Boolean>>()

    /**
     * Empty until fetchCountries finishes, and only the "enter-and-verify-phone" and "reminder"
     * codes run it, so createPhoneNumberUiModel can hand out an empty list.
     */
    private var countryList: List<CountryPickerDialog.Country> = arrayListOf()
    private var countryCode: String = "+90"
    private var phoneNumber: String = ""
    /**
     * The number being entered during verification, kept apart from countryCode and phoneNumber so
     * the committed number stays as it was until finalize succeeds.
     */
    private var countryCodeForVerificationFlow: String = "+90"
    private var phoneNumberForVerificationFlow: String = ""
    private val _showError = MutableLiveData<String?>(null)
    private val _showLoading = MutableLiveData(false)
    /**
     * Starts true so coupon loading shows until fetchCouponInfo receives a Success or Error or
     * throws.
     */
    private val _showCouponLoading = MutableLiveData(true)
    private val _showSuccessMessage = MutableLiveData<Spannable>()
    private val _initResponse = MutableLiveData<MsisdnVerificationInitResponse?>(null)
    private val _couponInfoResponse = MutableLiveData<CouponInfoResponse?>(null)
    /**
     * Rebuilt by every formatPhoneNumber call, which replaces anything set through
     * setFormattedPhoneNumber.
     */
    private var formattedPhoneNumber = ""
    /**
     * Stays empty until a coupon Success arrives; an Error or exception leaves the previous value.
     */
    private var ucUcCouponBalance: String = ""

    val showAddNumberView: LiveData<Boolean>
        get() = _showAddNumberView
    val showConfirmNumberView: LiveData<Pair<Boolean, String>>
        get() = _showConfirmNumberView
    val hideInfoView: LiveData<Pair<Boolean, Boolean>>
        get() = _hideInfoView

    fun getUcUcCouponBalance(): String {
        return ucUcCouponBalance
    }

    fun getCountryCode(): String {
        return countryCode
    }

    fun getCountryCodeForVerificationFlow(): String {
        return countryCodeForVerificationFlow
    }

    fun getPhoneNumber(): String {
        return phoneNumber
    }

    fun getPhoneNumberForVerificationFlow(): String {
        return phoneNumberForVerificationFlow
    }

    fun getFormattedPhoneNumber(): String {
        return formattedPhoneNumber
    }

    fun setFormattedPhoneNumber(formattedPhoneNumber: String) {
        this.formattedPhoneNumber = formattedPhoneNumber
    }

    val showError: LiveData<String?>
        get() = _showError
    val showLoading: LiveData<Boolean>
        get() = _showLoading
    val showSuccessMessage: LiveData<Spannable>
        get() = _showSuccessMessage
    val initResponse: LiveData<MsisdnVerificationInitResponse?>
        get() = _initResponse
    val couponInfoResponse: LiveData<CouponInfoResponse?>
        get() = _couponInfoResponse

    val showCouponLoading: LiveData<Boolean>
        get() = _showCouponLoading

    init {
        // Uses the constructor's data; the UI may call decideInfoViewVisibility again with fresh
        // data.
        decideInfoViewVisibility(clientData)
    }

    private fun fetchCountries(
        statusCheckReasonCode: String? = null,
        data: ClientData? = null
    ) {
        viewModelScope.launch {
            // The list is assigned before either view is posted, so an observer reacting to those
            // views already sees it through createPhoneNumberUiModel.
            countryList = useCase.fetchCountries()
            if (statusCheckReasonCode == "enter-and-verify-phone") {
                _showAddNumberView.postValue(true)
            } else {
                // decideInfoViewVisibility passes data only for "reminder"; without data both
                // parts would print as "null".
                formatPhoneNumber(data?.buyerCountryCode, data?.buyerPhoneNumber)
                _showConfirmNumberView.postValue(Pair(true, formattedPhoneNumber))
            }
        }
    }

    private fun formatPhoneNumber(
        buyerCountryCode: String?,
        buyerPhoneNumber: String?
    ) {
        // Writing back into clientData means createSuccessInfoMessage leaves the newly verified
        // number there, which resetGsmData later restores.
        clientData?.buyerPhoneNumber = buyerPhoneNumber
        clientData?.buyerCountryCode = buyerCountryCode

        // Example: ("+90", "5321234567") gives "+90 532 123 45 67", while ("+49", "1512345678")
        // gives "+49 1512345678"; a null part prints as "null".
        formattedPhoneNumber = if (buyerCountryCode?.trim() == "+90") {
            "$buyerCountryCode ${buyerPhoneNumber?.formatTRNumber()}"
        } else {
            "$buyerCountryCode $buyerPhoneNumber"
        }
    }

    /**
     * Update mode changes the title and adds the permission text; add mode leaves the permission
     * info null.
     */
    fun createPhoneNumberUiModel(isUpdateNumber: Boolean): AddOrUpdateNumberUiModel {
        return AddOrUpdateNumberUiModel(
            title = ContextManager.getString(if (isUpdateNumber) R.string.account_change_your_number else R.string.account_add_number),
            changeNumberInfo = ContextManager.getString(R.string.account_change_number_info),
            changeNumberPermissionInfo = if (isUpdateNumber) ContextManager.getString(R.string.account_change_number_permission_info) else null,
            countryList = countryList
        )
    }

    fun decideInfoViewVisibility(data: ClientData?) {
        // Returns before storing data, so clientData and the number fields keep their earlier
        // values.
        if (data == null || !data.isMsisdnVerificationEnabled) {
            _hideInfoView.postValue(Pair(true, true))
            return
        }

        clientData = data
        // Missing values become empty strings, so the formatting branches below produce " " rather
        // than "null null".
        updateBuyerCountryCode(data.buyerCountryCode.orEmpty())
        updatePhoneNumber(data.buyerPhoneNumber.orEmpty())
        // The first two codes post their view later from fetchCountries' coroutine; a null or
        // unknown code posts (true, false) without formatting the number.
        when (data.statusCheckReasonCode) {
            "enter-and-verify-phone" -> fetchCountries("enter-and-verify-phone")
            "reminder" -> fetchCountries("reminder", data)
            "no-message" -> {
                formatPhoneNumber(countryCode, phoneNumber)
                _hideInfoView.postValue(Pair(true, false))
            }
            "verified" -> {
                formatPhoneNumber(countryCode, phoneNumber)
                _hideInfoView.postValue(Pair(true, true))
            }
            "no-need-to-verify" -> {
                formatPhoneNumber(countryCode, phoneNumber)
                _hideInfoView.postValue(Pair(true, false))
            }
            "not-acceptable" -> {
                formatPhoneNumber(countryCode, phoneNumber)
                _hideInfoView.postValue(Pair(true, false))
            }
            else -> _hideInfoView.postValue(Pair(true, false))
        }
    }

    fun resetGsmData(email: String) {
        // Restores the committed pair from clientData, the last number formatPhoneNumber stored;
        // the init call then sends the verification-flow pair, not these values.
        updateBuyerCountryCode(clientData?.buyerCountryCode.orEmpty())
        updatePhoneNumber(clientData?.buyerPhoneNumber.orEmpty())
        msisdnVerificationInit(email)
    }

    fun updateBuyerCountryCode(countryCode: String) {
        this.countryCode = countryCode
    }

    fun updatePhoneNumber(phoneNumber: String) {
        this.phoneNumber = phoneNumber
    }

    fun updateBuyerCountryCodeForVerificationFlow(countryCode: String) {
        countryCodeForVerificationFlow = countryCode
    }

    fun updatePhoneNumberForVerificationFlow(phoneNumber: String) {
        phoneNumberForVerificationFlow = phoneNumber
    }

    private fun createSuccessInfoMessage(): Spannable {
        // Formats countryCode and phoneNumber, so callers must commit the new number first, as
        // msisdnFinalizeVerification does just before calling this.
        formatPhoneNumber(countryCode, phoneNumber)
        val string = SpannableString.valueOf(
            formattedPhoneNumber + " " + ContextManager.context.getString(R.string.account_change_number_success_info)
        )
        string.bold(ContextManager.context, formattedPhoneNumber)
        return string
    }

    fun fetchCouponInfo() {
        viewModelScope.launch {
            useCase.fetchCouponInfo()
                .catch {
                    _showCouponLoading.postValue(false)
                    _showError.postValue(ContextManager.getString(R.string.exception_error_message))
                }
                .collect {
                    // A result that is neither Success nor Error leaves loading, response and
                    // balance untouched.
                    if (it is NetworkResult.Success) {
                        _showCouponLoading.postValue(false)
                        _couponInfoResponse.postValue(it.data)
                        // A null totalPointBalance gives the text "null", because toString is
                        // called on a nullable Int.
                        ucUcCouponBalance = it.data.totalPointBalance?.toInt().toString()
                    }
                    if (it is NetworkResult.Error) {
                        _showCouponLoading.postValue(false)
                        _couponInfoResponse.postValue(null)
                    }
                }
        }
    }

    /**
     * No loading indicator is shown for the token call; loading starts only when finalize begins.
     */
    fun forgeryToken(buyerVerificationRequestId: Int?, deviceId: String) {
        viewModelScope.launch {
            useCase.forgeryToken(deviceId)
                .catch {
                    _showError.postValue(ContextManager.getString(R.string.exception_error_message))
                }
                .collect {
                    if (it is NetworkResult.Success) {
                        // A Success with a null token ends the chain quietly, with no finalize and
                        // no error.
                        it.data.forgeryToken?.let { token ->
                            msisdnFinalizeVerification(
                                buyerVerificationRequestId,
                                token,
                                deviceId,
                                MsisdnVerificationFinalizeRequest(
                                    countryCode = countryCodeForVerificationFlow,
                                    gsmNumber = phoneNumberForVerificationFlow
                                )
                            )
                        }
                    }
                    if (it is NetworkResult.Error) {
                        // Posts whatever message the callback given to errorHandling receives,
                        // which may be null.
                        it.errorHandling { error ->
                            _showError.postValue(error.errorMessage?.message)
                        }
                    }
                }
        }
    }

    fun msisdnVerificationInit(email: String) {
        // The Success, Error and exception branches below each post false again.
        _showLoading.postValue(true)
        viewModelScope.launch {

            // Sends the verification-flow pair, not the committed countryCode and phoneNumber.
            useCase.msisdnVerificationInit(
                MsisdnVerificationInitRequest(
                    countryCode = countryCodeForVerificationFlow,
                    gsmNumber = phoneNumberForVerificationFlow,
                    email = email,
                    channel = "ANDROID",
                    userType = GsmVerificationUserType.BUYER
                )
            )
                .catch {
                    _showLoading.postValue(false)
                    _showError.postValue(ContextManager.getString(R.string.exception_error_message))
                }.collect {
                    if (it is NetworkResult.Success) {
                        _showLoading.postValue(false)
                        _initResponse.postValue(it.data)
                    }
                    if (it is NetworkResult.Error) {
                        _showLoading.postValue(false)
                        // Shows the server's message, unlike finalize, which shows a generic one;
                        // an error without a message posts null.
                        _showError.postValue(it.errorMessage?.message)
                    }
                }
        }
    }

    private fun msisdnFinalizeVerification(
        buyerVerificationRequestId: Int?,
        forgeryToken: String,
        deviceId: String,
        msisdnVerificationFinalizeRequest: MsisdnVerificationFinalizeRequest
    ) {
        _showLoading.postValue(true)
        viewModelScope.launch {
            useCase.msisdnFinalizeVerification(
                buyerVerificationRequestId, forgeryToken, deviceId, msisdnVerificationFinalizeRequest
            )
                .catch {
                    _showLoading.postValue(false)
                    _showError.postValue(ContextManager.getString(R.string.exception_error_message))
                }.collect {
                    if (it is NetworkResult.Success) {
                        _showLoading.postValue(false)
                        // Commit the verified pair before building the message, since
                        // createSuccessInfoMessage formats the committed fields and would
                        // otherwise show the old number.
                        updatePhoneNumber(phoneNumberForVerificationFlow)
                        updateBuyerCountryCode(countryCodeForVerificationFlow)
                        _showSuccessMessage.postValue(createSuccessInfoMessage())
                    }
                    if (it is NetworkResult.Error) {
                        _showLoading.postValue(false)
                        _showError.postValue(ContextManager.getString(R.string.exception_error_message))
                    }
                }
        }
    }


    class MyAccountViewModelFactory(
        private val clientData: ClientData?,
        private val useCase: AuthUseCase
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and builds a MyAccountViewModel from the held data and use case;
            // the cast to T is unchecked.
            return MyAccountViewModel(clientData, useCase) as T
        }

    }

}
