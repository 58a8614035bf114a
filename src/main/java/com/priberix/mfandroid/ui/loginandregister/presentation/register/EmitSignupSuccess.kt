/*
 * Pushes a finished signup response to the view model's signup flow for its observers.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.loginandregister.domain.register.model.SignupResponse

internal suspend fun RegisterViewModel.emitSignupSuccess(response: SignupResponse) {
    // Loading(false) goes out before Success, so observers see loading end ahead of the result.
    _signupMutableStateFlow.emit(NetworkResult.Loading(false))
    _signupMutableStateFlow.emit(NetworkResult.Success(response))
}
