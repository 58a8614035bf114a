/*
 * Runs the login network calls and publishes each outcome on its own state flow. Each public
 * method launches a coroutine in viewModelScope, publishes Loading(true) on its flow, then calls
 * the matching LoginUseCase method and routes the result to a success or error step. Those steps
 * are either helper objects built around this view model or its handle and emit functions, and
 * they write back through the internal mutable flows. The OTP calls take the forgery token and
 * device id as plain parameters, so the caller supplies them. Pending calls are cancelled with
 * viewModelScope when the view model is cleared.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.extension.onError
import com.priberix.mfandroid.extension.onSuccess
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.ui.loginandregister.domain.login.LoginUseCase
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.OtpLoginFinalizeRequest
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.OtpLoginInitRequest
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.OtpLoginInitResponse
import com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response.GetSellerQuestionNotificationResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Each result is exposed as a read-only StateFlow over an internal mutable one, so only this class
 * and its helpers in this module can publish states. Every flow starts at null, meaning nothing has been requested yet, and
 * collectors should skip null. A StateFlow drops a value equal to its current one, so an identical
 * repeated result is not delivered again.
 */
class LoginViewModel(private val loginUseCase: LoginUseCase) : BaseViewModel() {

    internal val _forgeryTokenMutableStateFlow = MutableStateFlow<NetworkResult<Token>?>(null)
    val forgeryTokenMutableStateFlow: StateFlow<NetworkResult<Token>?> = _forgeryTokenMutableStateFlow

    internal val _buyerLoginMutableStateFlow = MutableStateFlow<NetworkResult<LoginResponse>?>(null)
    val buyerLoginStateFlow: StateFlow<NetworkResult<LoginResponse>?> = _buyerLoginMutableStateFlow

    internal val _buyerLoginWithFacebookMutableStateFlow =
        MutableStateFlow<NetworkResult<LoginResponse>?>(null)
    val buyerLoginWithFacebookStateFlow: StateFlow<NetworkResult<LoginResponse>?> =
        _buyerLoginWithFacebookMutableStateFlow

    internal val _buyerLoginWithGoogleMutableStateFlow =
        MutableStateFlow<NetworkResult<LoginResponse>?>(null)
    val buyerLoginWithGoogleMutableStateFlow: StateFlow<NetworkResult<LoginResponse>?> =
        _buyerLoginWithGoogleMutableStateFlow

    internal val _otpInitMutableStateFlow =
        MutableStateFlow<NetworkResult<OtpLoginInitResponse>?>(null)
    val otpInitMutableStateFlow: StateFlow<NetworkResult<OtpLoginInitResponse>?> = _otpInitMutableStateFlow

    internal val _otpFinalizeMutableStateFlow = MutableStateFlow<NetworkResult<LoginResponse>?>(null)
    val otpFinalizeMutableStateFlow: StateFlow<NetworkResult<LoginResponse>?> = _otpFinalizeMutableStateFlow

    internal val _sellerQuestionMutableStateFlow = MutableStateFlow<NetworkResult<GetSellerQuestionNotificationResponse>?>(null)
    val sellerQuestionMutableStateFlow: StateFlow<NetworkResult<GetSellerQuestionNotificationResponse>?> =
        _sellerQuestionMutableStateFlow

    /**
     * Only the success branch publishes here, and no Loading state goes out first. On any other
     * outcome the flow keeps what it already held, which is null on the first call.
     */
    fun getSellerQuestionNotification(){
        viewModelScope.launch {
            loginUseCase.getSellerQuestionNotification().onSuccess {
                _sellerQuestionMutableStateFlow.emit(NetworkResult.Success(it))
            }
        }
    }

    /**
     * Each call starts a new coroutine. If two calls overlap, both write to the same flow, and
     * collectors keep whichever result arrives last.
     */
    fun forgeryToken(deviceId: String) {
        viewModelScope.launch {
            // Loading is emitted before the suspending use-case call, so collectors can show
            // progress while the request is in flight.
            _forgeryTokenMutableStateFlow.emit(NetworkResult.Loading(true))
            loginUseCase.forgeryToken(deviceId).onSuccess {
                // Builds a handler around this view model and invokes it with the token; the
                // handler publishes through the internal flow.
                ForgeryTokenSuccess(this@LoginViewModel)(it)
            }
                .onError {
                    ForgeryTokenErrorHandler(this@LoginViewModel)(it)
                }
        }
    }

    fun otpInit(deviceId: String, forgeryToken: String, phoneNumber: String) {
        viewModelScope.launch {
            _otpInitMutableStateFlow.emit(NetworkResult.Loading(true))
            // The request takes phoneNumber, forgeryToken and deviceId by position, the reverse of
            // this method's parameter order. Keep these arguments aligned if either signature
            // changes.
            loginUseCase.otpLoginInit(OtpLoginInitRequest(phoneNumber, forgeryToken, deviceId))
                .onSuccess {
                    OtpInitSuccess(this@LoginViewModel)(it)
                }
                .onError {
                    handleOtpInitError(it)
                }
        }
    }

    fun otpFinalize(deviceId: String, forgeryToken: String, verificationId: String, otpCode: String) {
        viewModelScope.launch {
            _otpFinalizeMutableStateFlow.emit(NetworkResult.Loading(true))
            // OtpLoginFinalizeRequest gets verificationId, otpCode, forgeryToken and deviceId in
            // that position order. Only the first two match this method's parameter order.
            loginUseCase.otpLoginFinalize(
                OtpLoginFinalizeRequest(
                    verificationId,
                    otpCode,
                    forgeryToken,
                    deviceId
                )
            )
                .onSuccess {
                    OtpFinalizeSuccess(this@LoginViewModel)(it)
                }
                .onError {
                    OtpFinalizeErrorHandler(this@LoginViewModel)(it)
                }
        }
    }

    /**
     * Password, Facebook and Google logins share this shape but publish to separate flows, so a
     * screen observing one provider never receives another's result.
     */
    fun postBuyerLogin(paramMap: Map<String, String>, token: String, deviceId: String) {
        viewModelScope.launch {
            _buyerLoginMutableStateFlow.emit(NetworkResult.Loading(true))
            loginUseCase.postBuyerLogin(paramMap, token, deviceId)
                .onSuccess {
                    emitBuyerLoginResponse(it)
                }
                .onError {
                    handleBuyerLoginError(it)
                }
        }
    }

    fun postBuyerLoginWithFacebook(
        paramMap: Map<String, String>,
        token: String,
        deviceId: String
    ) {
        viewModelScope.launch {
            _buyerLoginWithFacebookMutableStateFlow.emit(NetworkResult.Loading(true))
            loginUseCase.postBuyerLoginWithFacebook(paramMap, token, deviceId)
                .onSuccess {
                    emitBuyerLoginWithFacebookResponse(it)
                }
                .onError {
                    handleBuyerLoginWithFacebookError(it)
                }
        }
    }

    fun postBuyerLoginWithGoogle(paramMap: Map<String, String>, token: String, deviceId: String) {
        viewModelScope.launch {
            _buyerLoginWithGoogleMutableStateFlow.emit(NetworkResult.Loading(true))
            loginUseCase.postBuyerLoginWithGoogle(paramMap, token, deviceId)
                .onSuccess {
                    emitBuyerLoginWithGoogleSuccess(it)
                }
                .onError {
                    handleBuyerLoginWithGoogleError(it)
                }
        }
    }

    /**
     * Nested rather than inner, so it needs no outer view model instance. modelClass is never
     * inspected, so this factory must only be asked for LoginViewModel. Any other class would get
     * a LoginViewModel under an unchecked cast and fail with a ClassCastException once used as
     * that type.
     */
    class LoginViewModelFactory(private val useCase: LoginUseCase) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return (LoginViewModel(useCase) as T)
        }
    }
}
