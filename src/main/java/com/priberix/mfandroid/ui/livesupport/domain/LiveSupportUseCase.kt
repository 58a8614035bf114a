/*
 * Gives callers a single entry point to the live support operations by wrapping a
 * LiveSupportRepository. Each method passes its arguments unchanged to the repository method of
 * the same name and returns that NetworkResult as is, with no mapping, caching, retry or error
 * handling added here. Results and failures therefore look exactly as the repository produces
 * them.
 */
package com.priberix.mfandroid.ui.livesupport.domain

import com.priberix.mfandroid.ui.livesupport.data.model.AskSellerRequestModel
import com.priberix.mfandroid.ui.livesupport.data.model.ChatInputRequest
import com.priberix.mfandroid.ui.livesupport.data.model.ChatInputResponse
import com.priberix.mfandroid.ui.livesupport.data.model.ComplaintCreateRequest
import com.priberix.mfandroid.ui.livesupport.data.model.ImageUploadResponse
import com.priberix.mfandroid.ui.livesupport.data.model.LiveSupportInitiateRequest
import com.priberix.mfandroid.ui.livesupport.data.model.LiveSupportInitiateResponse
import com.priberix.mfandroid.ui.livesupport.data.model.OrderItemCancelRequestModel
import com.priberix.mfandroid.ui.livesupport.data.model.SendEventRequest
import com.priberix.mfandroid.ui.livesupport.data.model.SendSurveyRequest
import com.priberix.mfandroid.ui.livesupport.data.model.SetupResponse
import com.priberix.mfandroid.network.NetworkResult

import java.io.File

import okhttp3.MultipartBody

/**
 * The repository is injected through the constructor and held privately, so a test can supply its
 * own LiveSupportRepository implementation.
 */
class LiveSupportUseCase(
    private val repository: LiveSupportRepository
) {
    suspend fun setup(): NetworkResult<SetupResponse> = repository.setup()

    suspend fun initiateLiveSupport(
        request: LiveSupportInitiateRequest,
    ): NetworkResult<LiveSupportInitiateResponse> = repository.initiateLiveSupport(request)

    suspend fun sendEvent(request: SendEventRequest): NetworkResult<String> =
        repository.sendEvent(request)

    suspend fun sendMessage(request: ChatInputRequest): NetworkResult<ChatInputResponse> =
        repository.sendMessage(request)

    suspend fun sendSurvey(request: SendSurveyRequest): NetworkResult<String> =
        repository.sendSurvey(request)

    suspend fun uploadDamagedProductImages(
        file: File
    ): NetworkResult<ImageUploadResponse> =
        repository.uploadDamagedProductImages(file)

    /**
     * The return type is inferred here and on the later methods without an explicit one, so it
     * follows the repository signature; changing a repository return type changes these without a
     * compile error at this line.
     */
    suspend fun getOrders(currentPage: Int, filter: String) = repository.getOrders(currentPage, filter)

    suspend fun getEInvoice(orderNumber: String) = repository.getEInvoice(orderNumber)

    suspend fun createReturnPreRequest(requestMap: Map<String, Any>, files: List<MultipartBody.Part>?) = repository.createReturnPreRequest(requestMap, files)

    suspend fun cancelOrderInfo(orderNumber: String) = repository.cancelOrderInfo(orderNumber)

    /**
     * Yields NetworkResult<Any> as the repository declares, so the payload stays untyped.
     */
    suspend fun cancelOrderItem(request: OrderItemCancelRequestModel) = repository.cancelOrderItem(request)

    suspend fun returnOrderInfo(orderItemId: String) = repository.returnOrderInfo(orderItemId)

    suspend fun returnOrderItem(requestMap: Map<String, Any>, files: List<MultipartBody.Part>?) = repository.returnOrderItem(requestMap, files)

    suspend fun retractReturnRequest(claimReturnId: String) = repository.retractReturnRequest(claimReturnId)

    suspend fun getChatBotRules() = repository.getChatBotRules()

    suspend fun checkComplaint(orderItemId: String) = repository.checkComplaint(orderItemId)

    suspend fun createComplaint(request: ComplaintCreateRequest) = repository.createComplaint(request)

    /**
     * Arguments are forwarded positionally in the order the repository declares, so reordering
     * either parameter list must be matched on both sides.
     */
    suspend fun claimAmountCalculator(
        deviceId: String,
        orderItemId: String,
        quantity: Int
    ) = repository.claimAmountCalculator(deviceId,orderItemId,quantity)

    suspend fun askSeller(askSellerRequestModel: AskSellerRequestModel) : NetworkResult<String> = repository.askSeller(askSellerRequestModel)
}
