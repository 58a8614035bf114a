/*
 * Reports a failed claim-amount calculation on the claim calculator flow by emitting
 * Loading(false) first, then an Error rebuilt from the received code and message.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GetClaimHistoryDetailsResponse
import com.priberix.mfandroid.network.NetworkResult

suspend fun LiveSupportViewModel.handleClaimCalculatorError(e: NetworkResult.Error<GetClaimHistoryDetailsResponse>) {
    _getClaimAmountsCalculatorResponseMutableStateFlow.emit(NetworkResult.Loading(false))
    _getClaimAmountsCalculatorResponseMutableStateFlow.emit(
        NetworkResult.Error(
            e.errorCode,
            e.errorMessage
        )
    )
}
