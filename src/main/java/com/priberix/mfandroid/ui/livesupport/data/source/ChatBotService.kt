/*
 * Declares the Retrofit endpoints behind the support chat bot: chat messages, image uploads,
 * complaints, order listing, surveys, events, rules, setup, and the cancel, return, retract,
 * refund-amount and e-invoice steps for orders. Every method is a suspend function that returns a
 * Retrofit Response, so an HTTP error status comes back as a Response and callers must check it
 * themselves. Depending on the endpoint, data goes out as a JSON body, form fields, multipart
 * parts or query parameters.
 */
package com.priberix.mfandroid.ui.livesupport.data.source

import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GetClaimHistoryDetailsResponse
import com.priberix.mfandroid.mdomains.dto.order.CreateReturnPreRequestResponse
import com.priberix.mfandroid.mdomains.dto.order.GetCancelOrderInfoResponse
import com.priberix.mfandroid.mdomains.dto.order.detail.GetManagedSellerEInvoiceFileResponse
import com.priberix.mfandroid.ui.livesupport.data.model.AskSellerRequestModel
import com.priberix.mfandroid.ui.livesupport.data.model.ChatBotOrderItem
import com.priberix.mfandroid.ui.livesupport.data.model.ChatInputRequest
import com.priberix.mfandroid.ui.livesupport.data.model.ChatInputResponse
import com.priberix.mfandroid.ui.livesupport.data.model.ChatRulesResponse
import com.priberix.mfandroid.ui.livesupport.data.model.ComplaintCheckResponse
import com.priberix.mfandroid.ui.livesupport.data.model.ComplaintCreateResponse
import com.priberix.mfandroid.ui.livesupport.data.model.ImageUploadResponse
import com.priberix.mfandroid.ui.livesupport.data.model.OrderItemCancelRequestModel
import com.priberix.mfandroid.ui.livesupport.data.model.ReturnOrderItemResponse
import com.priberix.mfandroid.ui.livesupport.data.model.ReturnRequestInfoResponse
import com.priberix.mfandroid.ui.livesupport.data.model.SendEventRequest
import com.priberix.mfandroid.ui.livesupport.data.model.SendSurveyRequest
import com.priberix.mfandroid.ui.livesupport.data.model.SetupResponse

import kotlin.jvm.JvmSuppressWildcards

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

interface ChatBotService {

    @POST("v2/chatbot/chat")
    suspend fun sendMessage(@Body request: ChatInputRequest): Response<ChatInputResponse>

    @Multipart
    @POST("v2/chatbot/images/upload")
    suspend fun uploadImage(
        @Part image: MultipartBody.Part?
    ): Response<ImageUploadResponse>

    /**
     * Sends the item id as an application/x-www-form-urlencoded field rather than as a JSON body.
     */
    @FormUrlEncoded
    @POST("v2/chatbot/complaints/check")
    suspend fun checkComplaint(
        @Field("orderItemId") orderItemId: String
    ): Response<ComplaintCheckResponse>

    /**
     * Text fields are named RequestBody parts, so callers wrap each string in a RequestBody first;
     * images are unnamed parts that take their names from the parts themselves, and a null list
     * adds no image parts.
     */
    @Multipart
    @POST("v2/chatbot/complaints")
    suspend fun createComplaint(
        @Part("orderItemId") orderItemId: RequestBody,
        @Part("reason") reason: RequestBody,
        @Part("description") description: RequestBody,
        @Part images: List<MultipartBody.Part>?
    ): Response<ComplaintCreateResponse>

    @POST("v2/chatbot/question")
    suspend fun askSeller(
        @Body request: AskSellerRequestModel
    ): Response<String>

    /**
     * Retrofit leaves a null page or filter out of the query string entirely, so the server sees
     * no parameter rather than an empty one.
     */
    @GET("v2/chatbot/orders")
    suspend fun getOrders(
        @Query("currentPage") currentPage: Int?,
        @Query("filter") filter: String?
    ): Response<List<ChatBotOrderItem>>

    @POST("v2/chatbot/surveys")
    suspend fun sendSurvey(
        @Body request: SendSurveyRequest
    ): Response<String>

    @POST("v2/chatbot/events")
    suspend fun sendEvent(
        @Body request: SendEventRequest
    ): Response<String>

    @GET("v2/chatbot/rules")
    suspend fun getChatBotRules(): Response<ChatRulesResponse>

    @GET("v2/chatbot/setup")
    suspend fun setup(): Response<SetupResponse>

    @Multipart
    @JvmSuppressWildcards
    @POST("createReturnPreRequest")
    suspend fun createReturnPreRequest(
        @PartMap map: Map<String, Any>?,
        @retrofit2.http.Part files: List<MultipartBody.Part>? = null
    ): Response<CreateReturnPreRequestResponse>

    @GET("v2/chatbot/cancel-order-info")
    suspend fun cancelOrderInfo(
        @Query("orderNumber") orderNumber: String?
    ): Response<GetCancelOrderInfoResponse>

    @POST("v2/chatbot/cancel-order-item")
    suspend fun cancelOrderItem(
        @Body request: OrderItemCancelRequestModel
    ): Response<Any>

    @GET("v2/chatbot/return-order-info")
    suspend fun returnOrderInfo(
        @Query("orderItemId") orderItemId: String?
    ): Response<ReturnRequestInfoResponse>

    /**
     * Builds the request the same way as createReturnPreRequest, with keyed parts from the map
     * plus optional file parts, but posts it under the chat bot prefix.
     */
    @Multipart
    @JvmSuppressWildcards
    @POST("v2/chatbot/return-order-item")
    suspend fun returnOrderItem(
        @PartMap map: Map<String, Any>?,
        @retrofit2.http.Part files: List<MultipartBody.Part>? = null
    ): Response<ReturnOrderItemResponse>

    /**
     * Form-encoded like checkComplaint, with the claim id as its only field.
     */
    @FormUrlEncoded
    @POST("v2/chatbot/claimReturnRetract")
    suspend fun retractReturnRequest(
        @Field("claimReturnId") claimReturnId: String
    ): Response<String>

    /**
     * All three parameters are non-null, so each one is always sent; for example, device d, item 5
     * and quantity 2 produce ?_deviceId=d&orderItemId=5&quantity=2.
     */
    @GET("v2/chatbot/claim-amount-calculator")
    suspend fun claimAmountCalculator(
        @Query("_deviceId") deviceId: String,
        @Query("orderItemId") orderItemId: String,
        @Query("quantity") quantity: Int
    ): Response<GetClaimHistoryDetailsResponse>

    @GET("v2/chatbot/e-invoice")
    suspend fun getEInvoice(
        @Query("orderNumber") orderNumber: String?
    ): Response<GetManagedSellerEInvoiceFileResponse>
}
