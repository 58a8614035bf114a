/*
 * Loads the buyer's address list through the use case and exposes each stage of that request as
 * one observable state for the onboarding screen. Each call to getBuyerAddressList emits loading
 * on, then loading off followed by either the data or an error message; the nested factory
 * supplies the use case.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.extension.onError
import com.priberix.mfandroid.extension.onSuccess
import com.priberix.mfandroid.fragment.qcom.domain.data.model.BuyerAddressList
import com.priberix.mfandroid.fragment.qcom.domain.usecase.QcomUseCase
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class QcomOnboardingViewModel(private val qcomUseCase: QcomUseCase) : BaseViewModel() {

    /**
     * Starts as null so observers can tell that no request has run yet; StateFlow keeps only the
     * latest value, so a slow collector may see just the final state.
     */
    private val _addressListResponse = MutableStateFlow<NetworkResult<BuyerAddressList>?>(null)
    val addressListResponse: StateFlow<NetworkResult<BuyerAddressList>?> = _addressListResponse

    fun getBuyerAddressList() {
        viewModelScope.launch {
            _addressListResponse.emit(NetworkResult.Loading(true))
            qcomUseCase.getBuyerAddressList().onSuccess {
                // Loading(false) is emitted before the result so the indicator clears before the
                // data arrives.
                _addressListResponse.emit(NetworkResult.Loading(false))
                _addressListResponse.emit(NetworkResult.Success(it))
            }.onError {
                _addressListResponse.emit(NetworkResult.Loading(false))
                // The Error state is emitted from inside errorHandling's callback, carrying that
                // callback's errorMessage.
                it.errorHandling {
                    _addressListResponse.emit(NetworkResult.Error(errorMessage = it.errorMessage))
                }
            }
        }
    }

    class QcomOnboardingViewModelFactory(private val qcomUseCase: QcomUseCase) :
        ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so this view model is returned for whatever class is
            // requested.
            return QcomOnboardingViewModel(qcomUseCase) as T
        }
    }
}
