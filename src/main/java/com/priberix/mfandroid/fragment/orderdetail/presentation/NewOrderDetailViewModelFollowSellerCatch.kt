/*
 * Turns an exception from the follow or unfollow seller request into an error on the follow state
 * flow, clearing the loading state first.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation

import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.mdomains.dto.seller.FollowSellerResponse
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class NewOrderDetailViewModelFollowSellerCatch(private val model: NewOrderDetailViewModel) {
    suspend fun FlowCollector<NetworkResult<FollowSellerResponse>>.invoke(e: Throwable) {
        model._isFollowMutableStateFlow.run {
            emit(NetworkResult.Loading(false))
            emit(NetworkResult.Error("", errorMessage = ErrorMessage().apply {
                // The exception's message is passed through, with a null message becoming an empty
                // string; the error code is always empty.
                message = e.message?:""
            }))
        }
    }
}
