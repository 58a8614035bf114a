/*
 * Publishes a forgery token on its flow, emitting Loading(false) first and Success second, so the
 * token arrives last.
 */
package com.priberix.mfandroid.ui.loginandregister.presentation.register

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult

internal suspend fun RegisterViewModel.emitForgeryTokenSuccess(token: Token) {
    _forgeryTokenMutableStateFlow.emit(NetworkResult.Loading(false))
    _forgeryTokenMutableStateFlow.emit(NetworkResult.Success(token))
}
