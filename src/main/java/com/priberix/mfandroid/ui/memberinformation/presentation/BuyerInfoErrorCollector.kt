/*
 * Reacts to a failed buyer-information request: it first clears the loading flag on the view
 * model's buyer-info flow, then calls errorHandling with the error and a BuyerInfoErrorHandler
 * bound to the same view model.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.BuyerInformationResponse

internal class BuyerInfoErrorCollector(
    private val viewModel: MemberInformationViewModel
) : suspend (NetworkResult.Error<BuyerInformationResponse>) -> Unit {
    override suspend operator fun invoke(e: NetworkResult.Error<BuyerInformationResponse>) {
        viewModel._buyerInfoMutableStateFlow.emit(NetworkResult.Loading(false))
        viewModel.errorHandling(e, BuyerInfoErrorHandler(viewModel))
    }
}
