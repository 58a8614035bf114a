/*
 * Turns a countries-request error into a new Error state on the view model's countries flow,
 * keeping only errorMessage; Error<*> lets errors of any payload type arrive.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.network.NetworkResult

internal class CountriesErrorHandler(
    private val viewModel: MemberInformationViewModel
) : suspend (NetworkResult.Error<*>) -> Unit {
    override suspend operator fun invoke(e: NetworkResult.Error<*>) {
        viewModel._countriesMutableStateFlow.emit(
            NetworkResult.Error(
                errorMessage = e.errorMessage,
            )
        )
    }
}
