package com.priberix.mfandroid.fragment.orderdetail.presentation

import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GetOrderAndClaimDetailsResponse
import com.priberix.mfandroid.network.NetworkResult

/**
 * Emits an error response from get order and claim details API
 *
 * @param error Error response from get order and claim details API
 */
internal suspend fun NewOrderDetailViewModel.emitOrderAndClaimDetailsError(error: NetworkResult.Error<GetOrderAndClaimDetailsResponse>) {
    _getOrderAndClaimDetailsResponseMutableStateFlow.apply {
        // Loading is turned off before the error is emitted, so the error ends up as the flow's
        // latest value.
        emit(
            NetworkResult.Loading(false)
        )
        // A new Error is built from the incoming code and message rather than re-emitting the
        // given instance.
        emit(
            NetworkResult.Error(error.errorCode, error.errorMessage)
        )
    }
}
