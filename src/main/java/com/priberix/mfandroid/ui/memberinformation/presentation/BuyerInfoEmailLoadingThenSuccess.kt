/*
 * Publishes a successful buyer email response to the view model's email state flow as two
 * emissions in a fixed order.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.memberinformation.domain.model.response.BuyerInformationEmailResponse

internal class BuyerInfoEmailLoadingThenSuccess(
    private val viewModel: MemberInformationViewModel,
) {
    suspend fun emit(response: BuyerInformationEmailResponse) {
        // Loading(false) is emitted first, so collectors see loading end before the Success
        // carrying the response.
        viewModel._buyerInfoEmailMutableStateFlow.emit(NetworkResult.Loading(false))
        viewModel._buyerInfoEmailMutableStateFlow.emit(
            NetworkResult.Success(response),
        )
    }
}
