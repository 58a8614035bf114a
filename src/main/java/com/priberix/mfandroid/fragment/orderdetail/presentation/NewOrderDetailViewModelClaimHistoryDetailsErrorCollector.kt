/*
 * Turns a failed claim history details request into a fresh Error on the same state flow the
 * success collector uses, after clearing the loading state.
 */
package com.priberix.mfandroid.fragment.orderdetail.presentation

import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GetClaimHistoryDetailsResponse
import com.priberix.mfandroid.network.NetworkResult

internal class NewOrderDetailViewModelClaimHistoryDetailsErrorCollector(private val model: NewOrderDetailViewModel) {
    suspend fun invoke(e: NetworkResult.Error<GetClaimHistoryDetailsResponse>) {
        model._getClaimHistoryDetailsResponseMutableStateFlow.run {
            emit(NetworkResult.Loading(false))
            // Only the error code and message are carried over into the new Error instance.
            emit(NetworkResult.Error(e.errorCode, e.errorMessage))
        }
    }
}
