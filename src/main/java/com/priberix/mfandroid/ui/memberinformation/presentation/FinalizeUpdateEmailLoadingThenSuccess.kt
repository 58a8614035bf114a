/*
 * Publishes a successful finalize-update-email response to the view model's finalize state flow as
 * two emissions in a fixed order.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.mdomains.dto.validate.MsisdnFinalizeUpdateEmailResponse
import com.priberix.mfandroid.network.NetworkResult

internal class FinalizeUpdateEmailLoadingThenSuccess(
    private val viewModel: MemberInformationViewModel,
) {
    suspend fun emit(response: MsisdnFinalizeUpdateEmailResponse) {
        // Loading(false) is emitted first, so collectors see loading end before the Success that
        // follows.
        viewModel._msisdnFinalizeUpdateEmailResponseStateFlow.emit(
            NetworkResult.Loading(false),
        )
        // The response is wrapped unchanged in Success.
        viewModel._msisdnFinalizeUpdateEmailResponseStateFlow.emit(
            NetworkResult.Success(response),
        )
    }
}
