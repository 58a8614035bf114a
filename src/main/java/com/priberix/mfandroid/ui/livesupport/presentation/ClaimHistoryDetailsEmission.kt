/*
 * Publishes the outcome of a claim history details request to one flow on LiveSupportViewModel.
 * Both functions first emit Loading(false) to clear the loading state. They then emit the result:
 * Success wrapping the response, or a new Error that carries the incoming error's code and
 * message.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GetClaimHistoryDetailsResponse
import com.priberix.mfandroid.network.NetworkResult

internal suspend fun LiveSupportViewModel.emitClaimHistoryDetailsSuccess(
    response: GetClaimHistoryDetailsResponse
) {
    _getClaimHistoryDetailsResponseMutableStateFlow.emit(
        NetworkResult.Loading(false)
    )
    _getClaimHistoryDetailsResponseMutableStateFlow.emit(
        NetworkResult.Success(response)
    )
}

internal suspend fun LiveSupportViewModel.emitClaimHistoryDetailsError(
    e: NetworkResult.Error<GetClaimHistoryDetailsResponse>
) {
    _getClaimHistoryDetailsResponseMutableStateFlow.emit(
        NetworkResult.Loading(false)
    )
    _getClaimHistoryDetailsResponseMutableStateFlow.emit(
        NetworkResult.Error(e.errorCode, e.errorMessage)
    )
}
