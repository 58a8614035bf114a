/*
 * Runs a buyer password change through the use case and publishes its progress as a StateFlow of
 * NetworkResult values for the UI to collect. Each call launches a coroutine that emits
 * Loading(true), then Loading(false) followed by either Success with the response or an Error
 * built through errorHandling. The nested factory supplies the use case when the view model is
 * created.
 */
package com.priberix.mfandroid.ui.changepassword.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.extension.onError
import com.priberix.mfandroid.extension.onSuccess
import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.ui.changepassword.domain.ChangePasswordUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ChangePasswordViewModel(private val changePasswordUseCase: ChangePasswordUseCase) : BaseViewModel() {

    /**
     * Starts as null, so collectors see no result until the first call.
     */
    private val _changeBuyerPasswordUiModel: MutableStateFlow<NetworkResult<BaseResponse>?> = MutableStateFlow(null)

    /*STATE FLOW*/
    val changeBuyerPasswordUiModel: StateFlow<NetworkResult<BaseResponse>?> = _changeBuyerPasswordUiModel

    fun changeBuyerPassword(oldPassword: String, password: String) {
        viewModelScope.launch {
            _changeBuyerPasswordUiModel.emit(NetworkResult.Loading(true))
            changePasswordUseCase.changeBuyerPassword(
                oldPassword = oldPassword,
                password = password
            ).onSuccess { response ->
                _changeBuyerPasswordUiModel.emit(NetworkResult.Loading(false))
                _changeBuyerPasswordUiModel.emit(
                    NetworkResult.Success(response)
                )
            }.onError{ exception ->
                _changeBuyerPasswordUiModel.emit(NetworkResult.Loading(false))
                // Error is emitted only inside the errorHandling callback, carrying the failed
                // value's errorMessage.
                exception.errorHandling { failed ->
                    _changeBuyerPasswordUiModel.emit(NetworkResult.Error(errorMessage = failed.errorMessage))
                }
            }
        }
    }

    class ChangePasswordViewModelFactory(
        private val useCase: ChangePasswordUseCase
    ) : ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked, so callers must request ChangePasswordViewModel.
            return ChangePasswordViewModel(useCase) as T
        }
    }
}
