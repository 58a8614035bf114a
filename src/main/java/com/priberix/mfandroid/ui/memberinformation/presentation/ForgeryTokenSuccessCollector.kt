/*
 * Handles a received Token: it clears loading on the view model's forgery-token flow, then emits
 * Success holding the token, in the same two-step order the other success collectors use.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult

internal class ForgeryTokenSuccessCollector(
    private val viewModel: MemberInformationViewModel
) : suspend (Token) -> Unit {
    override suspend operator fun invoke(forgeryTokenSuccess: Token) {
        viewModel._forgeryTokenMutableStateFlow.emit(NetworkResult.Loading(false))
        viewModel._forgeryTokenMutableStateFlow.emit(NetworkResult.Success(forgeryTokenSuccess))
    }
}
