/*
 * Maps a follow or unfollow seller response onto the view model's follow state flow, which the
 * screen observes. A success becomes a FollowStateModel carrying the list position given at
 * construction and the server's message, while an error is forwarded with its code and message.
 * Each branch emits Loading(false) first.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation

import com.priberix.mfandroid.fragment.orderdetail.domain.model.local.FollowStateModel
import com.priberix.mfandroid.mdomains.dto.seller.FollowSellerResponse
import com.priberix.mfandroid.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

internal class NewOrderDetailViewModelFollowSellerCollector(
    private val model: NewOrderDetailViewModel,
    private val position: Int
) : FlowCollector<NetworkResult<FollowSellerResponse>> {
    override suspend fun emit(value: NetworkResult<FollowSellerResponse>) {
        // Inside run, emit resolves to the state flow rather than this collector's own emit, so
        // values reach observers instead of recursing.
        model._isFollowMutableStateFlow.run {
            // Results other than Success or Error, such as Loading, emit nothing.
            when (value) {
                is NetworkResult.Success -> {
                    emit(NetworkResult.Loading(false))
                    // isFollow is always true here, even when this collector handles an unfollow
                    // response; position tells the observer which row to update.
                    emit(NetworkResult.Success(
                        FollowStateModel(
                            isFollow = true,
                            position = position,
                            message = value.data.message
                        )
                    ))
                }

                is NetworkResult.Error -> {
                    emit(NetworkResult.Loading(false))
                    emit(NetworkResult.Error(value.errorCode, value.errorMessage))
                }

                else -> {

                }
            }
        }
    }
}
