/*
 * Publishes a new Error state on the view model's buyer-info flow that keeps only the incoming
 * errorMessage; because it takes Error<*>, errors of any payload type can be passed in.
 */
package com.priberix.mfandroid.ui.memberinformation.presentation

import com.priberix.mfandroid.network.NetworkResult

internal class BuyerInfoErrorHandler(
    private val viewModel: MemberInformationViewModel
) : suspend (NetworkResult.Error<*>) -> Unit {
    override suspend operator fun invoke(e: NetworkResult.Error<*>) {
        viewModel._buyerInfoMutableStateFlow.emit(
            NetworkResult.Error(
                errorMessage = e.errorMessage,
            )
        )
    }
}
