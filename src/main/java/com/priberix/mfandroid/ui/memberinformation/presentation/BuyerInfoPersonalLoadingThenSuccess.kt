/*
 * Publishes a successful buyer personal-information response to the view model's personal state
 * flow as two emissions in a fixed order.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.BuyerInformationPersonalResponse

internal class BuyerInfoPersonalLoadingThenSuccess(
    private val viewModel: MemberInformationViewModel,
) {
    suspend fun emit(response: BuyerInformationPersonalResponse) {
        // Loading(false) is emitted first, so collectors see loading end before the Success
        // carrying the response.
        viewModel._buyerInfoPersonalMutableStateFlow.emit(NetworkResult.Loading(false))
        viewModel._buyerInfoPersonalMutableStateFlow.emit(
            NetworkResult.Success(response),
        )
    }
}
