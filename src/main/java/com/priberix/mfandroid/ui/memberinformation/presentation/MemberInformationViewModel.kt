/*
 * Backs the buyer's member-information screens. It loads the buyer profile and country dial codes,
 * saves personal and email changes, and runs a phone-number verification flow with OTP and
 * forgery-token steps. Every network action works the same way: it launches in viewModelScope,
 * emits Loading(true) on its own state flow, calls the use case, then passes the result to a
 * success handler and an error handler. The mutable flows are internal rather than private, so
 * handler classes in the same module that receive this view model can write to them. Plain string
 * fields carry the phone, email, verification id and OTP between steps, and the text builders read
 * them.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import android.text.Spannable
import android.text.SpannableString

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.priberix.mfandroid.R
import com.priberix.mfandroid.ui.myaccount.formatTRNumber
import com.priberix.mfandroid.enums.GsmVerificationUserType
import com.priberix.mfandroid.extension.bold
import com.priberix.mfandroid.extension.onError
import com.priberix.mfandroid.extension.onSuccess
import com.priberix.mfandroid.mdomains.dto.CountriesResponse
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnFinalizeUpdateEmailResponse
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationFinalizeRequest
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationInitRequest
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationInitResponse
import com.priberix.mfandroid.mdomains.dto.validate.MsisdnVerificationVerifyResponse
import com.priberix.mfandroid.mdomains.dto.validate.request.MsisdnFinalizeUpdateEmailRequest
import com.priberix.mfandroid.mdomains.dto.validate.request.MsisdnVerificationFinalizeResponse
import com.priberix.mfandroid.mdomains.dto.validate.request.MsisdnVerifyMailOtpRequest
import com.priberix.mfandroid.mdomains.dto.validate.request.MsisdnVerifyOtpRequest
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.ui.memberinformation.domain.MemberInformationUseCase
import com.priberix.mfandroid.ui.memberinformation.domain.model.request.BuyerInfoEmailRequestModel
import com.priberix.mfandroid.ui.memberinformation.domain.model.request.BuyerInfoPersonalRequestModel
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.BuyerInformationEmailResponse
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.BuyerInformationPersonalResponse
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.BuyerInformationResponse
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.ResendActivationEmailResponse
import com.priberix.mfandroid.util.ContextManager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MemberInformationViewModel(private val memberInformationUseCase: MemberInformationUseCase) : BaseViewModel() {

    /**
     * Hands the single use case it was built with to every view model it creates; the requested
     * modelClass is not consulted when building the instance.
     */
    class MemberInformationViewModelFactory(private val memberInformationUseCase: MemberInformationUseCase) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MemberInformationViewModel(memberInformationUseCase) as T
        }
    }

    /**
     * Each flow starts as null, meaning no request has been made yet. It then moves to
     * Loading(true) and then to whatever result the handlers publish. Screens observe the
     * read-only twin declared on the next line.
     */
    internal val _buyerInfoMutableStateFlow = MutableStateFlow<NetworkResult<BuyerInformationResponse>?>(null)
    val buyerInfoMutableStateFlow: StateFlow<NetworkResult<BuyerInformationResponse>?> = _buyerInfoMutableStateFlow

    internal val _buyerInfoPersonalMutableStateFlow = MutableStateFlow<NetworkResult<BuyerInformationPersonalResponse>?>(null)
    val buyerInfoPersonalMutableStateFlow: StateFlow<NetworkResult<BuyerInformationPersonalResponse>?> = _buyerInfoPersonalMutableStateFlow

    internal val _buyerInfoEmailMutableStateFlow = MutableStateFlow<NetworkResult<BuyerInformationEmailResponse>?>(null)
    val buyerInfoEmailMutableStateFlow: StateFlow<NetworkResult<BuyerInformationEmailResponse>?> = _buyerInfoEmailMutableStateFlow

    internal val _countriesMutableStateFlow = MutableStateFlow<NetworkResult<CountriesResponse>?>(null)
    val countriesStateFlow: StateFlow<NetworkResult<CountriesResponse>?> = _countriesMutableStateFlow

    /**
     * Holds the forgery token result that the finalize and resend-activation calls later take as a
     * plain string argument.
     */
    internal val _forgeryTokenMutableStateFlow: MutableStateFlow<NetworkResult<Token>?> = MutableStateFlow(null)
    val forgeryTokenMutableStateFlow: StateFlow<NetworkResult<Token>?> = _forgeryTokenMutableStateFlow

    internal val _msisdnVerificationInitMutableStateFlow: MutableStateFlow<NetworkResult<MsisdnVerificationInitResponse>?> = MutableStateFlow(null)
    val msisdnVerificationInitMutableStateFlow: StateFlow<NetworkResult<MsisdnVerificationInitResponse>?> = _msisdnVerificationInitMutableStateFlow

    internal val _msisdnVerificationFinalizeMutableStateFlow: MutableStateFlow<NetworkResult<MsisdnVerificationFinalizeResponse>?> = MutableStateFlow(null)
    val msisdnVerificationFinalizeMutableStateFlow: StateFlow<NetworkResult<MsisdnVerificationFinalizeResponse>?> = _msisdnVerificationFinalizeMutableStateFlow

    internal val _resendActivationEmailStateFlow = MutableStateFlow<NetworkResult<ResendActivationEmailResponse>?>(null)
    val resendActivationEmailStateFlow: StateFlow<NetworkResult<ResendActivationEmailResponse>?> = _resendActivationEmailStateFlow

    internal val _msisdnFinalizeUpdateEmailResponseStateFlow = MutableStateFlow<NetworkResult<MsisdnFinalizeUpdateEmailResponse>?>(null)
    val msisdnFinalizeUpdateEmailResponseStateFlow: StateFlow<NetworkResult<MsisdnFinalizeUpdateEmailResponse>?> = _msisdnFinalizeUpdateEmailResponseStateFlow

    /**
     * The mail-OTP step publishes the same response type as verification init, not a verify
     * response.
     */
    internal val _postVerifyMailOtpResponseStateFlow = MutableStateFlow<NetworkResult<MsisdnVerificationInitResponse>?>(null)
    val postVerifyMailOtpResponseStateFlow: StateFlow<NetworkResult<MsisdnVerificationInitResponse>?> = _postVerifyMailOtpResponseStateFlow

    internal val _postVerifyOtpResponseStateFlow = MutableStateFlow<NetworkResult<MsisdnVerificationVerifyResponse>?>(null)
    val postVerifyOtpResponseStateFlow: StateFlow<NetworkResult<MsisdnVerificationVerifyResponse>?> = _postVerifyOtpResponseStateFlow

    /**
     * Defaults to "+90", which is the one code formatPhoneNumber gives Turkish-style number
     * formatting.
     */
    var countryCode = "+90"
        private set

    var phoneNumber = ""
        private set

    /**
     * Stays empty until createSuccessInfoMessage runs, because only formatPhoneNumber assigns it.
     */
    var formattedPhoneNumber = ""
        private set

    var email = ""
        private set

    /**
     * Like otp below, this is only stored here for later steps; no method in this class reads it.
     */
    var verificationId = ""
        private set

    var otp = ""
        private set

    fun updateBuyerCountryCode(countryCode: String) {
        this.countryCode = countryCode
    }

    fun updatePhoneNumber(phoneNumber: String) {
        this.phoneNumber = phoneNumber
    }

    fun updateEmail(email: String) {
        this.email = email
    }

    fun updateVerificationId(verificationId: String) {
        this.verificationId = verificationId
    }

    fun updateOtp(otp: String) {
        this.otp = otp
    }

    /**
     * Builds "code number" into formattedPhoneNumber. For example, ("+90", "5321234567") yields
     * "+90 " followed by formatTRNumber of the number, and ("+49", "1701234") yields "+49
     * 1701234". The check trims the code, but the untrimmed code is what gets concatenated. Null
     * arguments are written out as the text "null".
     */
    private fun formatPhoneNumber(buyerCountryCode: String?, buyerPhoneNumber: String?) {
        formattedPhoneNumber = run {
            if (buyerCountryCode?.trim() == "+90") {
                buyerCountryCode + " " + buyerPhoneNumber?.formatTRNumber()
            } else {
                buyerCountryCode + " " + buyerPhoneNumber
            }
        }
    }

    /**
     * Unlike formatPhoneNumber, this applies formatTRNumber whatever the country code is. A null
     * phone number appears as "null" in the string template.
     */
    fun createGsmDescription(countryCode: String?, phoneNumber: String?): String {
        return ContextManager.context.getString(
            R.string.gsm_verification_send_code,
            "$countryCode ${phoneNumber?.formatTRNumber()}",
        )
    }

    /**
     * Puts the given email into the GSM OTP prompt. The email is passed as an argument here, not
     * read from the email field.
     */
    fun createGsmOtpDescription(email: String): String {
        return ContextManager.context.getString(
            R.string.verify_gsm_otp_desc,
            email,
        )
    }

    /**
     * Builds the same "code formatted-number" text as createGsmDescription but inserts it into the
     * email-OTP prompt resource.
     */
    fun createOtpDescription(countryCode: String?, phoneNumber: String?): String {
        return ContextManager.context.getString(
            R.string.verify_email_otp_desc,
            "$countryCode ${phoneNumber?.formatTRNumber()}",
        )
    }

    /**
     * Reformats from the current countryCode and phoneNumber on every call, so the message shows
     * the latest values set through the update methods. The phone prefix is then bolded by
     * matching formattedPhoneNumber inside the combined text.
     */
    fun createSuccessInfoMessage(): Spannable {
        formatPhoneNumber(countryCode, phoneNumber)
        return SpannableString.valueOf("$formattedPhoneNumber ${ContextManager.context.getString(R.string.account_change_number_success_info)}").apply {
            bold(ContextManager.context, formattedPhoneNumber)
        }
    }

    /**
     * Repeated calls launch separate coroutines. Whichever finishes last decides the final value
     * of the token flow.
     */
    fun forgeryToken(deviceId: String) {
        viewModelScope.launch {
            _forgeryTokenMutableStateFlow.emit(NetworkResult.Loading(true))
            memberInformationUseCase.forgeryToken(deviceId)
                .onSuccess(ForgeryTokenSuccessCollector(this@MemberInformationViewModel))
                .onError(ForgeryTokenErrorCollector(this@MemberInformationViewModel))
        }
    }

    /**
     * The Loading emission comes before the request so the screen can show progress while the use
     * case call suspends.
     */
    fun getBuyerInfo() {
        viewModelScope.launch {
            _buyerInfoMutableStateFlow.emit(NetworkResult.Loading(true))
            memberInformationUseCase.getBuyerInfo()
                .onSuccess(BuyerInfoSuccessCollector(this@MemberInformationViewModel))
                .onError(BuyerInfoErrorCollector(this@MemberInformationViewModel))
        }
    }

    /**
     * Errors go to onCountriesWithDialCodeError instead of a collector object, unlike the two
     * loaders above.
     */
    fun getCountriesWithDialCode() {
        viewModelScope.launch {
            _countriesMutableStateFlow.emit(NetworkResult.Loading(true))
            memberInformationUseCase.getCountriesWithDialCode()
                .onSuccess(CountriesSuccessCollector(this@MemberInformationViewModel))
                .onError { onCountriesWithDialCodeError(it) }
        }
    }

    /**
     * All four arguments reach the use case unchanged. A null request id or request body is passed
     * on as is, not rejected here.
     */
    fun msisdnFinalizeVerification(
        buyerVerificationRequestId: Int?,
        forgeryToken: String,
        deviceId: String,
        request: MsisdnVerificationFinalizeRequest?,
    ) {
        viewModelScope.launch {
            _msisdnVerificationFinalizeMutableStateFlow.emit(NetworkResult.Loading(true))
            memberInformationUseCase.msisdnFinalizeVerification(
                buyerVerificationRequestId = buyerVerificationRequestId,
                forgeryToken = forgeryToken,
                deviceId = deviceId,
                request = request,
            )
                .onSuccess { emitMsisdnFinalizeSuccess(it) }
                .onError { onMsisdnFinalizeError(it) }
        }
    }

    /**
     * channel is always "ANDROID" and userType is always BUYER. Only the phone, country code and
     * email vary per call.
     */
    fun msisdnVerificationInit(countryCode: String, phoneNumber: String, email: String) {
        viewModelScope.launch {
            _msisdnVerificationInitMutableStateFlow.emit(NetworkResult.Loading(true))
            memberInformationUseCase.msisdnVerificationInit(
                MsisdnVerificationInitRequest(
                    countryCode = countryCode,
                    gsmNumber = phoneNumber,
                    email = email,
                    channel = "ANDROID",
                    userType = GsmVerificationUserType.BUYER,
                ),
            )
                .onSuccess { emitMsisdnVerificationInitSuccess(it) }
                .onError { onMsisdnVerificationInitError(it) }
        }
    }

    /**
     * Creates a new success or error handler for each result. No handler state is shared between
     * calls.
     */
    fun postBuyerInfoEmail(buyerInfoEmailRequestModel: BuyerInfoEmailRequestModel) {
        viewModelScope.launch {
            _buyerInfoEmailMutableStateFlow.emit(NetworkResult.Loading(true))
            memberInformationUseCase.postBuyerInfoEmail(buyerInfoEmailRequestModel)
                .onSuccess { BuyerInfoEmailLoadingThenSuccess(this@MemberInformationViewModel).emit(it) }
                .onError { BuyerInfoEmailErrorHandler(this@MemberInformationViewModel).handle(it) }
        }
    }

    /**
     * Mirrors postBuyerInfoEmail but publishes on the personal-info flow.
     */
    fun postBuyerInfoPersonal(buyerInfoPersonalRequestModel: BuyerInfoPersonalRequestModel) {
        viewModelScope.launch {
            _buyerInfoPersonalMutableStateFlow.emit(NetworkResult.Loading(true))
            memberInformationUseCase.postBuyerInfoPersonal(buyerInfoPersonalRequestModel)
                .onSuccess { BuyerInfoPersonalLoadingThenSuccess(this@MemberInformationViewModel).emit(it) }
                .onError { BuyerInfoPersonalErrorHandler(this@MemberInformationViewModel).handle(it) }
        }
    }

    /**
     * The argument is a finalize-update-email request despite its name. Its result feeds
     * msisdnFinalizeUpdateEmailResponseStateFlow.
     */
    fun postFinalizeUpdateEmail(buyerInfoEmailRequestModel: MsisdnFinalizeUpdateEmailRequest) {
        viewModelScope.launch {
            _msisdnFinalizeUpdateEmailResponseStateFlow.emit(NetworkResult.Loading(true))
            memberInformationUseCase.postFinalizeUpdateEmail(buyerInfoEmailRequestModel)
                .onSuccess { FinalizeUpdateEmailLoadingThenSuccess(this@MemberInformationViewModel).emit(it) }
                .onError { emitFinalizeUpdateEmailFailure(it) }
        }
    }

    /**
     * Same pattern as postVerifyOtp, but for the code sent by mail.
     */
    fun postVerifyMailOtp(verifyMailOtpRequest: MsisdnVerifyMailOtpRequest) {
        viewModelScope.launch {
            _postVerifyMailOtpResponseStateFlow.emit(NetworkResult.Loading(true))
            memberInformationUseCase.postVerifyMailOtp(verifyMailOtpRequest)
                .onSuccess { emitVerifyMailOtpSuccess(it) }
                .onError { emitVerifyMailOtpFailure(it) }
        }
    }

    fun postVerifyOtp(verifyOtpRequest: MsisdnVerifyOtpRequest) {
        viewModelScope.launch {
            _postVerifyOtpResponseStateFlow.emit(NetworkResult.Loading(true))
            memberInformationUseCase.postVerifyOtp(verifyOtpRequest)
                .onSuccess { emitVerifyOtpSuccess(it) }
                .onError { emitVerifyOtpFailure(it) }
        }
    }

    /**
     * Takes the token string, not the token flow, so the caller must have read a token obtained
     * earlier, for example through forgeryToken.
     */
    fun resendActivationEmail(forgeryToken: String, deviceId: String) {
        viewModelScope.launch {
            _resendActivationEmailStateFlow.emit(NetworkResult.Loading(true))
            memberInformationUseCase.resendActivationEmail(forgeryToken, deviceId)
                .onSuccess { emitResendActivationEmailSuccess(it) }
                .onError { emitResendActivationEmailFailure(it) }
        }
    }
}
