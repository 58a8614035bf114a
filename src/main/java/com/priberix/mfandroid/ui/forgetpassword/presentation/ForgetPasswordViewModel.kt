/*
 * Runs a three-step forgot-password flow: it fetches a token for a device, starts the reset with
 * an email, token and device id, then finalizes it with an OTP code and verification id. Each step
 * launches a coroutine in viewModelScope. Each step reports through its own StateFlow, emitting
 * Loading(true), then Loading(false), then Success or Error. Every flow starts at null, so
 * observers can tell that no request has been made yet. createForgotPasswordOtpVerificationUIModel
 * turns the start-of-reset response into the OTP screen's model, which carries the verification id
 * that finalization needs.
 */
package com.priberix.mfandroid.ui.forgetpassword.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.R
import com.priberix.mfandroid.extension.onError
import com.priberix.mfandroid.extension.onSuccess
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.ui.forgetpassword.domain.ForgetPasswordUseCase
import com.priberix.mfandroid.ui.forgetpassword.domain.model.ForgetPasswordInitResponse
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.widget.ForgotPasswordOtpVerificationUIModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The use case does all network work. The nested factory is what builds this class with it.
 */
class ForgetPasswordViewModel(private val forgetPasswordUseCase: ForgetPasswordUseCase) :
    BaseViewModel() {
    /**
     * Holds only the latest result of forgeryToken, because a StateFlow keeps a single current
     * value.
     */
    private val _forgeryTokenUiModel = MutableStateFlow<NetworkResult<Token>?>(null)
    val forgeryTokenUiModel: StateFlow<NetworkResult<Token>?> get() = _forgeryTokenUiModel

    private val _forgetPasswordUiModel =
        MutableStateFlow<NetworkResult<ForgetPasswordInitResponse>?>(null)
    val forgetPasswordUiModel: StateFlow<NetworkResult<ForgetPasswordInitResponse>?>
        get() = _forgetPasswordUiModel

    private val _forgetPasswordOtpFinalizeModel =
        MutableStateFlow<NetworkResult<ForgetPasswordInitResponse>?>(null)
    val forgetPasswordOtpFinalizeModel: StateFlow<NetworkResult<ForgetPasswordInitResponse>?>
        get() = _forgetPasswordOtpFinalizeModel

    /**
     * Any field missing from a null response stays null in the model. Only the title, a string
     * resource read through ContextManager, is always set.
     */
    fun createForgotPasswordOtpVerificationUIModel(
        response: ForgetPasswordInitResponse?
    ): ForgotPasswordOtpVerificationUIModel {
        return ForgotPasswordOtpVerificationUIModel(
            title = ContextManager.getString(R.string.forgot_password_gsm_verification_title),
            countryCode = response?.countryCode,
            phoneNumber = response?.gsm,
            retryableTtl = response?.retryableTtl,
            countDownTimer = response?.countDownTtl,
            verificationId = response?.verificationId
        )
    }

    fun forgeryToken(deviceId: String) {
        viewModelScope.launch {
            // Loading(true) goes out before the request, so observers can show progress while the
            // call is suspended.
            _forgeryTokenUiModel.emit(NetworkResult.Loading(true))
            forgetPasswordUseCase.forgeryToken(deviceId).onSuccess { data ->
                _forgeryTokenUiModel.emit(NetworkResult.Loading(false))
                // Loading(false) comes before Success. Because a StateFlow conflates values, a
                // slow collector may see only the final Success.
                _forgeryTokenUiModel.emit(NetworkResult.Success(data))
            }.onError {
                // Loading is cleared before errorHandling runs. Progress therefore stops even if
                // no Error is emitted.
                _forgeryTokenUiModel.emit(NetworkResult.Loading(false))
                // The inner `it` is the value errorHandling passes to this block, and it shadows
                // the outer error.
                it.errorHandling {
                    _forgeryTokenUiModel.emit(
                        NetworkResult.Error(
                            errorMessage = it.errorMessage
                        )
                    )
                }
            }
        }
    }

    /**
     * The token and deviceId come from the caller. Nothing here reads forgeryTokenUiModel, so the
     * caller must pass the token itself.
     */
    fun forgottenPassword(
        email: String,
        token: String,
        deviceId: String
    ) {
        viewModelScope.launch {
            _forgetPasswordUiModel.emit(NetworkResult.Loading(true))
            forgetPasswordUseCase.forgottenPassword(
                email,
                token,
                deviceId
            ).onSuccess { forgetPasswordInitResponse ->
                _forgetPasswordUiModel.emit(NetworkResult.Loading(false))
                _forgetPasswordUiModel.emit(NetworkResult.Success(forgetPasswordInitResponse))
            }.onError {
                _forgetPasswordUiModel.emit(NetworkResult.Loading(false))
                it.errorHandling {
                    _forgetPasswordUiModel.emit(
                        NetworkResult.Error(
                            errorMessage = it.errorMessage
                        )
                    )
                }
            }
        }
    }

    /**
     * verificationId is expected from the OTP UI model, which copies it from the start-of-reset
     * response.
     */
    fun forgottenPasswordFinalize(
        otpCode: String,
        verificationId: String
    ) {
        viewModelScope.launch {
            _forgetPasswordOtpFinalizeModel.emit(NetworkResult.Loading(true))
            forgetPasswordUseCase.forgotPasswordFinalize(
                otpCode,
                verificationId
            ).onSuccess { forgetPasswordInitResponse ->
                _forgetPasswordOtpFinalizeModel.emit(NetworkResult.Loading(false))
                // Finalization returns the same response type as the start of the reset.
                _forgetPasswordOtpFinalizeModel.emit(NetworkResult.Success(forgetPasswordInitResponse))
            }.onError {
                _forgetPasswordOtpFinalizeModel.emit(NetworkResult.Loading(false))
                it.errorHandling {
                    _forgetPasswordOtpFinalizeModel.emit(
                        NetworkResult.Error(
                            errorMessage = it.errorMessage
                        )
                    )
                }
            }
        }
    }

    class ForgetPasswordViewModelFactory(private val useCase: ForgetPasswordUseCase) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns this view model for any requested modelClass. The unchecked cast is
            // suppressed just above.
            return ForgetPasswordViewModel(useCase) as T
        }
    }
}
