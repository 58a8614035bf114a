/*
 * Publishes a fetched claim history details response to the view model's state flow, first
 * clearing the loading state and then emitting the response as a success.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation

import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GetClaimHistoryDetailsResponse
import com.priberix.mfandroid.network.NetworkResult

internal class NewOrderDetailViewModelClaimHistoryDetailsCollector(private val model: NewOrderDetailViewModel) {
    suspend fun invoke(response: GetClaimHistoryDetailsResponse) {
        model._getClaimHistoryDetailsResponseMutableStateFlow.run {
            emit(NetworkResult.Loading(false))
            emit(NetworkResult.Success(response))
        }
    }
}
