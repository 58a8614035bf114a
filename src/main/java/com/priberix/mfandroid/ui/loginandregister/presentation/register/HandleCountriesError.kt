/*
 * Handles a failed countries request by switching loading off at once, then passing the error to
 * errorHandling.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import com.priberix.mfandroid.mdomains.dto.CountriesResponse
import com.priberix.mfandroid.network.NetworkResult

internal suspend fun RegisterViewModel.handleCountriesError(e: NetworkResult.Error<CountriesResponse>) {
    _countriesMutableStateFlow.emit(NetworkResult.Loading(false))
    // The callback re-emits only the error message, as a new Error, on the countries flow.
    errorHandling(e) { error ->
        _countriesMutableStateFlow.emit(NetworkResult.Error(errorMessage = error.errorMessage))
    }
}
