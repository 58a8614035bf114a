/*
 * Publishes a failed buyer email request to the view model's email state flow, and hands the error
 * to the view model's errorHandling together with a callback that can emit to that flow.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.BuyerInformationEmailResponse

internal class BuyerInfoEmailErrorHandler(
    private val viewModel: MemberInformationViewModel,
) {
    suspend fun handle(error: NetworkResult.Error<BuyerInformationEmailResponse>) {
        // Loading(false) is emitted first, so loading ends before errorHandling runs.
        viewModel._buyerInfoEmailMutableStateFlow.emit(NetworkResult.Loading(false))
        // The callback builds a new Error from errorMessage alone.
        viewModel.errorHandling(error) { errorIn ->
            viewModel._buyerInfoEmailMutableStateFlow.emit(
                NetworkResult.Error(errorMessage = errorIn.errorMessage),
            )
        }
    }
}
