/*
 * Loads a short link's details through the repository and exposes the outcome as a state flow of
 * NetworkResult holding a UI model. Each call to getInfluencerLinkDetails launches a coroutine in
 * viewModelScope that first emits loading, then replaces it with the repository's result, mapping
 * success data with toUiModel.
 */
package com.priberix.mfandroid.fragment.influencerlinkdetails.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.fragment.influencerlinkdetails.domain.data.mapper.toUiModel
import com.priberix.mfandroid.fragment.influencerlinkdetails.domain.data.model.InfluencerShortLinkDetailUiModel
import com.priberix.mfandroid.fragment.influencerlinkdetails.domain.repository.InfluencerLinkDetailsRepository
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class InfluencerLinkDetailsViewModel(
    private val repository: InfluencerLinkDetailsRepository
) : ViewModel() {

    /**
     * Starts as Loading(true), so collectors see a loading state before any fetch has been
     * requested.
     */
    private val _linkDetailsState: MutableStateFlow<NetworkResult<InfluencerShortLinkDetailUiModel>> =
        MutableStateFlow(NetworkResult.Loading(true))
    val linkDetailsState: StateFlow<NetworkResult<InfluencerShortLinkDetailUiModel>> = _linkDetailsState.asStateFlow()

    fun getInfluencerLinkDetails(
        urlKey: String
    ) {
        viewModelScope.launch {
            // Resets to loading on every call, so a repeated fetch does not leave an earlier
            // success or error showing.
            _linkDetailsState.emit(NetworkResult.Loading(true))
            repository.getInfluencerLinkDetails(
                urlKey = urlKey
            ).also { result ->
                when (result) {
                    is NetworkResult.Error -> _linkDetailsState.emit(NetworkResult.Error(errorMessage = result.errorMessage))
                    is NetworkResult.Loading -> _linkDetailsState.emit(NetworkResult.Loading(result.isLoading))
                    is NetworkResult.Success -> _linkDetailsState.emit(NetworkResult.Success(result.data.toUiModel()))
                }
            }
        }
    }

}
