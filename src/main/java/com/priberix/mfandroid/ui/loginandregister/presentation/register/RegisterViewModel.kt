/*
 * Drives the buyer registration and login screens by turning each user action into a coroutine
 * that calls a register or login use case and publishes the outcome on that request's own flow.
 * Each request type has a writable MutableStateFlow holding a nullable NetworkResult, paired with
 * a public read-only StateFlow view that the UI collects. Most methods first emit Loading(true),
 * then suspend on the use case. They then route the result through onSuccess and onError to a
 * matching emit or handle helper. A nested factory builds the view model from the two use cases.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.extension.onError
import com.priberix.mfandroid.extension.onSuccess
import com.priberix.mfandroid.mdomains.dto.CountriesResponse
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.ui.loginandregister.domain.login.LoginUseCase
import com.priberix.mfandroid.ui.loginandregister.domain.login.model.LoginResponse
import com.priberix.mfandroid.ui.loginandregister.domain.register.RegisterUseCase
import com.priberix.mfandroid.ui.loginandregister.domain.register.model.SignupResponse
import com.priberix.mfandroid.ui.loginandregister.domain.register.model.SignupValidateResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class RegisterViewModel(
    private val registerUseCase: RegisterUseCase,
    private val loginUseCase: LoginUseCase,
) : BaseViewModel() {
    /**
     * A null value means no forgery-token request has been made yet. The flow is internal, so code
     * in the same module can also write it, while outside code uses the read-only view below.
     */
    internal val _forgeryTokenMutableStateFlow: MutableStateFlow<NetworkResult<Token>?> = MutableStateFlow(null)
    val forgeryTokenMutableStateFlow: StateFlow<NetworkResult<Token>?> = _forgeryTokenMutableStateFlow

    internal val _signupMutableStateFlow: MutableStateFlow<NetworkResult<SignupResponse>?> = MutableStateFlow(null)
    val signupStateFlow: StateFlow<NetworkResult<SignupResponse>?> = _signupMutableStateFlow

    /**
     * Unlike the neighbouring flows this one is private, so within this class only signupValidate
     * writes it.
     */
    private val _signupValidateMutableStateFlow: MutableStateFlow<NetworkResult<SignupValidateResponse>?> = MutableStateFlow(null)
    val signupValidateStateFlow: StateFlow<NetworkResult<SignupValidateResponse>?> = _signupValidateMutableStateFlow

    internal val _countriesMutableStateFlow: MutableStateFlow<NetworkResult<CountriesResponse>?> = MutableStateFlow(null)
    val countriesStateFlow: StateFlow<NetworkResult<CountriesResponse>?> = _countriesMutableStateFlow

    internal val _buyerLoginMutableStateFlow: MutableStateFlow<NetworkResult<LoginResponse>?> = MutableStateFlow(null)
    val buyerLoginStateFlow: StateFlow<NetworkResult<LoginResponse>?> = _buyerLoginMutableStateFlow

    internal val _buyerLoginWithFacebookMutableStateFlow: MutableStateFlow<NetworkResult<LoginResponse>?> = MutableStateFlow(null)
    val buyerLoginWithFacebookStateFlow: StateFlow<NetworkResult<LoginResponse>?> = _buyerLoginWithFacebookMutableStateFlow

    internal val _buyerLoginWithGoogleMutableStateFlow: MutableStateFlow<NetworkResult<LoginResponse>?> = MutableStateFlow(null)
    /**
     * The public name says MutableStateFlow, but the type is the read-only StateFlow view.
     */
    val buyerLoginWithGoogleMutableStateFlow: StateFlow<NetworkResult<LoginResponse>?> = _buyerLoginWithGoogleMutableStateFlow

    fun forgeryToken(deviceId: String) {
        // Each call launches a separate coroutine in viewModelScope, which is cancelled when the
        // view model is cleared. Two quick calls run two requests that write the same flow, and
        // whichever finishes last sets the value observers keep.
        viewModelScope.launch {
            // Loading(true) is emitted before the suspending use-case call, so collectors can show
            // progress while the request runs.
            _forgeryTokenMutableStateFlow.emit(NetworkResult.Loading(true))
            val response = loginUseCase.forgeryToken(deviceId)
            response.onSuccess {
                emitForgeryTokenSuccess(it)
            }.onError {
                handleForgeryTokenError(it)
            }
        }
    }

    /**
     * Takes no input; the country list with dial codes arrives on countriesStateFlow after a
     * Loading(true) emission.
     */
    fun getCountriesWithDialCode() {
        viewModelScope.launch {
            _countriesMutableStateFlow.emit(NetworkResult.Loading(true))
            val response = registerUseCase.getCountriesWithDialCode()
            response.onSuccess {
                emitCountriesSuccess(it)
            }.onError {
                handleCountriesError(it)
            }
        }
    }

    /**
     * paramMap, token and deviceId go to the use case unchanged. The Loading-then-result pattern
     * of forgeryToken applies here, with results on buyerLoginStateFlow.
     */
    fun postBuyerLogin(paramMap: Map<String, String>, token: String, deviceId: String) {
        viewModelScope.launch {
            _buyerLoginMutableStateFlow.emit(NetworkResult.Loading(true))
            val response = loginUseCase.postBuyerLogin(paramMap, token, deviceId)
            response.onSuccess {
                emitBuyerLoginSuccess(it)
            }.onError {
                handleBuyerLoginError(it)
            }
        }
    }

    /**
     * Mirrors postBuyerLogin but calls the Facebook login use case and writes its own flow, so a
     * pending Facebook login never overwrites the plain or Google login state.
     */
    fun postBuyerLoginWithFacebook(paramMap: Map<String, String>, token: String, deviceId: String) {
        viewModelScope.launch {
            _buyerLoginWithFacebookMutableStateFlow.emit(NetworkResult.Loading(true))
            val response = loginUseCase.postBuyerLoginWithFacebook(paramMap, token, deviceId)
            response.onSuccess {
                emitFacebookLoginSuccess(it)
            }.onError {
                handleFacebookLoginError(it)
            }
        }
    }

    /**
     * Google variant of the same pattern, writing only _buyerLoginWithGoogleMutableStateFlow.
     */
    fun postBuyerLoginWithGoogle(paramMap: Map<String, String>, token: String, deviceId: String) {
        viewModelScope.launch {
            _buyerLoginWithGoogleMutableStateFlow.emit(NetworkResult.Loading(true))
            val response = loginUseCase.postBuyerLoginWithGoogle(paramMap, token, deviceId)
            response.onSuccess {
                emitGoogleLoginSuccess(it)
            }.onError {
                handleGoogleLoginError(it)
            }
        }
    }

    /**
     * Every field, including the nullable ones, is passed straight to registerUseCase.postSignup
     * with no checks here, so null or empty values reach the use case as given.
     */
    fun signup(
        guestToken: String?,
        firstName: String?,
        lastName: String?,
        email: String?,
        password: String?,
        gender: String?,
        countryCode: String?,
        gsmNumber: String?,
        getInfoPermission: Boolean,
        forgeryToken: String,
        deviceId: String,
    ) {
        viewModelScope.launch {
            val signupResponse =
                registerUseCase.postSignup(
                    guestToken,
                    firstName,
                    lastName,
                    email,
                    password,
                    gender,
                    countryCode,
                    gsmNumber,
                    getInfoPermission,
                    forgeryToken,
                    deviceId,
                )
            // Unlike the other requests, signup emits no Loading(true) first. Observers of
            // signupStateFlow see only null, then Success (after Loading(false)) or Error.
            signupResponse.onSuccess {
                emitSignupSuccess(it)
            }.onError {
                // The value received by onError is emitted as-is into the signup flow, without a
                // helper in between.
                _signupMutableStateFlow.emit(it)
            }
        }
    }

    /**
     * Takes the same arguments as signup but calls the use case's signupValidate instead,
     * publishing on the private validate flow.
     */
    fun signupValidate(
        guestToken: String?,
        firstName: String?,
        lastName: String?,
        email: String?,
        password: String?,
        gender: String?,
        countryCode: String?,
        gsmNumber: String?,
        getInfoPermission: Boolean,
        forgeryToken: String,
        deviceId: String,
    ) {
        viewModelScope.launch {
            _signupValidateMutableStateFlow.emit(NetworkResult.Loading(true))
            val signupResponse =
                registerUseCase.signupValidate(
                    guestToken,
                    firstName,
                    lastName,
                    email,
                    password,
                    gender,
                    countryCode,
                    gsmNumber,
                    getInfoPermission,
                    forgeryToken,
                    deviceId,
                )
            signupResponse.onSuccess {
                // The success response is wrapped in NetworkResult.Success right here rather than
                // through a helper.
                _signupValidateMutableStateFlow.emit(NetworkResult.Success(it))
            }.onError {
                // Loading(false) goes out before the error. Because a StateFlow keeps only its
                // latest value, a collector that is slow to resume may see just the error, so the
                // UI should not rely on receiving Loading(false).
                _signupValidateMutableStateFlow.emit(NetworkResult.Loading(false))
                _signupValidateMutableStateFlow.emit(it)
            }
        }
    }

    @StabilityInferred(parameters = 1)
    class RegisterViewModelFactory(
        private val registerUseCase: RegisterUseCase,
        private val loginUseCase: LoginUseCase,
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is not inspected: any requested class gets a new RegisterViewModel built from
         * the factory's two use cases, cast unchecked to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = RegisterViewModel(registerUseCase, loginUseCase) as T
    }
}
