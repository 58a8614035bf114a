/*
 * Reports a failed token fetch on the ask-seller flow, the same way a failed request is reported.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult

suspend fun LiveSupportViewModel.handleAskSellerTokenError(result: NetworkResult.Error<Token>) {
    // Hide the loading state before publishing the error
    _askSellerMutableStateFlow.emit(NetworkResult.Loading(false))
    // Only the code and message are copied into a fresh Error, so the Token typing of result is
    // left behind.
    _askSellerMutableStateFlow.emit(
        NetworkResult.Error(
            errorCode = result.errorCode,
            errorMessage = result.errorMessage,
        )
    )
    sendErrorEvent(result.errorMessage?.message)
}
