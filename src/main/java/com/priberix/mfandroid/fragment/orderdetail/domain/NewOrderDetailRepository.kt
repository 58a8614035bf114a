/*
 * Declares the data source contract for order details. It covers an order with its claims, one
 * claim's history, an agreement document and product question types. Each is a suspend call that
 * wraps its outcome in NetworkResult.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain

import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GetClaimHistoryDetailsResponse
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GetOrderAndClaimDetailsResponse
import com.priberix.mfandroid.mdomains.dto.order.detail.ProductQuestionTypeListResponse
import com.priberix.mfandroid.network.NetworkResult
import okhttp3.ResponseBody

interface NewOrderDetailRepository {
    suspend fun getOrderAndClaimDetails(deviceId: String, orderNumber: String): NetworkResult<GetOrderAndClaimDetailsResponse>

    /**
     * All four identifiers are non-null Strings, so any numeric ids must be converted before
     * calling.
     */
    suspend fun getClaimHistoryDetails(deviceId: String, claimType: String, orderItemId: String, claimId: String): NetworkResult<GetClaimHistoryDetailsResponse>

    /**
     * Both arguments may be null, and the body comes back as a raw ResponseBody that the caller
     * must parse.
     */
    suspend fun getOrderAgreement(orderNumber: String?, agreementType: String?): NetworkResult<ResponseBody>

    suspend fun getProductQuestionTypes(): NetworkResult<ProductQuestionTypeListResponse>
}
