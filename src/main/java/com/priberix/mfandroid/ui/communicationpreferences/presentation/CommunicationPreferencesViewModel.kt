/*
 * Loads the user's communication permissions when created and posts changed permissions, exposing
 * each request's progress and result through its own StateFlow. Each call launches a coroutine in
 * viewModelScope, emits Loading(true), runs the use case, then emits Loading(false) followed by
 * either Success or the error from errorHandling. Both flows start at null, meaning no request has
 * run yet.
 */
package com.priberix.mfandroid.ui.communicationpreferences.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.extension.onError
import com.priberix.mfandroid.extension.onSuccess
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.ui.communicationpreferences.domain.CommunicationPreferencesUseCase
import com.priberix.mfandroid.ui.communicationpreferences.domain.model.CommunicationPermissionsRequestModel
import com.priberix.mfandroid.ui.communicationpreferences.domain.model.GetCommunicationPermissionsResponse
import com.priberix.mfandroid.ui.communicationpreferences.domain.model.PostCommunicationPermissionsResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CommunicationPreferencesViewModel(
    private val communicationPreferencesUseCase: CommunicationPreferencesUseCase,
) : BaseViewModel() {
    /**
     * Holds the state of the most recent fetch; the screen reads it through the read-only view
     * below.
     */
    private val _communicationPermissionsFlow =
        MutableStateFlow<NetworkResult<GetCommunicationPermissionsResponse>?>(null)
    val communicationPermissionsFlow: StateFlow<NetworkResult<GetCommunicationPermissionsResponse>?> =
        _communicationPermissionsFlow
    
    /**
     * Separate from the fetch state so that a save does not overwrite the loaded permissions.
     */
    private val _postCommunicationPermissionsFlow =
        MutableStateFlow<NetworkResult<PostCommunicationPermissionsResponse>?>(null)
    val postCommunicationPermissionsFlow: StateFlow<NetworkResult<PostCommunicationPermissionsResponse>?> =
        _postCommunicationPermissionsFlow
    
    /**
     * Since StateFlow keeps only the latest value, a slow collector may see Success without the
     * Loading(false) just before it.
     */
    fun getCommunicationPermissions(){
        viewModelScope.launch {
            _communicationPermissionsFlow.emit(NetworkResult.Loading(isLoading = true))
            communicationPreferencesUseCase.getCommunicationPermissions()
                .onSuccess {
                    _communicationPermissionsFlow.emit(NetworkResult.Loading(isLoading = false))
                    // A null body returns from the lambda, so the flow stays at Loading(false) and
                    // no Success is emitted.
                    _communicationPermissionsFlow.emit(NetworkResult.Success(it ?: return@onSuccess))
                }.onError {
                    _communicationPermissionsFlow.emit(NetworkResult.Loading(isLoading = false))
                    it.errorHandling {
                        _communicationPermissionsFlow.emit(NetworkResult.Error(errorMessage = it.errorMessage))
                    }
                }
        }
    }

    fun postCommunicationPermissions(communicationPermissionsRequestModel: CommunicationPermissionsRequestModel){
        viewModelScope.launch {
            _postCommunicationPermissionsFlow.emit(NetworkResult.Loading(isLoading = true))
            communicationPreferencesUseCase.postCommunicationPermissions(communicationPermissionsRequestModel = communicationPermissionsRequestModel)
                .onSuccess {
                    _postCommunicationPermissionsFlow.emit(NetworkResult.Loading(isLoading = false))
                    // Assigning value sets the state just as emit does; a null body again leaves
                    // Loading(false) as the last state.
                    _postCommunicationPermissionsFlow.value = (NetworkResult.Success(it ?: return@onSuccess))
                }.onError {
                    _postCommunicationPermissionsFlow.emit(NetworkResult.Loading(isLoading = false))
                    it.errorHandling {
                        _postCommunicationPermissionsFlow.emit(NetworkResult.Error(errorMessage = it.errorMessage))
                    }
                }
        }
    }

    /**
     * This block runs after the flow fields above are initialised; if it were moved above them,
     * the fetch would touch uninitialised fields.
     */
    init {
        getCommunicationPermissions()
    }

    /**
     * The factory hands the use case to the ViewModel's constructor.
     */
    class CommunicationPreferencesViewModelFactory (
        private val communicationPreferencesUseCase: CommunicationPreferencesUseCase
    ): ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The requested modelClass is ignored and this ViewModel is always returned, so the
            // cast holds only when the caller asks for this class.
            return CommunicationPreferencesViewModel(communicationPreferencesUseCase) as T
        }
    }
}
