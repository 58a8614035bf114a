/*
 * Publishes a fetched cancel-order-info response: loading is cleared on its flow first, then the
 * response is emitted as Success.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.mdomains.dto.order.GetCancelOrderInfoResponse
import com.priberix.mfandroid.network.NetworkResult

suspend fun LiveSupportViewModel.handleCancelOrderInfoSuccess(success: GetCancelOrderInfoResponse) {
    _cancelOrderInfoMutableStateFlow.emit(NetworkResult.Loading(false))
    _cancelOrderInfoMutableStateFlow.emit(NetworkResult.Success(success))
}
