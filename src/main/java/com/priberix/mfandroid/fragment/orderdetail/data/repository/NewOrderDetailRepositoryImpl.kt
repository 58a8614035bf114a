/*
 * Implements the order detail repository by sending each call to one of three Retrofit services
 * and wrapping it in handleApi, so every method returns a NetworkResult instead of a raw Response.
 * The claim history and order-and-claim calls use NewOrderDetailService, while the agreement and
 * question-type calls use OrderService and ProductService.
 */
package com.priberix.mfandroid.fragment.orderdetail.data.repository

import com.priberix.mfandroid.fragment.orderdetail.data.NewOrderDetailService
import com.priberix.mfandroid.fragment.orderdetail.domain.NewOrderDetailRepository
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GetClaimHistoryDetailsResponse
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GetOrderAndClaimDetailsResponse
import com.priberix.mfandroid.mdomains.dto.order.detail.ProductQuestionTypeListResponse
import com.priberix.mfandroid.network.handleApi
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.retrofit.service.OrderService
import com.priberix.mfandroid.retrofit.service.ProductService
import okhttp3.ResponseBody

class NewOrderDetailRepositoryImpl(
    private val newOrderDetailService: NewOrderDetailService,
    private val orderService: OrderService,
    private val productService: ProductService
) : NewOrderDetailRepository {

    /**
     * The four strings are passed in the same order as the service's query parameters.
     */
    override suspend fun getClaimHistoryDetails(
        deviceId: String,
        claimType: String,
        orderItemId: String,
        claimId: String
    ): NetworkResult<GetClaimHistoryDetailsResponse> =
        handleApi {
            newOrderDetailService.getClaimHistoryDetails(deviceId, claimType, orderItemId, claimId)
        }

    /**
     * The agreement comes back as a raw ResponseBody, and the nullable order number and type are
     * passed through unchanged.
     */
    override suspend fun getOrderAgreement(
        orderNumber: String?,
        agreementType: String?
    ): NetworkResult<ResponseBody> = handleApi {
        orderService.getOrderAgreement(orderNumber, agreementType)
    }

    override suspend fun getOrderAndClaimDetails(
        deviceId: String,
        orderNumber: String
    ): NetworkResult<GetOrderAndClaimDetailsResponse> = handleApi {
        newOrderDetailService.getOrderAndClaimDetails(deviceId, orderNumber)
    }

    override suspend fun getProductQuestionTypes(): NetworkResult<ProductQuestionTypeListResponse> = handleApi {
        productService.getProductQuestionType()
    }

}
