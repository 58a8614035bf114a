/*
 * Holds signup and signup-validate results in two replaying shared flows and defines small suspend
 * function objects that write into them. Each error block first emits Loading(false), then passes
 * the error to errorHandling along with a second block. That second block re-emits only the
 * error's errorMessage as a fresh NetworkResult.Error. The validate success block wraps the
 * response in NetworkResult.Success.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.ui.loginandregister.domain.register.model.SignupResponse
import com.priberix.mfandroid.ui.loginandregister.domain.register.model.SignupValidateResponse

import kotlinx.coroutines.flow.MutableSharedFlow

class RegisterViewModel : BaseViewModel() {

    /**
     * replay = 1 makes a new collector receive only the most recent result. Unlike a StateFlow
     * there is no initial value, so nothing arrives until the first emit.
     */
    private var _signupMutableStateFlow: MutableSharedFlow<NetworkResult<*>> = MutableSharedFlow(replay = 1)
    private var _signupValidateMutableStateFlow: MutableSharedFlow<NetworkResult<*>> = MutableSharedFlow(replay = 1)

    /**
     * Returns the mutable flow itself, so callers can emit into it as well as collect from it.
     */
    fun getSignupSharedFlow() = _signupMutableStateFlow
    fun getSignupValidateSharedFlow() = _signupValidateMutableStateFlow

    private inner class SignupErrorBlock : suspend (NetworkResult.Error<*>) -> Unit {
        override suspend fun invoke(e: NetworkResult.Error<*>) {
            // Only errorMessage is passed to the new Error; its other properties take the
            // constructor's defaults.
            _signupMutableStateFlow.emit(NetworkResult.Error(errorMessage = e.errorMessage))
        }
    }

    private inner class SignupBlock : suspend (NetworkResult.Error<SignupResponse>) -> Unit {
        override suspend fun invoke(e: NetworkResult.Error<SignupResponse>) {
            _signupMutableStateFlow.emit(NetworkResult.Loading(false))
            // A new SignupErrorBlock is created on each call and handed to errorHandling as the
            // block that writes into the signup flow.
            errorHandling(e, SignupErrorBlock())
        }
    }

    private inner class SignupValidateSuccessBlock : suspend (SignupValidateResponse) -> Unit {
        override suspend fun invoke(response: SignupValidateResponse) {
            _signupValidateMutableStateFlow.emit(NetworkResult.Success(response))
        }
    }

    private inner class SignupValidateErrorBlock : suspend (NetworkResult.Error<*>) -> Unit {
        override suspend fun invoke(e: NetworkResult.Error<*>) {
            _signupValidateMutableStateFlow.emit(NetworkResult.Error(errorMessage = e.errorMessage))
        }
    }

    private inner class SignupValidateBlock : suspend (NetworkResult.Error<SignupValidateResponse>) -> Unit {
        override suspend fun invoke(e: NetworkResult.Error<SignupValidateResponse>) {
            _signupValidateMutableStateFlow.emit(NetworkResult.Loading(false))
            errorHandling(e, SignupValidateErrorBlock())
        }
    }
}
