/*
 * Clears loading on the ask-seller flow, then emits the reply string as Success on it.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.network.NetworkResult

suspend fun LiveSupportViewModel.handleAskSellerSuccess(success: String) {
    _askSellerMutableStateFlow.emit(NetworkResult.Loading(false))
    _askSellerMutableStateFlow.emit(NetworkResult.Success(success))
}
