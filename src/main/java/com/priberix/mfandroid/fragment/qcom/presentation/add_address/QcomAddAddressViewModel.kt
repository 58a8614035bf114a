/*
 * Turns typed address text into autocomplete UI states and fetches a coordinate for a given place
 * id. Text passed to onSearchQueryChanged goes into _searchQuery, and uiState maps it through
 * GetGooglePlacesUseCase. fetchGooglePlaceDetails works on its own: it writes loading and then the
 * result into googlePlaceDetailState. The two flows share no state. The factory supplies both use
 * cases to the constructor.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.add_address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.priberix.mfandroid.fragment.qcom.domain.data.model.Coordinate
import com.priberix.mfandroid.fragment.qcom.domain.usecase.GetGooglePlaceDetailsUseCase
import com.priberix.mfandroid.fragment.qcom.domain.usecase.GetGooglePlacesUseCase
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.retrofit.service.BaseViewModel

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class QcomAddAddressViewModel(
    private val getGooglePlacesUseCase: GetGooglePlacesUseCase,
    private val getGooglePlaceDetailsUseCase: GetGooglePlaceDetailsUseCase
) : BaseViewModel() {
    private val _searchQuery = MutableStateFlow("")
    /**
     * This is the same MutableStateFlow instance as _searchQuery, so values written by
     * onSearchQueryChanged reach uiState directly.
     */
    private var searchQuery = _searchQuery

    /**
     * Starts as Loading(false), so collectors see a non-loading state until the first details
     * request is made.
     */
    private val _googlePlaceDetailState =
        MutableStateFlow<NetworkResult<Coordinate>>(NetworkResult.Loading(false))
    var googlePlaceDetailState = _googlePlaceDetailState

    // Queries shorter than 5 characters reset to Init; longer ones are debounced by 1 second
    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState: StateFlow<QcomAddAddressUiState> = searchQuery.flatMapLatest { query ->
        if (query.length < 5) flowOf(QcomAddAddressUiState.Init)
        else {
            // flatMapLatest cancels this block when a newer query arrives, so the delay acts as a
            // debounce. For example, typing "Berlin" and then "Berlin M" within one second cancels
            // the first search before it calls the use case.
            delay(1000)
            // Each NetworkResult the use case emits becomes the matching UI state, and Loading
            // passes its flag through unchanged.
            getGooglePlacesUseCase.invoke(query).mapLatest { response ->
                when (response) {
                    is NetworkResult.Success -> {
                        QcomAddAddressUiState.Success(googlePlacesAutoComplete = response.data)
                    }

                    is NetworkResult.Loading -> {
                        QcomAddAddressUiState.Loading(isLoading = response.isLoading)
                    }

                    is NetworkResult.Error -> {
                        QcomAddAddressUiState.Error
                    }
                }
            }
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = QcomAddAddressUiState.Init
    )

    fun fetchGooglePlaceDetails(placeId: String?) {
        viewModelScope.launch {
            _googlePlaceDetailState.update {
                // This is set before the suspending call so observers show loading while details
                // are fetched. With overlapping calls, the response that finishes last stays in
                // the flow.
                NetworkResult.Loading(true)
            }
            val response =
                getGooglePlaceDetailsUseCase.invoke(placeId)
            _googlePlaceDetailState.update {
                response
            }
        }
    }

    fun onSearchQueryChanged(query: String) {
        // StateFlow ignores a value equal to its current one, so sending the same query again
        // starts no new search.
        _searchQuery.value = query
    }

    class QcomAddAddressViewModelFactory(
        private val getGooglePlacesUseCase: GetGooglePlacesUseCase,
        private val getGooglePlaceDetailsUseCase: GetGooglePlaceDetailsUseCase
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not inspected, so every call returns a QcomAddAddressViewModel
            // whatever class was requested.
            return QcomAddAddressViewModel(
                getGooglePlacesUseCase = getGooglePlacesUseCase,
                getGooglePlaceDetailsUseCase = getGooglePlaceDetailsUseCase
            ) as T
        }
    }
}
