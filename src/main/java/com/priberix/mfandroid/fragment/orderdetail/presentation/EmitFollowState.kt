/*
 * Turns the network result of an unfollow request into two emissions on the view model's follow
 * state flow: first a finished-loading marker, then either a not-followed state for the seller or
 * the error passed through. Any other result emits nothing.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation

import com.priberix.mfandroid.fragment.orderdetail.domain.model.local.FollowStateModel
import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.network.NetworkResult

/**
 * Emits the `follow` state after unfollowing a seller
 *
 * @param sellerId Id of the seller that was unfollowed
 * @param response Network response
 */
internal suspend fun NewOrderDetailViewModel.emitFollowState(
    sellerId: Int,
    response: NetworkResult<BaseResponse>
) {
    when (response) {
        is NetworkResult.Success -> {
            _isFollowMutableStateFlow.apply {
                // Loading(false) is emitted first so collectors stop showing progress before the
                // outcome arrives.
                emit(
                    NetworkResult.Loading(false)
                )
                // The false flag marks the seller as no longer followed, and the response body is
                // never read.
                emit(
                    NetworkResult.Success(
                        FollowStateModel(
                            false,
                            sellerId
                        )
                    )
                )
            }
        }

        is NetworkResult.Error -> {
            _isFollowMutableStateFlow.apply {
                emit(NetworkResult.Loading(false))
                emit(
                    NetworkResult.Error(response.errorCode, response.errorMessage)
                )
            }
        }

        else -> {}
    }
}
