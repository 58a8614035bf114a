/*
 * Publishes a failed buyer personal-information request to the view model's personal state flow,
 * and hands the error to the view model's errorHandling together with a callback that can emit to
 * that flow.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.BuyerInformationPersonalResponse

internal class BuyerInfoPersonalErrorHandler(
    private val viewModel: MemberInformationViewModel,
) {
    suspend fun handle(error: NetworkResult.Error<BuyerInformationPersonalResponse>) {
        // Loading(false) is emitted first, so loading ends before errorHandling runs.
        viewModel._buyerInfoPersonalMutableStateFlow.emit(NetworkResult.Loading(false))
        // The callback builds a new Error from errorMessage alone.
        viewModel.errorHandling(error) { errorIn ->
            viewModel._buyerInfoPersonalMutableStateFlow.emit(
                NetworkResult.Error(errorMessage = errorIn.errorMessage),
            )
        }
    }
}
