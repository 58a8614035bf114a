/*
 * Declares the suspend operations the live support feature calls on the network side: session
 * setup and start, chat events, messages and surveys, damaged-product image upload, order listing
 * and e-invoice lookup, cancellation and return flows, complaints, claim amount calculation and
 * asking a seller. Each method returns a NetworkResult wrapping the typed response, so callers
 * branch on that result rather than catching errors from here. Every member is suspend, so it can
 * only be called from a coroutine or another suspend function.
 */
package com.priberix.mfandroid.ui.livesupport.domain

import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GetClaimHistoryDetailsResponse
import com.priberix.mfandroid.mdomains.dto.order.CreateReturnPreRequestResponse
import com.priberix.mfandroid.mdomains.dto.order.GetCancelOrderInfoResponse
import com.priberix.mfandroid.mdomains.dto.order.detail.GetManagedSellerEInvoiceFileResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.ui.livesupport.data.model.AskSellerRequestModel
import com.priberix.mfandroid.ui.livesupport.data.model.ChatBotOrderItem
import com.priberix.mfandroid.ui.livesupport.data.model.ChatInputRequest
import com.priberix.mfandroid.ui.livesupport.data.model.ChatInputResponse
import com.priberix.mfandroid.ui.livesupport.data.model.ChatRulesResponse
import com.priberix.mfandroid.ui.livesupport.data.model.ComplaintCheckResponse
import com.priberix.mfandroid.ui.livesupport.data.model.ComplaintCreateRequest
import com.priberix.mfandroid.ui.livesupport.data.model.ComplaintCreateResponse
import com.priberix.mfandroid.ui.livesupport.data.model.ImageUploadResponse
import com.priberix.mfandroid.ui.livesupport.data.model.LiveSupportInitiateRequest
import com.priberix.mfandroid.ui.livesupport.data.model.LiveSupportInitiateResponse
import com.priberix.mfandroid.ui.livesupport.data.model.OrderItemCancelRequestModel
import com.priberix.mfandroid.ui.livesupport.data.model.ReturnOrderItemResponse
import com.priberix.mfandroid.ui.livesupport.data.model.ReturnRequestInfoResponse
import com.priberix.mfandroid.ui.livesupport.data.model.SendEventRequest
import com.priberix.mfandroid.ui.livesupport.data.model.SendSurveyRequest
import com.priberix.mfandroid.ui.livesupport.data.model.SetupResponse

import java.io.File

import okhttp3.MultipartBody

interface LiveSupportRepository {
    suspend fun setup(): NetworkResult<SetupResponse>
    suspend fun initiateLiveSupport(request: LiveSupportInitiateRequest): NetworkResult<LiveSupportInitiateResponse>
    /**
     * Returns only a String payload, as do sendSurvey, retractReturnRequest and askSeller, so no
     * structured response object is exposed to callers.
     */
    suspend fun sendEvent(request: SendEventRequest): NetworkResult<String>
    suspend fun sendMessage(request: ChatInputRequest): NetworkResult<ChatInputResponse>
    suspend fun sendSurvey(request: SendSurveyRequest): NetworkResult<String>
    suspend fun uploadDamagedProductImages(file: File): NetworkResult<ImageUploadResponse>
    suspend fun getOrders(currentPage: Int, filter: String): NetworkResult<List<ChatBotOrderItem>>
    suspend fun getEInvoice(orderNumber: String): NetworkResult<GetManagedSellerEInvoiceFileResponse>
    /**
     * Takes the form fields as a String-to-Any map plus optional multipart file parts; files is
     * nullable, so callers may send no parts at all, and returnOrderItem uses the same shape.
     */
    suspend fun createReturnPreRequest(requestMap: Map<String, Any>, files: List<MultipartBody.Part>?): NetworkResult<CreateReturnPreRequestResponse>
    suspend fun cancelOrderInfo(orderNumber: String): NetworkResult<GetCancelOrderInfoResponse>
    /**
     * The success payload is typed as Any, so callers that need its contents must cast it
     * themselves.
     */
    suspend fun cancelOrderItem(request: OrderItemCancelRequestModel): NetworkResult<Any>
    suspend fun returnOrderInfo(orderItemId: String): NetworkResult<ReturnRequestInfoResponse>
    suspend fun returnOrderItem(requestMap: Map<String, Any>, files: List<MultipartBody.Part>?): NetworkResult<ReturnOrderItemResponse>
    suspend fun retractReturnRequest(claimReturnId: String): NetworkResult<String>
    suspend fun getChatBotRules() : NetworkResult<ChatRulesResponse>
    suspend fun checkComplaint(orderItemId: String): NetworkResult<ComplaintCheckResponse>
    suspend fun createComplaint(request: ComplaintCreateRequest): NetworkResult<ComplaintCreateResponse>
    /**
     * Takes three positional arguments, two of them String, so swapping deviceId and orderItemId
     * still compiles; the result reuses GetClaimHistoryDetailsResponse from the order detail
     * model.
     */
    suspend fun claimAmountCalculator(
        deviceId: String,
        orderItemId: String,
        quantity: Int
    ) : NetworkResult<GetClaimHistoryDetailsResponse>
    suspend fun askSeller(askSellerRequestModel: AskSellerRequestModel): NetworkResult<String>
}
