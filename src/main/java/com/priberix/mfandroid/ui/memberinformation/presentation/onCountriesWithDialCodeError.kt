/*
 * Reports a failed countries lookup by emitting Loading(false), then handing the error to
 * errorHandling with a block that re-emits its message.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.mdomains.dto.CountriesResponse
import com.priberix.mfandroid.network.NetworkResult

internal suspend fun MemberInformationViewModel.onCountriesWithDialCodeError(
    e: NetworkResult.Error<CountriesResponse>,
) {
    _countriesMutableStateFlow.emit(NetworkResult.Loading(false))
    errorHandling(e) {
        // Builds a new Error that carries only the errorMessage of the value errorHandling passes
        // in.
        _countriesMutableStateFlow.emit(NetworkResult.Error(errorMessage = it.errorMessage))
    }
}
