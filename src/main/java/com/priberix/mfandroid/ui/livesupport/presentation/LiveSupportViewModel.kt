/*
 * Backs a live-support chat screen by turning UI calls into network requests and publishing their
 * progress and results as StateFlows. Most request methods launch a coroutine in viewModelScope,
 * emit Loading on their own flow, call a use case, then pass a non-null success value or the error
 * to a handler that publishes the outcome. Conversation state is shared across calls: sessionId
 * ties messages, events, surveys and agent lookups together; currentPages drives order pagination;
 * the two upload maps are filled by uploads and read back by the completion handlers and
 * getUploadedImagesLinks. Setup is requested as soon as the instance is created. stepList and
 * sendEvent both read cdStarted, so setCdStarted changes how later calls behave.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.priberix.mfandroid.enums.ChatBotEntryPointType
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.extension.onError
import com.priberix.mfandroid.extension.onSuccess
import com.priberix.mfandroid.extension.toCacheFile
import com.priberix.mfandroid.fragment.orderdetail.domain.NewOrderDetailUseCase
import com.priberix.mfandroid.fragment.orderdetail.domain.model.remote.GetClaimHistoryDetailsResponse
import com.priberix.mfandroid.mdomains.dto.order.GetCancelOrderInfoResponse
import com.priberix.mfandroid.mdomains.dto.order.detail.GetManagedSellerEInvoiceFileResponse
import com.priberix.mfandroid.manager.getUserName
import com.priberix.mfandroid.network.NetworkResult
import com.priberix.mfandroid.nonbir.MobileProfile
import com.priberix.mfandroid.nonbir.NApplication
import com.priberix.mfandroid.retrofit.service.AuthUseCase
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.ui.livesupport.data.model.AgentInfo
import com.priberix.mfandroid.ui.livesupport.data.model.Announcement
import com.priberix.mfandroid.ui.livesupport.data.model.AskSellerRequestModel
import com.priberix.mfandroid.ui.livesupport.data.model.ChatBotOrderItem
import com.priberix.mfandroid.ui.livesupport.data.model.ChatInputRequest
import com.priberix.mfandroid.ui.livesupport.data.model.ChatInputResponse
import com.priberix.mfandroid.ui.livesupport.data.model.ComplaintCheckResponse
import com.priberix.mfandroid.ui.livesupport.data.model.ComplaintCreateRequest
import com.priberix.mfandroid.ui.livesupport.data.model.ComplaintCreateResponse
import com.priberix.mfandroid.ui.livesupport.data.model.EventSendByType
import com.priberix.mfandroid.ui.livesupport.data.model.EventType
import com.priberix.mfandroid.ui.livesupport.data.model.ImageUploadResponse
import com.priberix.mfandroid.ui.livesupport.data.model.LiveSupportInitiateRequest
import com.priberix.mfandroid.ui.livesupport.data.model.LiveSupportInitiateResponse
import com.priberix.mfandroid.ui.livesupport.data.model.LiveSupportUserData
import com.priberix.mfandroid.ui.livesupport.data.model.OrderCancelFormData
import com.priberix.mfandroid.ui.livesupport.data.model.OrderItemCancelRequestModel
import com.priberix.mfandroid.ui.livesupport.data.model.OrderReturnFormData
import com.priberix.mfandroid.ui.livesupport.data.model.ReturnOrderItemResponse
import com.priberix.mfandroid.ui.livesupport.data.model.ReturnRequestInfoResponse
import com.priberix.mfandroid.ui.livesupport.data.model.Rule
import com.priberix.mfandroid.ui.livesupport.data.model.SendEventRequest
import com.priberix.mfandroid.ui.livesupport.data.model.SendSurveyRequest
import com.priberix.mfandroid.ui.livesupport.data.model.SetupResponse
import com.priberix.mfandroid.ui.livesupport.data.model.SurveyType
import com.priberix.mfandroid.ui.livesupport.domain.AgentInfoManager
import com.priberix.mfandroid.ui.livesupport.domain.LiveSupportUseCase
import com.priberix.mfandroid.ui.livesupport.domain.RuleSetHelper
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.helper.SelectImageHelper
import com.priberix.mfandroid.util.image.ImageUtils
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

/**
 * liveSupportUseCase carries most requests, authUseCase only supplies forgery tokens for returns
 * and seller questions, and newOrderDetailUseCase only serves claim history details. Instances are
 * built through the nested factory.
 */
class LiveSupportViewModel(
    internal val liveSupportUseCase: LiveSupportUseCase,
    private val authUseCase: AuthUseCase,
    private val newOrderDetailUseCase: NewOrderDetailUseCase,
) : BaseViewModel() {

    companion object {
        /**
         * Used by sendSurvey when ruleSetVersion is null or empty; sendEvent falls back to "1"
         * instead, so surveys and events can report different versions for the same session.
         */
        const val DEFAULT_FLOW_VERSION = "1.0"

        // Message template placeholders
        private const val LOGIN_NAME_TEMPLATE = "{{LOGIN_NAME}}"
        /**
         * Every placeholder below is swapped by fillMessageTemplateFields with String.replace,
         * which replaces all occurrences. When no value is known the placeholder becomes an empty
         * string rather than being left in the text.
         */
        private const val ORDER_DELIVERY_DATE_TEMPLATE = "{{ORDER_DELIVERY_DATE}}"
        private const val ORDER_COUNT_TEMPLATE = "{{ORDER_COUNT}}"
        private const val ORDER_SHIPPING_DATE_TEMPLATE = "{{ORDER_SHIPPING_DATE}}"
        private const val ORDER_CANCEL_RETURN_CODE_TEMPLATE = "{{ORDER_CANCEL_RETURN_CODE}}"
        private const val ORDER_REFUND_DATE_TEMPLATE = "{{ORDER_REFUND_DATE}}"
        private const val ORDER_CANCEL_DATE_TEMPLATE = "{{ORDER_CANCEL_DATE}}"
        private const val PICK_UP_RETURN_DATE_TEMPLATE = "{{PICK_UP_RETURN_DATE}}"

        // Survey keyword constants
        val SURVEY_KEYWORDS = listOf("survey")
    }

    /**
     * The fields below come in pairs: an internal mutable flow that the request code and its
     * handlers emit to, and a read-only view for the UI. The initial null means the request has
     * not been made yet. Because a StateFlow keeps its latest value, a collector that attaches
     * late still sees the current state.
     */
    internal val _getSetupMutableStateFlow =
        MutableStateFlow<NetworkResult<SetupResponse>?>(null)
    val getSetupMutableStateFlow: StateFlow<NetworkResult<SetupResponse>?> =
        _getSetupMutableStateFlow
    internal val _getRulesMutableStateFlow =
        MutableStateFlow<NetworkResult<List<Rule>>?>(null)
    val getRulesMutableStateFlow: StateFlow<NetworkResult<List<Rule>>?> =
        _getRulesMutableStateFlow
    internal val _getProductOrderListMutableStateFlow =
        MutableStateFlow<NetworkResult<List<ChatBotOrderItem>>?>(null)
    val getProductOrderListMutableStateFlow: StateFlow<NetworkResult<List<ChatBotOrderItem>>?> =
        _getProductOrderListMutableStateFlow
    /**
     * Only getOrdersForLiveChat emits here, so the bot order flow is left untouched by it. Both
     * order methods still share currentPages, keyed by message id.
     */
    internal val _getProductOrderListForCDMutableStateFlow =
        MutableStateFlow<NetworkResult<List<ChatBotOrderItem>>?>(null)
    val getProductOrderListForCDMutableStateFlow: StateFlow<NetworkResult<List<ChatBotOrderItem>>?> =
        _getProductOrderListForCDMutableStateFlow
    internal val _sendMessageMutableStateFlow =
        MutableStateFlow<NetworkResult<ChatInputResponse>?>(null)
    val sendMessageMutableStateFlow: StateFlow<NetworkResult<ChatInputResponse>?> =
        _sendMessageMutableStateFlow
    internal val _cancelOrderItemMutableStateFlow =
        MutableStateFlow<NetworkResult<Any>?>(null)
    val cancelOrderItemMutableStateFlow: StateFlow<NetworkResult<Any>?> =
        _cancelOrderItemMutableStateFlow
    internal val _cancelOrderInfoMutableStateFlow =
        MutableStateFlow<NetworkResult<GetCancelOrderInfoResponse>?>(null)
    val cancelOrderInfoMutableStateFlow: StateFlow<NetworkResult<GetCancelOrderInfoResponse>?> =
        _cancelOrderInfoMutableStateFlow
    internal val _returnOrderItemMutableStateFlow =
        MutableStateFlow<NetworkResult<ReturnOrderItemResponse>?>(null)
    val returnOrderItemMutableStateFlow: StateFlow<NetworkResult<ReturnOrderItemResponse>?> =
        _returnOrderItemMutableStateFlow
    internal val _returnOrderInfoMutableStateFlow =
        MutableStateFlow<NetworkResult<ReturnRequestInfoResponse>?>(null)
    val returnOrderInfoMutableStateFlow: MutableStateFlow<NetworkResult<ReturnRequestInfoResponse>?> =
        _returnOrderInfoMutableStateFlow
    internal val _askSellerMutableStateFlow = MutableStateFlow<NetworkResult<String>?>(null)
    val askSellerMutableStateFlow: StateFlow<NetworkResult<String>?> = _askSellerMutableStateFlow
    internal val _eInvoiceMutableStateFlow =
        MutableStateFlow<NetworkResult<GetManagedSellerEInvoiceFileResponse>?>(null)
    val eInvoiceMutableStateFlow: StateFlow<NetworkResult<GetManagedSellerEInvoiceFileResponse>?> =
        _eInvoiceMutableStateFlow
    internal val _sendSurveyMutableStateFlow = MutableStateFlow<NetworkResult<String>?>(null)
    val sendSurveyMutableStateFlow: StateFlow<NetworkResult<String>?> = _sendSurveyMutableStateFlow
    internal val _getClaimHistoryDetailsResponseMutableStateFlow =
        MutableStateFlow<NetworkResult<GetClaimHistoryDetailsResponse>?>(null)
    val getClaimHistoryDetailsResponseMutableStateFlow: StateFlow<NetworkResult<GetClaimHistoryDetailsResponse>?> =
        _getClaimHistoryDetailsResponseMutableStateFlow
    /**
     * Filled by getClaimCalculator from liveSupportUseCase.claimAmountCalculator, even though its
     * payload type matches the claim history flow.
     */
    internal val _getClaimAmountsCalculatorResponseMutableStateFlow =
        MutableStateFlow<NetworkResult<GetClaimHistoryDetailsResponse>?>(null)
    val getClaimAmountsCalculatorResponseMutableStateFlow: StateFlow<NetworkResult<GetClaimHistoryDetailsResponse>?> =
        _getClaimAmountsCalculatorResponseMutableStateFlow
    /**
     * The batch flow carries a list of upload responses; the single flow below carries one
     * response. Both methods write into the same two result maps.
     */
    internal val _uploadProductImagesMutableStateFlow =
        MutableStateFlow<NetworkResult<List<ImageUploadResponse>>?>(null)
    val uploadProductImagesMutableStateFlow: StateFlow<NetworkResult<List<ImageUploadResponse>>?> =
        _uploadProductImagesMutableStateFlow
    internal val _uploadSingleProductImageMutableStateFlow =
        MutableStateFlow<NetworkResult<ImageUploadResponse>?>(null)
    val uploadSingleProductImageMutableStateFlow: StateFlow<NetworkResult<ImageUploadResponse>?> =
        _uploadSingleProductImageMutableStateFlow
    internal val _liveSupportInitiateMutableStateFlow =
        MutableStateFlow<NetworkResult<LiveSupportInitiateResponse>?>(null)
    val liveSupportInitiateMutableStateFlow: StateFlow<NetworkResult<LiveSupportInitiateResponse>?> =
        _liveSupportInitiateMutableStateFlow
    internal val _checkComplaintMutableStateFlow =
        MutableStateFlow<NetworkResult<ComplaintCheckResponse>?>(null)
    val checkComplaintMutableStateFlow: StateFlow<NetworkResult<ComplaintCheckResponse>?> =
        _checkComplaintMutableStateFlow
    internal val _createComplaintMutableStateFlow =
        MutableStateFlow<NetworkResult<ComplaintCreateResponse>?>(null)
    val createComplaintMutableStateFlow: StateFlow<NetworkResult<ComplaintCreateResponse>?> =
        _createComplaintMutableStateFlow

    /**
     * Unlike the request flows, this one holds a plain list that starts empty rather than a
     * nullable NetworkResult.
     */
    internal val _announcementsMutableStateFlow =
        MutableStateFlow<List<Announcement>>(emptyList())
    val announcementsStateFlow: StateFlow<List<Announcement>> = _announcementsMutableStateFlow

    internal val _returnRetractMutableStateFlow = MutableStateFlow<NetworkResult<String>?>(null)
    val returnRetractMutableStateFlow: StateFlow<NetworkResult<String>?> = _returnRetractMutableStateFlow

    // Typing indicator state
    var typingState = false
    var lastTypingTime: Long = 0

    // Connection state
    var isConnectionStart: Boolean = false

    // Pagination support
    internal val currentPages = HashMap<String, Int?>()

    // Session management
    var sessionId: String = UUID.randomUUID().toString()
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException. The request
     * methods here take a deviceId parameter instead; in returnOrderItem that parameter shadows
     * this field.
     */
    lateinit var deviceId: String
    /**
     * Retry count for rule loading and its limit of 4. Neither value is read or changed by
     * getRulesWithRetry itself.
     */
    internal var rulesRetryCount: Int = 0
    internal val maxRulesRetryCount: Int = 4

    // Track user interaction
    var hasUserSentMessageToAgent: Boolean = false


    // Rule set management
    var iaFormRule: Rule? = null
    var surveyBotRule: Rule? = null
    var surveyFinalRule: Rule? = null
    private var _stepList: List<String> = emptyList()
    /**
     * The setter decides once, at assignment time, whether to add the live-support entry point.
     * For example, with cdStarted true, assigning ["a", "b"] stores ["a", "b", LIVE_SUPPORT.type].
     * Flipping cdStarted later does not rewrite the stored list. Writing stepList = stepList + x
     * while cdStarted is true appends the entry point a second time.
     */
    var stepList: List<String>
        get() = _stepList
        set(steps) {
            _stepList = if (_cdStarted.value) {
                steps + ChatBotEntryPointType.LIVE_SUPPORT.type
            } else {
                steps
            }
        }
    /**
     * Fallback step for sendEvent when no flowStep is passed, and for resolveSurveySteps when
     * stepList is empty.
     */
    var lastFlowStep: String? = null
    /**
     * When null, sendSurvey sends "1.0" and sendEvent sends "1". An empty string is replaced by
     * sendSurvey but sent as-is by sendEvent.
     */
    internal var ruleSetVersion: String? = null

    // Agent info management
    private val agentInfoManager = AgentInfoManager
    /**
     * Cached agent for this session. sendEvent and sendSurvey read only this cache, never the
     * manager, so agent fields are null until updateAgentInfo runs.
     */
    private var agentInfo: AgentInfo? = null

    // Other state
    var rating: Int = -1
    /**
     * Converted to cache files by returnOrderItem. Image order follows HashMap iteration, not the
     * order of the Int keys.
     */
    var lastSelectedLocalImages: HashMap<Int, Bitmap>? = null

    var lastSelectedOrderInfo: String? = null

    var lastSurveyRating: Int = -1
    var conversationHistory: String = ""

    /**
     * -1 means no upload area has been selected.
     */
    var lastSelectedImageUploadAreaIndex: Int = -1
    /**
     * Keyed by the uploaded File and cleared at the start of every upload call. A second upload
     * started before the first finishes clears the entries the first one is still filling.
     * getUploadedImagesLinks reads whatever this map holds at call time.
     */
    val imageUploadResponse = HashMap<File, ImageUploadResponse>()
    /**
     * Failed uploads from the current call, keyed like imageUploadResponse; the completion
     * handlers read the first value.
     */
    private val imageUploadError = HashMap<File, NetworkResult.Error<Any>>()

    // CD timer state
    var isChatBotTimerEnable: Boolean = false
    var isSurveyEnable: Boolean = false
    var isUserUploadingImageForOrderReturn = false
    var isUserUploadingImageForCD = false
    var isUserUploadingImageForComplaint = false

    // CD platform
    var platformCD: String = MobileProfile.getInstance().liveSupportPlatform

    // CD status
    private val _cdStarted = MutableStateFlow(false)
    val cdStarted: StateFlow<Boolean> = _cdStarted

    var botGracePeriod: Int = 540
    var botTimeout: Int = 600
    var cdGracePeriod: Int = 120
    var cdTimeout: Int = 180
    var hasComplaintInfoInputRule: Boolean = false

    init {
        // Starts the setup request at construction, so getSetupMutableStateFlow moves from null to
        // Loading before any screen collects it.
        getSetup()
    }

    // Updates the CD status
    fun setCdStarted(value: Boolean) {
        _cdStarted.value = value
    }

    /**
     * Public entry point that simply runs getRulesWithRetry.
     */
    fun getRules() {
        getRulesWithRetry()
    }

    /**
     * Emits Loading, then sends non-null rules to onRulesLoaded and errors to onRulesError. A
     * success with a null body calls neither, so the rules flow stays at Loading.
     */
    internal fun getRulesWithRetry() {
        viewModelScope.launch {
            _getRulesMutableStateFlow.emit(NetworkResult.Loading(isLoading = true))
            liveSupportUseCase.getChatBotRules().run {
                onSuccess {
                    it?.let { onRulesLoaded(it) }
                }
                onError {
                    onRulesError(it)
                }
            }
        }
    }

    /**
     * Called only from init. It follows the same Loading, success or error routing as the other
     * requests, through onSetupLoaded and onSetupError.
     */
    private fun getSetup() {
        viewModelScope.launch {
            _getSetupMutableStateFlow.emit(NetworkResult.Loading(isLoading = true))
            liveSupportUseCase.setup().run {
                onSuccess {
                    it?.let { onSetupLoaded(it) }
                }
                onError {
                    onSetupError(it)
                }
            }
        }
    }


    /**
     * The page is read before launching and passed to the success handler, so the handler knows
     * which page it received. Example: the first call for message "m1" requests page 0. Once a
     * handler stores -1 for "m1", later calls return at once without emitting anything.
     */
    fun getOrders(messageId: String, filter: String = "") {
        val currentPage = currentPages[messageId] ?: 0

        // Don't make request if no more pages (-1 indicates end)
        if (currentPage == -1) return

        viewModelScope.launch {
            _getProductOrderListMutableStateFlow.emit(NetworkResult.Loading(isLoading = true))
            liveSupportUseCase.getOrders(currentPage, filter).run {
                onSuccess {
                    it?.let { emitOrdersSuccess(it, messageId, currentPage) }
                }
                onError {
                    emitOrdersError(it)
                }
            }
        }
    }

    /**
     * Same paging rules as getOrders, but it emits on the CD flow and uses the live-chat handlers.
     * A page stored by one method is seen by the other for the same message id.
     */
    fun getOrdersForLiveChat(messageId: String, filter: String = "") {
        val currentPage = currentPages[messageId] ?: 0

        // Don't make request if no more pages (-1 indicates end)
        if (currentPage == -1) return

        viewModelScope.launch {
            _getProductOrderListForCDMutableStateFlow.emit(NetworkResult.Loading(isLoading = true))
            liveSupportUseCase.getOrders(currentPage, filter).run {
                onSuccess {
                    it?.let { onOrdersForLiveChatLoaded(it, messageId, currentPage) }
                }
                onError {
                    onOrdersForLiveChatError(it)
                }
            }
        }
    }

    /**
     * True for an unknown message id, because a missing entry counts as page 0. Only a stored -1
     * gives false.
     */
    fun hasMoreOrdersForLiveChat(messageId: String): Boolean {
        return (currentPages[messageId] ?: 0) != -1
    }

    /**
     * The interaction flag is set before the request, so it stays true even if sending fails. The
     * request is tied to the current sessionId.
     */
    fun sendMessage(message: String) {
        // Mark that user has started interacting
        markUserInteraction()

        viewModelScope.launch {
            _sendMessageMutableStateFlow.emit(NetworkResult.Loading(isLoading = true))
            val request = ChatInputRequest(input = message, sessionId = sessionId)
            liveSupportUseCase.sendMessage(request).run {
                onSuccess {
                    it?.let { sendMessageSucceeded(it) }
                }
                onError {
                    sendMessageFailed(it)
                }
            }
        }
    }

    /**
     * Builds the request before launching. A missing reason becomes type id 0L and a missing
     * description becomes an empty string.
     */
    fun cancelOrderItem(formData: OrderCancelFormData) {
        val orderItemId = formData.chatBotOrderItem.id.toLong()
        val quantity = formData.selectedQuantity
        val reasonId = formData.selectedReason?.orderItemCancelReasonTypeId ?: 0L
        val reasonDetail = formData.description ?: ""
        val orderNumber = formData.chatBotOrderItem.orderNumber

        val request = OrderItemCancelRequestModel(
            orderNumber = orderNumber,
            orderItemId = orderItemId,
            cancelQuantity = quantity,
            cancelReasonTypeId = reasonId,
            cancelReasonDescription = reasonDetail
        )

        viewModelScope.launch {
            _cancelOrderItemMutableStateFlow.emit(NetworkResult.Loading(isLoading = true))
            liveSupportUseCase.cancelOrderItem(request).run {
                onSuccess {
                    it?.let { handleCancelOrderItemSuccess(it) }
                }
                onError {
                    handleCancelOrderItemError(it)
                }
            }
        }
    }

    /**
     * Fetches cancellation info for an order and routes the result to the cancel-info handlers.
     */
    fun cancelOrderInfo(orderNumber: String) {
        viewModelScope.launch {
            _cancelOrderInfoMutableStateFlow.emit(NetworkResult.Loading(isLoading = true))
            liveSupportUseCase.cancelOrderInfo(orderNumber).run {
                onSuccess {
                    it?.let { handleCancelOrderInfoSuccess(it) }
                }
                onError {
                    handleCancelOrderInfoError(it)
                }
            }
        }
    }

    /**
     * A suspend function, so it runs in the caller's coroutine and emits no Loading itself;
     * collectReturnOrderItem receives the finished parameters and parts. The forgery token is
     * requested with DEVICE_ID() rather than the deviceId argument, which is sent only as
     * _deviceId.
     */
    suspend fun returnOrderItem(
        formData: OrderReturnFormData,
        deviceId: String,
        context: Context,
    ) {
        // Each selected bitmap is written to a cache file with toCacheFile, in HashMap value
        // order. No selection gives an empty list, which prepareReturnImages turns into null and
        // orEmpty turns back into an empty part list.
        val imagesFile = lastSelectedLocalImages?.values?.map { it.toCacheFile(context) }
        val imagesPart = prepareReturnImages(imagesFile ?: emptyList())
        // LinkedHashMap keeps the keys in insertion order for collectReturnOrderItem.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["orderItemId"] = formData.chatBotOrderItem.id.toLong()
        params["quantity"] = formData.selectedQuantity
        params["reasonId"] = formData.selectedReason?.id ?: 0L
        params["reasonDetail"] = formData.description ?: ""
        params["shipmentCompanyId"] = 0L
        params["manualShipping"] = true
        var forgeryToken = ""
        // If the token call does not succeed, the empty default is kept and the request is still
        // built.
        authUseCase.forgeryTokenBase(DEVICE_ID()).onSuccess { forgeryToken = it?.forgeryToken.orEmpty() }
        params["_forgeryToken"] = forgeryToken
        params["_deviceId"] = deviceId
        // Pickup fields are added only when the flag is exactly true; null counts as unchecked. A
        // missing address or date is sent as 0L.
        if (formData.isCbChecked == true) {
            // Add cargo information if user checked cargo checkbox
            params["pickUpAddressId"] = formData.selectedAddressId ?: 0L
            params["pickUpDate"] = formData.selectedDate ?: 0L
        }

        collectReturnOrderItem(params, imagesPart.orEmpty())
    }

    /**
     * Both outcomes are handed to action objects built with this view model and invoked with the
     * result.
     */
    fun returnOrderInfo(orderItemId: String) {
        viewModelScope.launch {
            _returnOrderInfoMutableStateFlow.emit(NetworkResult.Loading(isLoading = true))
            liveSupportUseCase.returnOrderInfo(orderItemId = orderItemId).run {
                onSuccess {
                    it?.let { ReturnOrderInfoSuccessAction(this@LiveSupportViewModel)(it) }
                }
                onError {
                    ReturnOrderInfoErrorAction(this@LiveSupportViewModel)(it)
                }
            }
        }
    }

    /**
     * Two-step call: it fetches a forgery token for deviceId and, only on success, passes it to
     * forwardAskSeller. Note that exposed comes before sellerId there, matching the internal
     * overload. On a token error the question is never sent and the token error handler is called
     * instead.
     */
    fun askSeller(
        deviceId: String,
        productId: String?,
        title: String?,
        content: String?,
        type: String?,
        sellerId: String?,
        exposed: Boolean?,
    ) {

        viewModelScope.launch {
            _askSellerMutableStateFlow.emit(NetworkResult.Loading(isLoading = true))
            authUseCase.forgeryTokenBase(deviceId).run {
                onSuccess {
                    it?.let { token -> forwardAskSeller(token, deviceId, productId, title, content, type, exposed, sellerId) }
                }
                onError {
                    handleAskSellerTokenError(it)
                }
            }
        }

    }

    /**
     * Emits no Loading of its own, because the public overload has already done so before fetching
     * the token. Unlike the public overload, exposed must be non-null here.
     */
    internal fun askSeller(
        forgeryToken: String, deviceId: String,
        productId: String?,
        title: String?,
        content: String?,
        type: String?,
        exposed: Boolean,
        sellerId: String?,
    ) {
        viewModelScope.launch {
            val askSellerRequestModel = AskSellerRequestModel(
                productId = productId,
                title = title,
                content = content,
                type = type,
                exposed = exposed,
                sellerId = sellerId,
                _forgeryToken = forgeryToken,
                _deviceId = deviceId
            )
            liveSupportUseCase.askSeller(askSellerRequestModel).run {
                onSuccess {
                    it?.let { handleAskSellerSuccess(it) }
                }
                onError {
                    handleAskSellerError(it)
                }
            }
        }
    }


    /**
     * Requests the e-invoice file for an order number and publishes the result through the
     * e-invoice handlers.
     */
    fun getEInvoice(orderNumber: String) {
        viewModelScope.launch {
            _eInvoiceMutableStateFlow.emit(NetworkResult.Loading(isLoading = true))
            liveSupportUseCase.getEInvoice(orderNumber = orderNumber).run {
                onSuccess {
                    it?.let { emitEInvoiceSuccess(it) }
                }
                onError {
                    emitEInvoiceError(it)
                }
            }
        }
    }

    /**
     * Version and step list are resolved inside the coroutine, so they reflect the state when it
     * runs. rating and the cached agentInfo are read the same way.
     */
    fun sendSurvey(
        comment: String?,
        topic: String?,
        reasons: List<String>?,
        surveyType: SurveyType?,
        steps: List<String>?,
    ) {
        viewModelScope.launch {
            _sendSurveyMutableStateFlow.emit(NetworkResult.Loading(isLoading = true))
            // Example: a ruleSetVersion of "" or null sends "1.0"; "2.3" is sent as is.
            val version = this@LiveSupportViewModel.ruleSetVersion?.takeIf { it.isNotEmpty() }
                ?: DEFAULT_FLOW_VERSION

            // Steps passed by the caller win only when non-empty. null or [] fall through to
            // resolveSurveySteps.
            val finalStepList = steps?.takeIf { it.isNotEmpty() } ?: resolveSurveySteps()

            // The try covers building the request and the use-case call. Any exception becomes
            // Loading(false) followed by an Error whose message is the exception's toString.
            try {
                val request = SendSurveyRequest(
                    sessionId,
                    rating,
                    comment,
                    topic,
                    reasons,
                    surveyType?.value,
                    agentInfo?.agentId,
                    agentInfo?.getFullName(),
                    finalStepList,
                    version
                )

                liveSupportUseCase.sendSurvey(request).run {
                    onSuccess {
                        it?.let { sendSurveySucceeded(it) }
                    }
                    onError {
                        sendSurveyFailed(it)
                    }
                }
            } catch (e: Exception) {
                // Fallback in case of unexpected errors
                _sendSurveyMutableStateFlow.emit(NetworkResult.Loading(isLoading = false))
                _sendSurveyMutableStateFlow.emit(NetworkResult.Error(errorMessage = ErrorMessage().apply { message = e.toString() }))
            }
        }

    }

    // Current step list, else the last flow step, else the survey keywords
    private fun resolveSurveySteps(): List<String> {
        return if (!this.stepList.isNullOrEmpty()) {
            this.stepList
        } else if (!this.lastFlowStep.isNullOrEmpty()) {
            listOf(this.lastFlowStep!!)
        } else {
            SURVEY_KEYWORDS
        }
    }

    /**
     * The only call that uses newOrderDetailUseCase. The four arguments are passed in the same
     * order to getClaimHistoryDetails.
     */
    fun getClaimHistoryDetails(
        deviceId: String,
        claimType: String,
        orderItemId: String,
        claimId: String,
    ) {
        viewModelScope.launch {
            _getClaimHistoryDetailsResponseMutableStateFlow.emit(
                NetworkResult.Loading(
                    isLoading = true
                )
            )
            newOrderDetailUseCase.getClaimHistoryDetails(
                deviceId,
                claimType,
                orderItemId,
                claimId
            ).run {
                onSuccess {
                    it?.let { emitClaimHistoryDetailsSuccess(it) }
                }
                onError {
                    emitClaimHistoryDetailsError(it)
                }
            }
        }
    }

    /**
     * Sends the quantity with the order item id to the claim amount calculator and routes the
     * result to the calculator handlers.
     */
    fun getClaimCalculator(deviceId: String, orderItemId: String, quantity: Int) {
        viewModelScope.launch {
            _getClaimAmountsCalculatorResponseMutableStateFlow.emit(
                NetworkResult.Loading(
                    isLoading = true
                )
            )
            liveSupportUseCase.claimAmountCalculator(
                deviceId,
                orderItemId,
                quantity
            ).run {
                onSuccess {
                    it?.let { handleClaimCalculatorSuccess(it) }
                }
                onError {
                    handleClaimCalculatorError(it)
                }
            }
        }
    }

    /**
     * An empty list returns before marking interaction or emitting anything. The uploads then run
     * one after another, because uploadImage suspends inside forEach. Example: with three files
     * where one fails, the flow shows Loading(true), Loading(false), then an Error, while the two
     * successes remain in imageUploadResponse for getUploadedImagesLinks.
     */
    fun uploadProductImages(files: List<File>) {
        if (files.isEmpty()) return

        // Mark that user has started interacting
        markUserInteraction()

        imageUploadResponse.clear()
        imageUploadError.clear()
        // Iterates over a copy, so changes the caller makes to its list after this call do not
        // affect the loop.
        val tmpFileList = ArrayList(files)
        viewModelScope.launch {
            _uploadProductImagesMutableStateFlow.emit(NetworkResult.Loading(isLoading = true))
            tmpFileList.forEach { file ->
                uploadImage(
                    file,
                    { uploadImageResponse ->
                        imageUploadResponse[file] = uploadImageResponse
                    },
                    { uploadImageResponse ->
                        imageUploadError[file] = uploadImageResponse
                    })
            }
            _uploadProductImagesMutableStateFlow.emit(NetworkResult.Loading(isLoading = false))
            // An error is emitted when any upload in the batch failed. HashMap values do not
            // follow the input order of the files.
            onUploadCompleted()
        }
    }

    /**
     * A null file returns without marking interaction or emitting. The maps are cleared, so
     * afterwards they hold at most this one file's outcome.
     */
    fun uploadProductSingleImage(file: File?) {
        if (file == null) return

        // Mark that user has started interacting
        markUserInteraction()

        imageUploadResponse.clear()
        imageUploadError.clear()

        viewModelScope.launch {
            _uploadSingleProductImageMutableStateFlow.emit(NetworkResult.Loading(isLoading = true))
            uploadImage(
                file,
                { uploadImageResponse ->
                    imageUploadResponse[file] = uploadImageResponse
                },
                { uploadImageResponse ->
                    imageUploadError[file] = uploadImageResponse
                })

            _uploadSingleProductImageMutableStateFlow.emit(NetworkResult.Loading(isLoading = false))
            onSingleImageUploadCompleted()
        }

    }

    /**
     * A recorded success is checked first, so it wins over an error. If the upload succeeded with
     * a null body, neither map has an entry and nothing follows Loading(false).
     */
    private suspend fun onSingleImageUploadCompleted() {
        // When the single upload fails, loading is turned off and the upload error is emitted.
        if (imageUploadResponse.values.isNotEmpty()) {
            _uploadSingleProductImageMutableStateFlow.emit(
                NetworkResult.Success(
                    data = imageUploadResponse.values.first()
                )
            )
        } else if (imageUploadError.values.isNotEmpty()) {
            _uploadSingleProductImageMutableStateFlow.emit(
                NetworkResult.Error(errorMessage = imageUploadError.values.first().errorMessage)
            )
        }
    }

    /**
     * Without errors, the Success list holds only non-null responses, so it can be shorter than
     * the list of files.
     */
    private suspend fun onUploadCompleted() {
        if (imageUploadError.values.isNotEmpty()) {
            _uploadProductImagesMutableStateFlow.emit(
                NetworkResult.Error(errorMessage = imageUploadError.values.first().errorMessage)
            )
        } else {
            _uploadProductImagesMutableStateFlow.emit(NetworkResult.Success(data = imageUploadResponse.values.toList()))
        }
    }

    /**
     * Pairs each file with the content type from SelectImageHelper before ImageUtils builds the
     * multipart parts. Returns null rather than an empty list when there are no files.
     */
    private fun prepareReturnImages(imageFiles: List<File>): List<MultipartBody.Part>? {
        val files = imageFiles.map {
            val fileMediaType = SelectImageHelper.getContentType(it)
            Pair(fileMediaType, it)
        }
        if (files.isEmpty()) return null
        return ImageUtils.createImageList(files)
    }

    /**
     * Reports through the two callbacks instead of a return value, so callers record results per
     * file. Errors go through an UploadImageErrorHandler built around onError.
     */
    private suspend fun uploadImage(
        file: File,
        onResponse: (ImageUploadResponse) -> Unit,
        onError: (NetworkResult.Error<Any>) -> Unit,
    ) {
        liveSupportUseCase.uploadDamagedProductImages(
            file = file
        ).run {
            onSuccess {
                it?.let { handleUploadImageResponse(it, onResponse) }
            }
            onError {
                UploadImageErrorHandler(onError)(it)
            }
        }
    }

    /**
     * The request carries the current sessionId and the buyer fields exactly as passed, nulls
     * included. Errors are handed to InitiateLiveSupportLoadingAction.
     */
    fun initiateLiveSupport(
        buyerId: String?,
        buyerName: String?,
        buyerLastName: String?,
        segment: String?,
        vip: Boolean?,
        email: String?,
    ) {
        viewModelScope.launch {
            _liveSupportInitiateMutableStateFlow.emit(NetworkResult.Loading(isLoading = true))
            val request = LiveSupportInitiateRequest(
                sessionId = sessionId,
                userData = LiveSupportUserData(
                    buyerId = buyerId,
                    buyerName = buyerName,
                    buyerLastName = buyerLastName,
                    segment = segment,
                    vip = vip,
                    email = email
                )
            )
            liveSupportUseCase.initiateLiveSupport(request).run {
                onSuccess {
                    it?.let { InitiateLiveSupportSuccessAction(this@LiveSupportViewModel)(it) }

                }
                onError {
                    InitiateLiveSupportLoadingAction(this@LiveSupportViewModel)(it)
                }
            }
        }
    }

    /**
     * Collectors see Loading(true), Loading(false), then the result. A StateFlow can conflate fast
     * updates for a slow collector, but the final value is kept.
     */
    fun checkComplaint(orderItemId: String) {
        viewModelScope.launch {
            _checkComplaintMutableStateFlow.emit(NetworkResult.Loading(isLoading = true))
            liveSupportUseCase.checkComplaint(orderItemId).run {
                // Loading is switched off for either outcome, so it is emitted before the success
                // or error value.
                _checkComplaintMutableStateFlow.emit(NetworkResult.Loading(isLoading = false))
                onSuccess {
                    it?.let { handleCheckComplaintSuccess(it) }
                }
                onError {
                    handleCheckComplaintError(it)
                }
            }
        }
    }

    /**
     * The result stays in the flow until resetCreateComplaintState sets it back to null.
     */
    fun createComplaint(request: ComplaintCreateRequest) {
        viewModelScope.launch {
            _createComplaintMutableStateFlow.emit(NetworkResult.Loading(isLoading = true))

            liveSupportUseCase.createComplaint(request).run {
                onSuccess {
                    it?.let { handleCreateComplaintSuccess(it) }
                }
                onError {
                    handleCreateComplaintError(it)
                }
            }
        }
    }

    /**
     * Returns silently when the message or the resolved step is null or blank, and also for bot
     * events while CD has started; in those cases onResult is never called. Otherwise onResult
     * runs after the request finishes, whether it succeeds or fails.
     */
    fun sendEvent(
        sendByType: EventSendByType,
        eventType: EventType,
        message: String? = null,
        onResult: (() -> Unit) = {},
        flowStep: String? = null,
    ) {
        val resolvedFlowStep = flowStep ?: this.lastFlowStep
        // Block empty or null messages
        if (message.isNullOrBlank() || resolvedFlowStep.isNullOrBlank()) {
            return
        }
        if (cdStarted.value && sendByType == EventSendByType.BOT) {
            return
        }

        // Fill template fields in the message before sending
        val filledMessage = fillMessageTemplateFields(message)

        // Agent fields come only from the cached agentInfo, so they are null until updateAgentInfo
        // has run for this session.
        val agentId = this@LiveSupportViewModel.agentInfo?.agentId
        val agentName = this@LiveSupportViewModel.agentInfo?.getFullName()

        // Example: with ruleSetVersion null the event goes out with "1"; an empty version is sent
        // as empty.
        val version = this@LiveSupportViewModel.ruleSetVersion ?: "1"


        val request = SendEventRequest(
            sessionId = sessionId,
            message = filledMessage,
            sendBy = sendByType,
            eventType = eventType,
            agentId = agentId,
            agentName = agentName,
            flowStep = resolvedFlowStep,
            flowVersion = version
        )
        viewModelScope.launch {
            liveSupportUseCase.sendEvent(request = request).run {
                onSuccess {
                    onResult()
                }
                onError {
                    onResult()
                }
            }
        }
    }

    /**
     * Sent as a RULE event of type ERROR with lastFlowStep as the step. A null or blank message,
     * or no lastFlowStep, means nothing is sent.
     */
    internal fun sendErrorEvent(message: String?) {
        this.sendEvent(
            sendByType = EventSendByType.RULE,
            eventType = EventType.ERROR,
            message = message,
        )
    }

    /**
     * Fill MESSAGE_TEMPLATE_FIELDS in the message string with actual values
     * @param message The message string that may contain template fields
     * @return The message string with template fields replaced with actual values
     */
    fun fillMessageTemplateFields(message: String): String {
        var filledMessage = message

        // Fill LOGIN_NAME with the user's name
        val userName = getUserName(NApplication.getAppContext())
        // The name comes from the application context, so this works without an activity context.
        filledMessage = filledMessage.replace(LOGIN_NAME_TEMPLATE, userName)



        // Fill ORDER_DELIVERY_DATE and ORDER_SHIPPING_DATE with lastSelectedOrder values
        val deliveredDate = RuleSetHelper.lastSelectedOrder?.shippingDetails?.generalInformation?.deliveredDate
        val deliveryTimeInfoDate = RuleSetHelper.lastSelectedOrder?.shippingDetails?.generalInformation?.deliveryTimeInfoDate
        // Shipping date prefers deliveredDate, then deliveryTimeInfoDate, then an empty string.
        // Example: deliveredDate "a" with deliveryTimeInfoDate "d" gives DELIVERY "d" and SHIPPING
        // "a"; with deliveredDate null both become "d".
        val orderShippingDate = if (!deliveredDate.isNullOrEmpty()) {
            deliveredDate
        } else if (!deliveryTimeInfoDate.isNullOrEmpty()) {
            deliveryTimeInfoDate
        } else {
            ""
        }
        // The delivery placeholder uses deliveryTimeInfoDate only, never deliveredDate.
        filledMessage = filledMessage.replace(ORDER_DELIVERY_DATE_TEMPLATE, deliveryTimeInfoDate ?: "")
        filledMessage = filledMessage.replace(ORDER_SHIPPING_DATE_TEMPLATE, orderShippingDate)

        // Fill ORDER_CANCEL_RETURN_CODE with lastReturnOrderItemCampaignNumber
        val returnCode = RuleSetHelper.lastReturnOrderItemCampaignNumber
        filledMessage = filledMessage.replace(ORDER_CANCEL_RETURN_CODE_TEMPLATE, returnCode ?: "")


        // Fill ORDER_COUNT with lastSelectedOrder quantity
        val orderCount = RuleSetHelper.lastSelectedOrder?.quantity?.toString()
        filledMessage = filledMessage.replace(ORDER_COUNT_TEMPLATE, orderCount ?: "")

        // Refund and cancel dates both take the first history entry. An empty or missing history
        // list gives an empty string.
        filledMessage = filledMessage.replace(ORDER_REFUND_DATE_TEMPLATE, RuleSetHelper.lastClaimDetails?.historyList?.getOrNull(0)?.date ?:"")
        filledMessage = filledMessage.replace(ORDER_CANCEL_DATE_TEMPLATE, RuleSetHelper.lastClaimDetails?.historyList?.getOrNull(0)?.date ?:"")


        // Fill PICK_UP_RETURN_DATE with lastReturnOrderItemPickUpReturnDate
        val pickUpReturnDate = RuleSetHelper.lastReturnOrderItemPickUpReturnDate
        filledMessage = filledMessage.replace(PICK_UP_RETURN_DATE_TEMPLATE, pickUpReturnDate ?: "")


        // Logs the whole filled message, user name included, at debug level.
        Log.d("LiveSupportViewModel", "fillMessageTemplateFields - Final result: $filledMessage")
        return filledMessage
    }


    /**
     * Does not clear agent info. getCurrentAgentInfo keeps returning the cached agentInfo, and
     * updateAgentInfo after this stores under the new id.
     */
    fun regenerateSessionId() {
        sessionId = UUID.randomUUID().toString()
    }

    /**
     * Mark that user has manually interacted with the chat (started conversation with agent)
     */
    fun markUserInteraction() {
        hasUserSentMessageToAgent = true
    }

    /**
     * Removes the manager entry for the current sessionId only. To drop the old session's entry,
     * call this before regenerateSessionId.
     */
    fun clearAgentInfo() {
        // Clear agent info using AgentInfoManager
        agentInfoManager.clearAgentInfo(sessionId)
        agentInfo = null
    }

    /**
     * Stores the agent under the current sessionId and caches the returned value for sendEvent and
     * sendSurvey.
     */
    fun updateAgentInfo(nickname: String, participantId: Long? = null, type: String? = null) {
        // Create and store agent info using AgentInfoManager
        agentInfo = agentInfoManager.createAgentInfo(sessionId, nickname, participantId, type)
    }

    /**
     * The cache is checked first. A value found only in the manager is returned but not copied
     * into agentInfo, so sendEvent still sees null.
     */
    fun getCurrentAgentInfo(): AgentInfo? {
        // Get agent info from current session or retrieve from manager
        return agentInfo ?: agentInfoManager.getAgentInfo(sessionId)
    }

    /**
     * Numbering starts at 1 and follows HashMap iteration order, not upload order. Example: two
     * entries give "IMAGE1 URL: u1\nIMAGE2 URL: u2", a null downloadURL gives an empty link, and
     * an empty map gives "".
     */
    fun getUploadedImagesLinks(): String {
        return imageUploadResponse.values
            .mapIndexed { index, uploadResponse ->
                val imageIndex = index + 1
                val link = uploadResponse?.downloadURL ?: ""
                "IMAGE$imageIndex URL: $link"
            }
            .joinToString("\n")
    }

    /**
     * Reset create complaint state
     */
    fun resetCreateComplaintState() {
        // A StateFlow hands its current value to new collectors, so clearing it keeps a later
        // collector from receiving the previous complaint result.
        _createComplaintMutableStateFlow.value = null
    }

    /**
     * Compress a bitmap on the IO dispatcher to the specified maximum size in MB.
     */
    suspend fun compressBitmap(bitmap: Bitmap, maxSizeInMB: Int = 2): Bitmap? = withContext(Dispatchers.IO) {
        // Fully qualified so that it calls the package-level function; an unqualified call with
        // these arguments would resolve to this member and call itself.
        com.priberix.mfandroid.ui.livesupport.presentation.compressBitmap(bitmap, maxSizeInMB)
    }

    /**
     * Reset initiate live support state
     */
    fun resetInitiateState() {
        // Returns the initiate flow to its initial null, so new collectors do not receive the
        // previous initiation result.
        _liveSupportInitiateMutableStateFlow.value = null
    }

    /**
     * Both outcomes are handed to action objects built with this view model, like returnOrderInfo.
     */
    fun retractReturnRequest(claimReturnId:String) {

        viewModelScope.launch {
            _returnRetractMutableStateFlow.emit(NetworkResult.Loading(isLoading = true))
            liveSupportUseCase.retractReturnRequest(claimReturnId = claimReturnId).run {
                onSuccess {
                    it?.let { RetractReturnRequestSuccessAction(this@LiveSupportViewModel)(it) }
                }
                onError {
                    RetractReturnRequestErrorAction(this@LiveSupportViewModel)(it)
                }
            }

        }
    }

    /**
     * Supplies the three use cases to the constructor.
     */
    class LiveSupportViewModelFactory(
        private val useCase: LiveSupportUseCase,
        private val authUseCase: AuthUseCase,
        private val newOrderDetailUseCase: NewOrderDetailUseCase,
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is not checked, so asking this factory for any other ViewModel type ends in a
         * ClassCastException where the result is used.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return LiveSupportViewModel(useCase, authUseCase, newOrderDetailUseCase) as T
        }
    }

}
