package com.priberix.mfandroid.fragment.orderdetail.presentation

import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GetOrderAndClaimDetailsResponse
import com.priberix.mfandroid.network.NetworkResult

/**
 * Emits a success response from get order and claim details API
 *
 * @param response Success response from get order and claim details API
 */
internal suspend fun NewOrderDetailViewModel.emitOrderAndClaimDetailsSuccess(response: GetOrderAndClaimDetailsResponse) {
    // Loading(false) is emitted before the result so collectors hide the progress state first,
    // then see the success value as the latest one.
    _getOrderAndClaimDetailsResponseMutableStateFlow.apply {
        emit(
            NetworkResult.Loading(false)
        )
        emit(
            NetworkResult.Success(response)
        )
    }
}
