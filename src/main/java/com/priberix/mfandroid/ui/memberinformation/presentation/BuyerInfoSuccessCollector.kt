/*
 * Handles a successful buyer-information response by emitting two states in order onto the view
 * model's buyer-info flow: first loading off, then Success wrapping the response.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.BuyerInformationResponse

internal class BuyerInfoSuccessCollector(
    private val viewModel: MemberInformationViewModel
) : suspend (BuyerInformationResponse) -> Unit {
    override suspend operator fun invoke(buyerInformationResponse: BuyerInformationResponse) {
        viewModel._buyerInfoMutableStateFlow.emit(NetworkResult.Loading(false))
        // This is emitted second, so Success is the last value the flow holds.
        viewModel._buyerInfoMutableStateFlow.emit(NetworkResult.Success(buyerInformationResponse))
    }
}
