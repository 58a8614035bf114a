/*
 * Receives the token result that comes before a follow or unfollow request and, on success, starts
 * the matching seller call with that token; token failures go to the follow state flow. The
 * constructor captures the seller, source and list position so they can be passed on once the
 * token arrives.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation

import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class NewOrderDetailViewModelFollowOperationCollector(
    private val model: NewOrderDetailViewModel,
    private val isUnfollow: Boolean,
    private val sellerId: Long,
    private val source: String,
    private val position: Int
) : FlowCollector<NetworkResult<Token>> {
    override suspend fun emit(value: NetworkResult<Token>) {
        // Any other result, such as Loading, falls to the empty branch and is ignored.
        when (value) {
            is NetworkResult.Success -> {
                // If the response carries no forgery token, no seller call starts and no state is
                // emitted.
                value.data.forgeryToken?.let { token ->
                    if (isUnfollow) {
                        model.unfollowSeller(sellerId, token, source, position)
                    } else {
                        model.followSeller(sellerId, token, source, position)
                    }
                }
            }

            is NetworkResult.Error -> {
                model._isFollowMutableStateFlow.run {
                    emit(NetworkResult.Loading(false))
                    emit(NetworkResult.Error(value.errorCode, value.errorMessage))
                }
            }

            else -> {

            }
        }
    }
}
