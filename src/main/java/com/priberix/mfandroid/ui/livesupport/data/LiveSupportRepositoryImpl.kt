/*
 * Forwards each live-support and chatbot request to one of two injected services and wraps every
 * call in handleApi, so callers always get a NetworkResult. Only initiateLiveSupport uses
 * liveSupportService; every other method goes to chatBotService. Most methods pass their arguments
 * through unchanged. createComplaint and uploadDamagedProductImages first turn local files and
 * strings into OkHttp multipart parts. The class holds no mutable state, so its methods can be
 * called in any order.
 */
package com.priberix.mfandroid.ui.livesupport.data

import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GetClaimHistoryDetailsResponse
import com.priberix.mfandroid.mdomains.dto.order.CreateReturnPreRequestResponse
import com.priberix.mfandroid.mdomains.dto.order.GetCancelOrderInfoResponse
import com.priberix.mfandroid.mdomains.dto.order.detail.GetManagedSellerEInvoiceFileResponse
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.network.handleApi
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
import com.priberix.mfandroid.ui.livesupport.data.source.ChatBotService
import com.priberix.mfandroid.ui.livesupport.data.source.LiveSupportService
import com.priberix.mfandroid.ui.livesupport.domain.LiveSupportRepository

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Holds only the two services given at construction, so each method is independent of earlier
 * calls.
 */
class LiveSupportRepositoryImpl(
    private val chatBotService: ChatBotService,
    private val liveSupportService: LiveSupportService
) : LiveSupportRepository {
    override suspend fun setup(): NetworkResult<SetupResponse> {
        return handleApi {
            chatBotService.setup()
        }
    }

    override suspend fun getChatBotRules(): NetworkResult<ChatRulesResponse> {
        return handleApi {
            chatBotService.getChatBotRules()
        }
    }

    /**
     * The chat request goes to the service exactly as built by the caller.
     */
    override suspend fun sendMessage(request: ChatInputRequest): NetworkResult<ChatInputResponse> {
        return handleApi {
            chatBotService.sendMessage(request)
        }
    }

    /**
     * currentPage and filter are forwarded without checks, so a negative page or an empty filter
     * reaches the service unchanged.
     */
    override suspend fun getOrders(
        currentPage: Int,
        filter: String
    ): NetworkResult<List<ChatBotOrderItem>> {
        return handleApi {
            chatBotService.getOrders(currentPage, filter)
        }
    }

    override suspend fun getEInvoice(orderNumber: String): NetworkResult<GetManagedSellerEInvoiceFileResponse> {
        return handleApi {
            chatBotService.getEInvoice(orderNumber)
        }
    }

    /**
     * Uses a named argument, so the call stays correct even if the service's parameters are
     * reordered.
     */
    override suspend fun returnOrderInfo(orderItemId: String): NetworkResult<ReturnRequestInfoResponse> =
        handleApi {
            chatBotService.returnOrderInfo(orderItemId = orderItemId)
        }

    override suspend fun retractReturnRequest(claimReturnId: String): NetworkResult<String> =
        handleApi {
            chatBotService.retractReturnRequest(claimReturnId = claimReturnId)
        }

    /**
     * The three arguments are passed by position in the order deviceId, orderItemId, quantity, so
     * they must match the service's parameter order. A zero or negative quantity is not rejected
     * here.
     */
    override suspend fun claimAmountCalculator(
        deviceId: String,
        orderItemId: String,
        quantity: Int
    ): NetworkResult<GetClaimHistoryDetailsResponse> =
        handleApi {
            chatBotService.claimAmountCalculator(
                deviceId,
                orderItemId,
                quantity
            )
        }

    /**
     * Both requestMap and files are forwarded as given. A null files list stays null, so the
     * service decides how a return without attachments is sent.
     */
    override suspend fun returnOrderItem(
        requestMap: Map<String, Any>,
        files: List<MultipartBody.Part>?
    ): NetworkResult<ReturnOrderItemResponse> =
        handleApi {
            chatBotService.returnOrderItem(requestMap, files)
        }

    override suspend fun cancelOrderItem(
        request: OrderItemCancelRequestModel
    ): NetworkResult<Any> {
        return handleApi {
            chatBotService.cancelOrderItem(request)
        }
    }

    /**
     * Takes the same map-plus-parts shape as returnOrderItem, and a null files list is passed
     * through.
     */
    override suspend fun createReturnPreRequest(
        requestMap: Map<String, Any>,
        files: List<MultipartBody.Part>?
    ): NetworkResult<CreateReturnPreRequestResponse> {
        return handleApi {
            chatBotService.createReturnPreRequest(requestMap, files)
        }
    }

    override suspend fun cancelOrderInfo(orderNumber: String): NetworkResult<GetCancelOrderInfoResponse> =
        handleApi {
            chatBotService.cancelOrderInfo(orderNumber)
        }

    override suspend fun checkComplaint(orderItemId: String): NetworkResult<ComplaintCheckResponse> =
        handleApi {
            chatBotService.checkComplaint(orderItemId)
        }

    /**
     * The whole body runs on Dispatchers.IO, so the file existence checks for the images happen
     * off the caller's dispatcher.
     */
    override suspend fun createComplaint(
        request: ComplaintCreateRequest
    ): NetworkResult<ComplaintCreateResponse> = withContext(Dispatchers.IO) {
        handleApi {
            // Each of the three text fields becomes a separate text/plain request body, which the
            // service sends as its own multipart field.
            val orderItemId = request.orderItemId.toRequestBody("text/plain".toMediaTypeOrNull())
            val complaintType = request.complaintType.toRequestBody("text/plain".toMediaTypeOrNull())
            val description = request.description.toRequestBody("text/plain".toMediaTypeOrNull())

            // Missing or unreadable image files are skipped
            val imageParts = request.images?.mapNotNull { imagePath ->
                try {
                    val file = File(imagePath)
                    if (file.exists()) {
                        // The media type comes from the file extension, so "scratch.png" gives
                        // "image/png". A file with no extension yields the string "image/".
                        val mediaType = "image/${file.extension}".toMediaTypeOrNull()
                        val requestBody = file.asRequestBody(mediaType)
                        // Every image uses the same form field name "images", so the service
                        // receives one repeated field rather than numbered fields.
                        MultipartBody.Part.createFormData("images", file.name, requestBody)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }
            }

            // imageParts is null when request.images is null. It is an empty list when every path
            // was skipped. Both cases are forwarded as they are.
            chatBotService.createComplaint(
                orderItemId,
                complaintType,
                description,
                imageParts
            )
        }
    }

    /**
     * The request is forwarded unchanged, and the response is typed as a plain String result.
     */
    override suspend fun sendSurvey(request: SendSurveyRequest): NetworkResult<String> =
        handleApi {
            chatBotService.sendSurvey(request)
        }

    /**
     * Unlike createComplaint, this neither checks that the file exists nor switches to
     * Dispatchers.IO. The single part is named "file" instead of "images".
     */
    override suspend fun uploadDamagedProductImages(
        file: File
    ): NetworkResult<ImageUploadResponse> =
        handleApi {
            chatBotService.uploadImage(
                file.createMultipartBody()
            )
        }

    /**
     * The event request is passed to the service exactly as received.
     */
    override suspend fun sendEvent(request: SendEventRequest): NetworkResult<String> {
        return handleApi {
            chatBotService.sendEvent(request)
        }
    }

    /**
     * The model is forwarded unchanged, and the call yields a String result.
     */
    override suspend fun askSeller(askSellerRequestModel: AskSellerRequestModel): NetworkResult<String> {
        return handleApi {
            chatBotService.askSeller(askSellerRequestModel)
        }
    }

    /**
     * This is the only call that goes to liveSupportService instead of chatBotService.
     */
    override suspend fun initiateLiveSupport(request: LiveSupportInitiateRequest): NetworkResult<LiveSupportInitiateResponse> {
        return handleApi {
            liveSupportService.initiate(request)
        }
    }

    /**
     * This private extension is called only by uploadDamagedProductImages. It uses the file's own
     * name as the part's file name.
     */
    private fun File.createMultipartBody(): MultipartBody.Part {
        // Takes the text after the last dot of the file name, so "damage.jpg" gives the media
        // type "image/jpg".
        val imageType = this.extension
        return MultipartBody.Part.createFormData(
            "file",
            this.name,
            this.asRequestBody("image/$imageType".toMediaTypeOrNull())
        )
    }
}
