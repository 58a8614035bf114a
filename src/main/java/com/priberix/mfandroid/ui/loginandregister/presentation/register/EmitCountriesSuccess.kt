/*
 * Publishes a countries response on the countries flow, emitting Loading(false) before Success so
 * the response is the last value sent.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import com.priberix.mfandroid.mdomains.dto.CountriesResponse
import com.priberix.mfandroid.network.NetworkResult

internal suspend fun RegisterViewModel.emitCountriesSuccess(response: CountriesResponse) {
    _countriesMutableStateFlow.emit(NetworkResult.Loading(false))
    _countriesMutableStateFlow.emit(NetworkResult.Success(response))
}
