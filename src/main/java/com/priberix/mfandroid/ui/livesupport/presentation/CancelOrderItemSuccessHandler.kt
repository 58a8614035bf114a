package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult

/**
 * The payload is passed through untouched after loading is cleared.
 */
suspend fun LiveSupportViewModel.handleCancelOrderItemSuccess(success: Any) {
    _cancelOrderItemMutableStateFlow.emit(NetworkResult.Loading(false))
    _cancelOrderItemMutableStateFlow.emit(NetworkResult.Success(success))
}
