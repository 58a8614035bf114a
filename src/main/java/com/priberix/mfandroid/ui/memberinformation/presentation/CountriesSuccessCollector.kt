/*
 * On a successful countries response, it emits Loading(false) and then Success with the response
 * onto the view model's countries flow, so the flow's latest value is the result.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.mdomains.dto.CountriesResponse
import com.priberix.mfandroid.network.NetworkResult

internal class CountriesSuccessCollector(
    private val viewModel: MemberInformationViewModel
) : suspend (CountriesResponse) -> Unit {
    override suspend operator fun invoke(countriesResponse: CountriesResponse) {
        viewModel._countriesMutableStateFlow.emit(NetworkResult.Loading(false))
        viewModel._countriesMutableStateFlow.emit(NetworkResult.Success(countriesResponse))
    }
}
