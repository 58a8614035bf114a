/*
 * Reacts to each unfollow-seller network result. Success sets the view model's followed flag to
 * false and then runs onSuccess, while an error posts the server message, or empty text when there
 * is none, to the shared error LiveData; any other result is ignored.
 */
package com.priberix.mfandroid.productreview.presentation

import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

private class UnfollowSellerCollector(
    private val viewModel: AboutSellerViewModel,
    private val onSuccess: () -> Unit
) : FlowCollector<NetworkResult<BaseResponse>> {
    override suspend fun emit(response: NetworkResult<BaseResponse>) {
        if (response is NetworkResult.Success) {
            viewModel._isFollowedSeller.update { false }
            onSuccess()
        }
        if (response is NetworkResult.Error) {
            viewModel._showError.postValue(
                response.errorMessage?.message.orEmpty()
            )
        }
    }
}
