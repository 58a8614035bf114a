/*
 * Handles a failed forgery-token request: it clears the loading flag on the view model's token
 * flow, then calls errorHandling with the error and a ForgeryTokenErrorHandler bound to the same
 * view model.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult

internal class ForgeryTokenErrorCollector(
    private val viewModel: MemberInformationViewModel
) : suspend (NetworkResult.Error<Token>) -> Unit {
    override suspend operator fun invoke(e: NetworkResult.Error<Token>) {
        viewModel._forgeryTokenMutableStateFlow.emit(NetworkResult.Loading(false))
        viewModel.errorHandling(e, ForgeryTokenErrorHandler(viewModel))
    }
}
