/*
 * Forwards order-and-claim detail and claim history requests to NewOrderDetailRepository with
 * unchanged arguments and results. Only two of the repository's four calls are exposed.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain

import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GetClaimHistoryDetailsResponse
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GetOrderAndClaimDetailsResponse
import com.priberix.mfandroid.network.NetworkResult

class NewOrderDetailUseCase(
    private val repository: NewOrderDetailRepository
) {
    suspend fun getOrderAndClaimDetails(deviceId: String, orderNumber: String): NetworkResult<GetOrderAndClaimDetailsResponse> =
        repository.getOrderAndClaimDetails(deviceId, orderNumber)

    /**
     * Argument order matches the repository exactly, so swapping two String ids would compile but
     * send the wrong values.
     */
    suspend fun getClaimHistoryDetails(deviceId: String, claimType: String, orderItemId: String, claimId: String): NetworkResult<GetClaimHistoryDetailsResponse> =
        repository.getClaimHistoryDetails(deviceId, claimType, orderItemId, claimId)
}
