/*
 * Emits a new Error state on the view model's forgery-token flow that keeps only the incoming
 * errorMessage; because it takes Error<*>, errors of any payload type can arrive.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.network.NetworkResult

internal class ForgeryTokenErrorHandler(
    private val viewModel: MemberInformationViewModel
) : suspend (NetworkResult.Error<*>) -> Unit {
    override suspend operator fun invoke(e: NetworkResult.Error<*>) {
        viewModel._forgeryTokenMutableStateFlow.emit(
            NetworkResult.Error(
                errorMessage = e.errorMessage,
            )
        )
    }
}
