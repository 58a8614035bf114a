/*
 * Models what the add-address search screen can show: idle before a search, loading with a flag,
 * autocomplete results on success, or failure.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.add_address

import com.priberix.mfandroid.fragment.qcom.domain.data.model.GooglePlacesAutoComplete

sealed interface QcomAddAddressUiState {

    object Init : QcomAddAddressUiState

    data class Success(val googlePlacesAutoComplete: GooglePlacesAutoComplete) :
        QcomAddAddressUiState

    data class Loading(val isLoading: Boolean) : QcomAddAddressUiState

    object Error : QcomAddAddressUiState
}
