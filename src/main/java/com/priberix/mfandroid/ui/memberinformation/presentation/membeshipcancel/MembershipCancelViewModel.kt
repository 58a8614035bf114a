/*
 * Runs the membership-cancel request and publishes its progress and result as one state flow for
 * the page to collect. postMemberShipCancel launches in viewModelScope and emits Loading(true). On
 * success it emits Loading(false), then Success. On error it emits Loading(false), then any Error
 * sent from errorHandling's callback. The nested factory builds the view model around the use
 * case.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation.membeshipcancel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.extension.onError
import com.priberix.mfandroid.extension.onSuccess
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.ui.memberinformation.domain.MemberInformationUseCase
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.MembershipCancelResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MembershipCancelViewModel(
    private val memberInformationUseCase: MemberInformationUseCase
) : BaseViewModel() {

    /**
     * Null means there is nothing to show: no request has been made yet, or the last one was
     * cleared.
     */
    private val _membershipCancelFlow = MutableStateFlow<NetworkResult<MembershipCancelResponse>?>(null)
    val membershipCancelFlow : StateFlow<NetworkResult<MembershipCancelResponse>?>
        get() = _membershipCancelFlow

    fun postMemberShipCancel(){
        viewModelScope.launch {
            _membershipCancelFlow.emit(NetworkResult.Loading(true))
            memberInformationUseCase.postMembershipCancel()
                .onSuccess {
                    // A StateFlow keeps only its latest value, so a slow collector may miss
                    // Loading(false) and see only the Success or Error that follows.
                    _membershipCancelFlow.emit(NetworkResult.Loading(false))
                    _membershipCancelFlow.emit(NetworkResult.Success(it))
                }
                .onError {
                    _membershipCancelFlow.emit(NetworkResult.Loading(false))
                    errorHandling(it) { baseError ->
                        _membershipCancelFlow.emit(NetworkResult.Error(errorMessage = baseError.errorMessage))
                    }
                }
        }
    }

    /**
     * Clears a shown error, so a page made again over this view model (after a rotation) does not
     * alert it a second time.
     */
    fun resetMembershipCancelState() {
        _membershipCancelFlow.value = null
    }

    class MembershipCancelViewModelFactory(
        private val memberInformationUseCase: com.priberix.mfandroid.ui.memberinformation.domain.MemberInformationUseCase
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T: ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so every request gets this view model through an unchecked
            // cast.
            return MembershipCancelViewModel(memberInformationUseCase) as T
        }
    }

}
