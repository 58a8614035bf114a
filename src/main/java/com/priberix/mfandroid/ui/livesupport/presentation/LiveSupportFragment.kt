/*
 * Runs the support chat screen from one fragment. User input, adapter callbacks and timers call
 * into the view model, and the view model's result flows come back through collector objects that
 * append or update chat messages. The fragment's own bot turns end in addNewMessages, reached
 * through showRuleMessages and showStep. State is split three ways: the fragment holds the agent
 * connection, pending text, survey choices and timers; the view model holds the session, steps and
 * picked images; and the shared RuleSetHelper object holds the selected order, login state and
 * login callback. Cancel and return forms are edited in place: a chooser writes into the form
 * object, then the message holding that same object is redrawn.
 */
package com.priberix.mfandroid.ui.livesupport.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.getFilePath
import com.priberix.mfandroid.extension.toCacheFile
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.orderdetail.data.repository.NewOrderDetailRepositoryImpl
import com.priberix.mfandroid.fragment.orderdetail.data.NewOrderDetailService
import com.priberix.mfandroid.fragment.orderdetail.domain.NewOrderDetailUseCase
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.getUserLastName
import com.priberix.mfandroid.manager.getUserName
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.order.GetCancelOrderInfoResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.retrofit.service.AuthRepositoryImpl
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.AuthUseCase
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.retrofit.service.CommonService
import com.priberix.mfandroid.retrofit.service.OrderService
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.ui.livesupport.data.LiveSupportRepositoryImpl
import com.priberix.mfandroid.ui.livesupport.data.model.Announcement
import com.priberix.mfandroid.ui.livesupport.data.model.ChatBotOrderItem
import com.priberix.mfandroid.ui.livesupport.data.model.ComplaintCreateRequest
import com.priberix.mfandroid.ui.livesupport.data.model.EventSendByType
import com.priberix.mfandroid.ui.livesupport.data.model.EventType
import com.priberix.mfandroid.ui.livesupport.data.model.Message
import com.priberix.mfandroid.ui.livesupport.data.model.MessageType
import com.priberix.mfandroid.ui.livesupport.data.model.OrderCancelFormData
import com.priberix.mfandroid.ui.livesupport.data.model.OrderReturnFormData
import com.priberix.mfandroid.ui.livesupport.data.model.ParticipantType
import com.priberix.mfandroid.ui.livesupport.data.model.ReturnRequestInfoResponse
import com.priberix.mfandroid.ui.livesupport.data.model.Rule
import com.priberix.mfandroid.ui.livesupport.data.model.RuleCode
import com.priberix.mfandroid.ui.livesupport.data.model.RuleType
import com.priberix.mfandroid.ui.livesupport.data.model.SurveyType
import com.priberix.mfandroid.ui.livesupport.data.model.VIPStatusType
import com.priberix.mfandroid.ui.livesupport.data.source.ChatBotService
import com.priberix.mfandroid.ui.livesupport.data.source.LiveSupportService
import com.priberix.mfandroid.ui.livesupport.domain.ChatClient
import com.priberix.mfandroid.ui.livesupport.domain.CustomerSupportMessageValuePairs
import com.priberix.mfandroid.ui.livesupport.domain.LiveSupportUseCase
import com.priberix.mfandroid.ui.livesupport.domain.RuleSetHelper
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.viewBinding
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * checkErrorTypeForMessage compares an error type with this code, and a match sends the flow to
 * the end-of-rules step.
 */
const val CLAIM_CANCEL_IN_PROGRESS = "CLAIM_CANCEL_IN_PROGRESS"
const val SELLER_IS_SUSPENDED_FOR_PRODUCT_QUESTION = "SELLER_IS_SUSPENDED_FOR_PRODUCT_QUESTION"
const val PROHIBITED_PRODUCT_QUESTION_TITLE = "PROHIBITED_PRODUCT_QUESTION_TITLE"
const val PROHIBITED_PRODUCT_QUESTION_CONTENT = "PROHIBITED_PRODUCT_QUESTION_CONTENT"
const val PRODUCT_QUESTION_NOT_FOUND = "PRODUCT_QUESTION_NOT_FOUND"
const val PRODUCT_QUESTION_LIMIT_REACHED = "PRODUCT_QUESTION_LIMIT_REACHED"
const val PRODUCT_QUESTION_EMAIL_NOT_VALID = "PRODUCT_QUESTION_EMAIL_NOT_VALID"
const val BAD_REQUEST = "BAD_REQUEST"
const val PRODUCT_QUESTION_CANNOT_HAS_MORE_THAN_FOUR_IMAGES = "PRODUCT_QUESTION_CANNOT_HAS_MORE_THAN_FOUR_IMAGES"
/**
 * A picked image wider or taller than these bounds is scaled down in onImagePicked, keeping its
 * aspect ratio.
 */
private const val IMAGE_HEIGHT = 1080
/**
 * Divided by 1024 before it is passed to compressBitmap, so the value handed over is 2.
 */
private const val IMAGE_MAX_SIZE = 2048
private const val IMAGE_WIDTH = 1080

/**
 * The live support screen: the chatbot walks the buyer through the rule set from the server
 * (orders, cancel and return forms, complaints, invoices, questions to the seller, surveys); the
 * "CD" code hands the chat to a live agent over [ChatClient]. The results of the view model's
 * calls are turned into chat messages by the collectors beside this class.
 */
class LiveSupportFragment : BaseFragment(), LoginRequiredFragment {

    internal val binding by viewBinding(LiveSupportBindingFunction)

    /**
     * The factory only runs when no view model exists yet for this fragment, so a recreated
     * fragment keeps the earlier view model and its services. The live support service comes from
     * its own Retrofit; every other service comes from the common one.
     */
    internal val viewModel: LiveSupportViewModel by viewModels {
        // Each call builds a new HTTP client through httpClient() and a new Retrofit, so every
        // service here has its own client.
        fun <T> service(type: Class<T>): T = RetrofitApi.provideRetrofit(httpClient()).create(type)
        LiveSupportViewModel.LiveSupportViewModelFactory(
            LiveSupportUseCase(
                LiveSupportRepositoryImpl(
                    service(ChatBotService::class.java),
                    RetrofitApi.provideLiveSupportRetrofit(httpClient()).create(LiveSupportService::class.java)
                )
            ),
            AuthUseCase(AuthRepositoryImpl(service(AuthService::class.java), service(CommonService::class.java))),
            NewOrderDetailUseCase(
                NewOrderDetailRepositoryImpl(
                    service(NewOrderDetailService::class.java),
                    service(OrderService::class.java),
                    service(ProductService::class.java)
                )
            )
        )
    }

    /**
     * Set in onViewCreated; anything that touches it earlier throws.
     */
    internal lateinit var messagesAdapter: LiveSupportMessagesAdapter

    /** The live agent's connection, once the chat is handed over. */
    internal var chatClient: ChatClient? = null

    /** The text the buyer sent to the bot, shown once the bot has taken it. */
    internal var pendingUserMessage: String? = null

    /**
     * Counts the buyer's complaint checks. onComplaintCheck raises it before each server call.
     */
    internal var complaintCheckRetryCount = 0

    /**
     * Filled from the announcements flow; setupAnnouncementsView draws from it.
     */
    internal var announcements: List<Announcement> = emptyList()

    /** Whether the survey being sent is the bot's own, not the one after a live agent. */
    internal var isSurveyBot = false

    /**
     * Null once the view is gone, so callers can skip the attachment button without touching a
     * destroyed binding.
     */
    internal val orderButtonView: View?
        get() = view?.let { binding.ivAddAttachment }

    /**
     * canScrollVertically(1) is false when the list cannot move further down, including when all
     * messages fit on screen.
     */
    internal val isUserAtBottom: Boolean
        get() = !binding.rvLiveSupportMessages.canScrollVertically(1)

    /**
     * At most one bot timer and one agent timer run, because starting either one cancels the
     * previous job of that kind.
     */
    private var chatBotTimerJob: Job? = null
    private var liveSupportTimerJob: Job? = null
    /**
     * Tracks how many multiple-choice survey options are checked. It is clamped at zero so that
     * extra unchecks cannot make it negative.
     */
    private var surveySelectionCount = 0
    private var surveyTopic: String? = null
    /**
     * Kept as one instance so onDestroy can check, by identity, that the shared helper still
     * points at this fragment's callback before clearing it.
     */
    private val requireLoginCallback: () -> Unit = { forceUserToLogin(this, LoginRequiredTransaction.Type.LIVE_SUPPORT) }

    /**
     * TakePicturePreview returns a small bitmap, or null when the buyer cancels; null is ignored.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        bitmap?.let { onImagePicked(it) }
    }

    /**
     * The chosen image is decoded into a full bitmap on the main thread before scaling.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { onImagePicked(MediaStore.Images.Media.getBitmap(requireContext().contentResolver, it)) }
    }

    /**
     * Requests pass through the request decorator with the authorization parameter generator.
     */
    private fun httpClient() = RetrofitApi.provideHttpClient(
        N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
    )

    override fun getLayoutID(): Int = R.layout.fragment_live_support

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Login state and the login callback are written into the shared RuleSetHelper, so rules
        // evaluated there see this screen's state. resumeAfterLogin later flips the flag.
        setPageIndex(PageManagerFragment.LIVE_SUPPORT)
        RuleSetHelper.isUserLogin = isUserLogin(requireContext())
        RuleSetHelper.requireLoginCallback = requireLoginCallback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every adapter callback is an object wrapping this fragment, so clicks in the list come
        // back to the internal methods below.
        messagesAdapter = LiveSupportMessagesAdapter(
            onOptionSelected = OptionSelectedCallback(this),
            onButtonComponentClick = ButtonComponentClickReference(this),
            onOrderItemSelected = OrderItemSelectedReference(this),
            onOrdersRequireLoadMore = OrdersRequireLoadMoreFunction(this),
            onVideoClick = VideoClickReference(this),
            onImagePreviewMessageClick = ImagePreviewMessageClickReference(this),
            onSurveyRated = SurveyRatedReference(this),
            forms = LiveSupportMessagesAdapter.FormCallbacks(
                onOrderCancelQuantityClick = OrderCancelQuantityClickFunction(this),
                onOrderCancelReasonClick = OrderCancelReasonClickCallback(this),
                onOrderCancelClick = OrderCancelClickCallback(this),
                onOrderCancelApproveClick = OrderCancelApproveClickCallback(this),
                onOrderReturnQuantityClick = OrderReturnQuantityClickCallback(this),
                onOrderReturnReasonClick = OrderReturnReasonClickCallback(this),
                onOrderReturnClick = OrderReturnClickCallback(this),
                onOrderReturnApproveClick = OrderReturnApproveClickReference(this),
                onOrderReturnCancelClick = OrderReturnCancelClickCallback(this),
                onOrderReturnDateClick = OrderReturnDateClickReference(this),
                onOrderReturnAddressClick = OrderReturnAddressClickReference(this),
                onAskSeller = AskSellerReference(this),
                onAskSellerFormOpen = AskSellerFormOpenReference(this),
                onAskSellerIssueClick = AskSellerIssueClickReference(this),
                onInvoiceComponentClick = InvoiceComponentClickReference(this),
                onProductCargoFollowUrl = ProductCargoFollowUrlReference(this),
                onImageUploadPhotoClick = ImageUploadPhotoClickReference(this),
                onImageUploadSendClick = ImageUploadSendClickReference(this),
                onComplaintSubmit = ComplaintSubmitReference(this),
                onDeliveryProblemClick = DeliveryProblemClickReference(this),
                onSurveyBotApply = SurveyBotApplyReference(this),
                onComplaintCheck = ComplaintCheckReference(this),
                onProductCargoNoSelected = ProductCargoNoSelectedReference(this),
                onSurveyOptionSelected = SurveyOptionSelectedReference(this),
                onSurveyOptionMultipleSelected = SurveyOptionMultipleSelectedReference(this),
            ),
        )
        // The adapter must be attached before collectFlows, because collectors append messages to
        // it as soon as a flow has a value.
        binding.rvLiveSupportMessages.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLiveSupportMessages.adapter = messagesAdapter
        // The order is fixed: input wiring, then flow collection, then the first bot inactivity
        // timer.
        bindInput()
        collectFlows()
        startChatBotTimer()
    }

    private fun bindInput() = with(binding) {
        etMessageInput.addTextChangedListener(MessageInputTextWatcher(this))
        // Send stays disabled until the text watcher enables it, and the attachment button stays
        // hidden until something else shows it.
        ivSendMessage.isEnabled = false
        ivSendMessage.setOnClickListener { sendMessageFromInput() }
        ivAddAttachment.isVisible = false
        ivAddAttachment.setOnClickListener {
            LiveSupportOrdersBottomSheet().show(childFragmentManager, LiveSupportOrdersBottomSheet::class.java.simpleName)
        }
        ivBack.setOnClickListener { navigateBack() }
        toolbar.ivClose.setOnClickListener { navigateBack() }
        // The main menu button restarts the flow at the MAIN rule and records it as a step.
        btnMainMenu.setOnClickListener { showStep(emptyList(), RuleCode.MAIN.value) }
        btnNewMessageNotification.setOnClickListener {
            btnNewMessageNotification.isVisible = false
            scrollToEnd()
        }
        // Toggles the full announcements list open or closed.
        btnSeeAll.setOnClickListener { clAllAnnouncementsContainer.isVisible = !clAllAnnouncementsContainer.isVisible }
        btnSendSurvey.isVisible = false
        btnSendSurvey.setOnClickListener { sendSurvey() }
        ivPreviewImageClose.setOnClickListener { frLayoutImagePreview.isVisible = false }
    }

    private fun collectFlows() {
        // Collection stops when the view drops below STARTED and restarts when it returns. Because
        // these are state flows, a restart delivers each flow's latest value again. filterNotNull
        // skips their initial null.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.getSetupMutableStateFlow.filterNotNull().collect(SetupCollector(this@LiveSupportFragment)) }
                launch { viewModel.getRulesMutableStateFlow.filterNotNull().collect(RulesCollector(this@LiveSupportFragment)) }
                launch { viewModel.announcementsStateFlow.collect(AnnouncementsCollector(this@LiveSupportFragment)) }
                launch { viewModel.getProductOrderListMutableStateFlow.filterNotNull().collect(OrderListFlowCollector(this@LiveSupportFragment)) }
                launch { viewModel.sendMessageMutableStateFlow.filterNotNull().collect(SendMessageCollector(this@LiveSupportFragment)) }
                launch { viewModel.cancelOrderItemMutableStateFlow.filterNotNull().collect(OrderItemCancelFlowCollector(this@LiveSupportFragment)) }
                launch { viewModel.cancelOrderInfoMutableStateFlow.filterNotNull().collect(OrderCancelInfoFlowCollector(this@LiveSupportFragment)) }
                launch { viewModel.returnOrderItemMutableStateFlow.filterNotNull().collect(OrderItemReturnFlowCollector(this@LiveSupportFragment)) }
                launch { viewModel.returnOrderInfoMutableStateFlow.filterNotNull().collect(OrderReturnInfoCollector(this@LiveSupportFragment)) }
                launch { viewModel.returnRetractMutableStateFlow.filterNotNull().collect(ReturnRetractCollector(this@LiveSupportFragment)) }
                launch { viewModel.askSellerMutableStateFlow.filterNotNull().collect(AskSellerResultCollector(this@LiveSupportFragment)) }
                launch { viewModel.eInvoiceMutableStateFlow.filterNotNull().collect(EInvoiceFlowCollector(this@LiveSupportFragment)) }
                launch { viewModel.sendSurveyMutableStateFlow.filterNotNull().collect(SendSurveyCollector(this@LiveSupportFragment)) }
                launch {
                    viewModel.getClaimHistoryDetailsResponseMutableStateFlow.filterNotNull()
                        .collect(OrderClaimHistoryFlowCollector(this@LiveSupportFragment))
                }
                launch {
                    viewModel.getClaimAmountsCalculatorResponseMutableStateFlow.filterNotNull()
                        .collect(ClaimAmountsCollector(this@LiveSupportFragment))
                }
                launch { viewModel.uploadProductImagesMutableStateFlow.filterNotNull().collect(UploadImagesCollector(this@LiveSupportFragment)) }
                launch {
                    viewModel.uploadSingleProductImageMutableStateFlow.filterNotNull()
                        .collect(SingleUploadImagesCollector(this@LiveSupportFragment))
                }
                launch { viewModel.liveSupportInitiateMutableStateFlow.filterNotNull().collect(StartCdCollector(this@LiveSupportFragment)) }
                // These three jobs collect their own flows and are started and stopped along with
                // the collectors above.
                launch { ComplaintCheckFlowJob(this@LiveSupportFragment).collectFlow() }
                launch { ComplaintCreateFlowJob(this@LiveSupportFragment).collectFlow() }
                launch { ObserveCdStartedAction(this@LiveSupportFragment).run() }
            }
        }
    }

    override fun onDestroyView() {
        // Both timers run in the view lifecycle scope and are cancelled here together with the
        // view.
        resetTimer()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The agent connection outlives the view but not the fragment.
        chatClient?.disconnect()
        chatClient = null
        LiveSupportOrdersBottomSheet.clearCache()
        // A newer screen may already have installed its own callback; only this fragment's
        // callback is replaced, with a no-op.
        if (RuleSetHelper.requireLoginCallback === requireLoginCallback) RuleSetHelper.requireLoginCallback = {}
        super.onDestroy()
    }

    // Messages

    internal fun getLeftMessage(text: String) = Message(UUID.randomUUID().toString(), MessageType.LEFT_TEXT, text)

    /**
     * Adds a bot-side text bubble and scrolls to it.
     */
    internal fun addLeftMessage(text: String) {
        messagesAdapter.addItem(getLeftMessage(text))
        scrollToEnd()
    }

    /**
     * Adds a buyer-side text bubble and scrolls to it.
     */
    internal fun addRightTextMessage(text: String) {
        messagesAdapter.addItem(Message(UUID.randomUUID().toString(), MessageType.RIGHT_TEXT, text))
        scrollToEnd()
    }

    /**
     * Shows the messages, each with the selected order attached where its rule needs one; an order
     * list asks for its first page of orders, a return's retract step withdraws the selected
     * order's return.
     */
    internal fun addNewMessages(messages: List<Message>) {
        // An empty list changes nothing and does not scroll.
        if (messages.isEmpty()) return
        // Each message gets the last selected order before it is shown; the helper calls back when
        // a message has to be redrawn.
        messages.forEach { message ->
            RuleSetHelper.setOrderInfoForNext(message, RuleSetHelper.lastSelectedOrder) {
                messagesAdapter.updateMessage(message)
            }
        }
        // The items are replaced with a new concatenated list instead of being added one by one.
        messagesAdapter.items = messagesAdapter.items + messages
        messages.forEach { message ->
            if (message.type == MessageType.ORDER_LIST) viewModel.getOrders(message.id)
            if (message.rule?.type == RuleType.RETURN_RETRACT_COMPONENT) {
                // With no selected order or no active claim, an empty claim id is sent.
                viewModel.retractReturnRequest(RuleSetHelper.lastSelectedOrder?.activeClaimId.orEmpty())
            }
            // A final survey shown while surveys are on is treated as the live agent's survey, and
            // its timeout runs with the agent timeout value.
            if (message.type == MessageType.SURVEY_FINAL && viewModel.isSurveyEnable) {
                isSurveyBot = false
                viewLifecycleOwner.lifecycleScope.launch { SurveyTimeoutAction(viewModel.cdTimeout, this@LiveSupportFragment).run() }
            }
        }
        scrollToEnd()
    }

    /**
     * Shows the messages, then the rule chain that starts at [next]. A [next] that names no rule
     * but reads as a sentence (a rule's no_order text) is shown as the bot's reply.
     */
    internal fun showRuleMessages(messages: List<Message>, next: String) {
        // An empty next shows only the given messages. If no rule matches next, a text with a
        // space, such as "You have no orders", becomes a bot bubble, while a bare code such as
        // "MAIN" adds nothing.
        val nextMessages = if (next.isEmpty()) {
            emptyList()
        } else {
            RuleSetHelper.getMessageForNext(next, requireContext())
                ?.let { listOf(it) + RuleSetHelper.checkNextMessageTree(it, requireContext()) }
                ?: listOfNotNull(next.takeIf { it.contains(' ') }?.let { getLeftMessage(it) })
        }
        addNewMessages(messages + nextMessages)
    }

    /**
     * Same path as showRuleMessages.
     */
    internal fun appendMessages(messages: List<Message>, next: String) = showRuleMessages(messages, next)

    /**
     * Same path as showRuleMessages.
     */
    internal fun addBotMessages(messages: List<Message>, next: String) = showRuleMessages(messages, next)

    /**
     * When the buyer caused the step, both timers are cancelled and the bot's inactivity timer
     * starts over.
     */
    internal fun addNextMessageTree(messages: List<Message>, next: String, fromUser: Boolean) {
        if (fromUser) {
            resetTimer()
            startChatBotTimer()
        }
        showRuleMessages(messages, next)
    }

    /** Moves the flow to [step] and records it for the events and the survey. */
    internal fun showStep(messages: List<Message>, step: String) {
        // Every call appends the step, so the same step can appear more than once in the list.
        viewModel.lastFlowStep = step
        viewModel.stepList = viewModel.stepList + step
        showRuleMessages(messages, step)
    }

    internal fun proceedToNextStep(step: String) = showStep(emptyList(), step)

    /** Sends the buyer on to the return form of [type] for the selected order. */
    internal fun redirectToReturnFlow(type: RuleType) {
        // If no rule has that type, the flow goes to the end-of-rules step instead.
        val rule = RuleSetHelper.allRules.firstOrNull { it.type == type } ?: return showStep(emptyList(), RuleSetHelper.endOfRuleCode)
        addNewMessages(listOfNotNull(RuleSetHelper.getMessage(rule)))
    }

    /**
     * Goes to the agent only when connected, but is logged as a bot event either way.
     */
    internal fun sendBotEventMessage(text: String) {
        chatClient?.sendMessage(text)
        viewModel.sendEvent(EventSendByType.BOT, EventType.MESSAGE, text)
    }

    internal fun scrollToEnd() {
        if (view == null) return
        // Posting waits until the adapter's latest change is laid out, so the scroll reaches the
        // true last item.
        binding.rvLiveSupportMessages.post {
            if (messagesAdapter.itemCount > 0) binding.rvLiveSupportMessages.scrollToPosition(messagesAdapter.itemCount - 1)
        }
    }

    internal fun showCommonErrorMessage() = printToastMessage(R.string.error_occurred_msg)

    /**
     * Only a claim cancel already in progress changes the flow; other error types leave the chat
     * as it is.
     */
    internal fun checkErrorTypeForMessage(errorType: String?) {
        if (errorType == CLAIM_CANCEL_IN_PROGRESS) showStep(emptyList(), RuleSetHelper.endOfRuleCode)
    }

    /**
     * With send set to true the text goes through the same path as a tap on the send button.
     */
    internal fun setMessageInput(message: String, send: Boolean) {
        binding.etMessageInput.setText(message)
        if (send) sendMessageFromInput()
    }

    private fun sendMessageFromInput() {
        // The text is trimmed, and blank input is ignored without clearing the field.
        val text = binding.etMessageInput.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) return
        binding.etMessageInput.setText("")
        resetTimer()
        val client = chatClient
        // With an agent connected the text goes to the agent at once and the agent timer restarts.
        // Otherwise it goes to the bot and is held in pendingUserMessage until the bot's answer
        // shows it.
        if (client != null) {
            viewModel.markUserInteraction()
            client.sendMessage(text)
            addRightTextMessage(text)
            startLiveSupportTimer()
        } else {
            pendingUserMessage = text
            viewModel.sendMessage(text)
            startChatBotTimer()
        }
    }

    // Choices in the chat

    internal fun optionSelected(rule: Rule) {
        (rule.button_text_tr ?: rule.text_tr)?.let { addRightTextMessage(it) }
        // The button text is echoed as the buyer's message if present, the rule text otherwise.
        // The LOGIN, CLOSE and CD codes act directly; any other code, or the rule's next if there
        // is no code, opens the next rule tree.
        when (rule.code) {
            RuleType.LOGIN.value -> RuleSetHelper.requireLoginCallback()
            RuleType.CLOSE.value -> navigateBack()
            RuleType.CD.value, RuleCode.CD.value -> startLiveSupport()
            else -> addNextMessageTree(emptyList(), rule.code ?: rule.next.orEmpty(), true)
        }
    }

    internal fun onButtonComponentClick(rule: Rule) {
        // A deeplink with a link opens that link; anything else behaves as an option choice.
        if (rule.type == RuleType.DEEPLINK && !rule.link.isNullOrEmpty()) {
            onProductCargoFollowUrl(rule.link)
        } else {
            optionSelected(rule)
        }
    }

    /** Hands the chat to a live agent: the bot's chat is cleared and a session is opened. */
    private fun startLiveSupport() {
        // A new session id is made before the chat is reset and the agent session is requested.
        viewModel.regenerateSessionId()
        viewModel.setCdStarted(true)
        resetChatAfterMessage()
        val client = ClientManager.getClientData()
        // The VIP flag is true only when the buyer's status equals the VIP value; the member id is
        // sent as text or null.
        viewModel.initiateLiveSupport(
            client.memberId?.toString(),
            getUserName(requireContext()),
            getUserLastName(requireContext()),
            client.buyerVIPStatus,
            client.buyerVIPStatus == VIPStatusType.VIP.value,
            null
        )
    }

    internal fun onMessage(message: CustomerSupportMessageValuePairs) {
        // The client may call this off the main thread; with no activity or no view the message is
        // dropped.
        activity?.runOnUiThread {
            if (view == null) return@runOnUiThread
            val from = message.from.nameValuePairs
            // Only agent messages are shown; messages from other participants are ignored.
            if (from.type == ParticipantType.AGENT.value) {
                viewModel.updateAgentInfo(from.nickname, from.participantId, from.type)
                messagesAdapter.addItem(
                    Message(UUID.randomUUID().toString(), MessageType.LEFT_TEXT, message.text, agentName = from.nickname)
                )
                // A buyer reading older messages is not pulled down; the new message button
                // appears instead.
                if (isUserAtBottom) scrollToEnd() else binding.btnNewMessageNotification.isVisible = true
                resetTimer()
                startLiveSupportTimer()
            }
        }
    }

    /** The agent's session ended: the input closes and the survey is offered where it is on. */
    internal fun onConnectionLost() {
        // The connection state is cleared before the view check, so it resets even when there is
        // no view.
        resetTimer()
        chatClient = null
        viewModel.setCdStarted(false)
        viewModel.clearAgentInfo()
        if (view == null) return
        binding.viewCdOverlay.isVisible = true
        binding.etMessageInput.isEnabled = false
        binding.clMessagesBottomView.isVisible = false
        binding.btnMainMenu.isVisible = true
        // The final survey is offered only when surveys are on and the helper builds a message
        // from the survey rule.
        if (viewModel.isSurveyEnable) addNewMessages(listOfNotNull(RuleSetHelper.getMessage(viewModel.surveyFinalRule)))
    }

    internal fun onVideoClick(url: String) {
        // The video address goes to the player under the bundle key the player page reads.
        baseActivity.openFragment(
            PageManagerFragment.VIDEO_PLAYER, Animation.UNDEFINED, false,
            Bundle().apply { putString("LIVE_SUPORT_VIDEO_URL", url) }
        )
    }

    internal fun onImagePreviewMessageClick(url: String) {
        // The image loads into the preview, and the preview's close button hides it again.
        binding.ivPreviewImage.load(url)
        binding.frLayoutImagePreview.isVisible = true
    }

    /**
     * Hides both the agent overlay and the image preview.
     */
    internal fun closeOverlay() {
        binding.viewCdOverlay.isVisible = false
        binding.frLayoutImagePreview.isVisible = false
    }

    /**
     * Shows the input bar again and lets the buyer type.
     */
    internal fun enableTextInput() {
        binding.clMessagesBottomView.isVisible = true
        binding.etMessageInput.isEnabled = true
    }

    internal fun navigateBack() {
        // The keyboard is closed first so it does not stay open over the previous screen.
        closeKeyboard()
        baseActivity.onBackPressed()
    }

    internal fun setupAnnouncementsView() {
        // An announcement's text is used if present, its title otherwise; one with neither is left
        // out. The pager and the full list each get their own adapter over the same texts.
        val texts = announcements.mapNotNull { it.text ?: it.title }
        binding.clAnnouncements.isVisible = texts.isNotEmpty()
        binding.vpAnnouncements.adapter = AnnouncementsAdapter(texts)
        binding.rvAllAnnouncements.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAllAnnouncements.adapter = AnnouncementsAdapter(texts)
    }

    // Timers

    /** The bot warns once its grace period is over and closes the screen at its timeout. */
    internal fun startChatBotTimer() {
        // Does nothing when the bot timer is off or an agent chat has started. Times are in
        // seconds: a grace period of 60 and a timeout of 180 give the warning at 60 s and the
        // action at 180 s. A timeout shorter than the grace period runs the action right after the
        // warning.
        if (!viewModel.isChatBotTimerEnable || viewModel.cdStarted.value) return
        chatBotTimerJob?.cancel()
        chatBotTimerJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(viewModel.botGracePeriod * 1000L)
            addLeftMessage(getString(R.string.live_support_inactivity_warning))
            delay((viewModel.botTimeout - viewModel.botGracePeriod).coerceAtLeast(0) * 1000L)
            ChatBotTimerAction(this@LiveSupportFragment).run()
        }
    }

    /** A silent agent chat is warned after its grace period and closed at its timeout. */
    internal fun startLiveSupportTimer() {
        // Not gated like the bot timer. With a grace period of 30 and a timeout of 120, the buyer
        // is warned at 30 s, and at 120 s the agent is disconnected and the chat is closed as a
        // lost connection.
        liveSupportTimerJob?.cancel()
        liveSupportTimerJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(viewModel.cdGracePeriod * 1000L)
            addLeftMessage(getString(R.string.live_support_inactivity_warning))
            delay((viewModel.cdTimeout - viewModel.cdGracePeriod).coerceAtLeast(0) * 1000L)
            chatClient?.disconnect()
            onConnectionLost()
        }
    }

    internal fun resetTimer() {
        chatBotTimerJob?.cancel()
        liveSupportTimerJob?.cancel()
    }

    // Orders

    internal fun orderItemSelected(orderItem: ChatBotOrderItem, rule: Rule?) {
        // The order and its rule are kept in the shared helper, so later rules and forms can read
        // them.
        RuleSetHelper.lastSelectedOrder = orderItem
        RuleSetHelper.lastSelectedOrderRule = rule
        addRightTextMessage(orderItem.productTitle)
        val claimId = orderItem.activeClaimId
        // An empty claim id counts as no active claim.
        if (!claimId.isNullOrEmpty()) {
            // The claim's dates fill the next messages, so they are fetched first.
            viewModel.getClaimHistoryDetails(DEVICE_ID(), orderItem.activeClaimTypeName.orEmpty(), orderItem.id, claimId)
        } else {
            orderItemSelectedProcesses(orderItem, rule)
        }
    }

    /**
     * Sets the order again because this is also reached after the claim history arrives, and it
     * continues the rule's next step as a buyer action.
     */
    internal fun orderItemSelectedProcesses(orderItem: ChatBotOrderItem, rule: Rule?) {
        RuleSetHelper.lastSelectedOrder = orderItem
        addNextMessageTree(emptyList(), rule?.next.orEmpty(), true)
    }

    /** Adds a loaded page of orders to the order list message it was asked for. */
    internal fun updateOrderComponentList(orders: List<ChatBotOrderItem>) {
        // The page is matched to its list by the first order's message id, falling back to the
        // last order list; an empty page with no order list anywhere is dropped. Orders already
        // listed are skipped: holding 1 and 2 and receiving 2 and 3 adds only 3.
        val messageId = orders.firstOrNull()?.messageId
        val message = messagesAdapter.items.lastOrNull { it.id == messageId }
            ?: messagesAdapter.items.lastOrNull { it.type == MessageType.ORDER_LIST }
            ?: return
        message.orders = ArrayList(message.orders.orEmpty() + orders.filter { order -> message.orders?.none { it.id == order.id } ?: true })
        messagesAdapter.updateMessage(message)
    }

    internal fun ordersRequireLoadMore(message: Message, index: Int) {
        // Only asks for another page while the view model says that list has more.
        if (viewModel.hasMoreOrdersForLiveChat(message.id)) viewModel.getOrders(message.id)
    }

    internal fun onDeliveryProblemClick(item: ChatBotOrderItem?) {
        // Falls back to the last selected order; with neither, nothing happens.
        val order = item ?: RuleSetHelper.lastSelectedOrder ?: return
        RuleSetHelper.lastSelectedOrder = order
        // The reason group is set before the check so the complaint flow knows it is about an
        // undelivered product.
        RuleSetHelper.lastReasonGroup = RuleSetHelper.REASON_GROUP_NOT_DELIVERED_PRODUCT
        viewModel.checkComplaint(order.id)
    }

    internal fun onProductCargoFollowUrl(url: String?) {
        // A blank address is ignored.
        if (url.isNullOrBlank()) return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    internal fun onProductCargoNoSelected(cargoNo: String?) {
        if (cargoNo.isNullOrEmpty()) return
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The cargo number is copied with itself as the clip label and then shown in a toast.
        clipboard.setPrimaryClip(ClipData.newPlainText(cargoNo, cargoNo))
        printToastMessage(cargoNo)
    }

    private fun chooseQuantity(max: Int?, selected: Int, onChosen: (Int) -> Unit) {
        // Choices run from 1 to max, or just 1 when max is null, and the current choice is
        // preselected. With max 3 the options are 1, 2 and 3; picking the third entry, index 2,
        // gives quantity 3.
        val options = (1..(max ?: 1)).map { it.toString() }
        LiveSupportSingleSelectionBottomSheet.newInstance(
            getString(R.string.live_support_select), { index -> onChosen(index + 1) }, options, selected - 1
        ).show(childFragmentManager, LiveSupportSingleSelectionBottomSheet::class.java.simpleName)
    }

    private fun choose(options: List<String>, onChosen: (Int) -> Unit) {
        LiveSupportSingleSelectionBottomSheet.newInstance(getString(R.string.live_support_select), onChosen, options)
            .show(childFragmentManager, LiveSupportSingleSelectionBottomSheet::class.java.simpleName)
    }

    /**
     * Finds the newest message that holds this exact form object, by identity, and redraws it.
     */
    private fun updateMessageOf(cancel: OrderCancelFormData? = null, ret: OrderReturnFormData? = null) {
        messagesAdapter.updateMessage(
            messagesAdapter.items.lastOrNull {
                (cancel != null && it.orderCancelFormData === cancel) || (ret != null && it.orderReturnFormData === ret)
            }
        )
    }

    internal fun onOrderCancelQuantityClick(data: OrderCancelFormData) =
        chooseQuantity(data.chatBotOrderItem.quantity, data.selectedQuantity) {
            data.selectedQuantity = it
            updateMessageOf(cancel = data)
        }

    internal fun onOrderCancelReasonClick(data: OrderCancelFormData) {
        RuleSetHelper.lastSelectedOrder = data.chatBotOrderItem
        // The reasons come back through the view model, and showOrderCancelReasonDialog offers
        // them.
        viewModel.cancelOrderInfo(data.chatBotOrderItem.orderNumber)
    }

    internal fun showOrderCancelReasonDialog(data: OrderCancelFormData?, response: GetCancelOrderInfoResponse?) {
        val reasons = response?.reasonTypes.orEmpty()
        // Nothing opens without a form or without reasons. The chosen index maps straight back to
        // the reason at that position.
        if (data == null || reasons.isEmpty()) return
        choose(reasons.map { it.orderItemCancelReasonTypeValue.orEmpty() }) {
            data.selectedReason = reasons[it]
            updateMessageOf(cancel = data)
        }
    }

    /** The amounts to be refunded are worked out first; the approval follows them. */
    internal fun onOrderCancelClick(data: OrderCancelFormData) {
        RuleSetHelper.lastSelectedOrder = data.chatBotOrderItem
        // Both forms ask for the refund amounts with the selected quantity before approval.
        viewModel.getClaimCalculator(DEVICE_ID(), data.chatBotOrderItem.id, data.selectedQuantity)
    }

    /**
     * Sends the cancel request with what the form currently holds.
     */
    internal fun onOrderCancelApproveClick(data: OrderCancelFormData) = viewModel.cancelOrderItem(data)

    internal fun onOrderReturnQuantityClick(data: OrderReturnFormData) =
        chooseQuantity(data.chatBotOrderItem.quantity, data.selectedQuantity) {
            data.selectedQuantity = it
            updateMessageOf(ret = data)
        }

    internal fun onOrderReturnReasonClick(data: OrderReturnFormData) {
        RuleSetHelper.lastSelectedOrder = data.chatBotOrderItem
        val info = data.returnOrderInfoResponse
        // The return info is fetched once and then kept on the form, so later taps reuse it.
        if (info == null) viewModel.returnOrderInfo(data.chatBotOrderItem.id) else updateReturnForm(data, info)
    }

    /** Offers the return reasons that the return info gives. */
    internal fun updateReturnForm(data: OrderReturnFormData?, info: ReturnRequestInfoResponse?) {
        val reasons = info?.returnReasonDTOList.orEmpty()
        if (data == null || reasons.isEmpty()) return
        // Stored on the form so the date and address choosers can read it.
        data.returnOrderInfoResponse = info
        choose(reasons.map { it.value.orEmpty() }) {
            data.selectedReason = reasons[it]
            updateMessageOf(ret = data)
        }
    }

    internal fun onOrderReturnClick(data: OrderReturnFormData) {
        RuleSetHelper.lastSelectedOrder = data.chatBotOrderItem
        viewModel.getClaimCalculator(DEVICE_ID(), data.chatBotOrderItem.id, data.selectedQuantity)
    }

    internal fun onOrderReturnApproveClick(data: OrderReturnFormData?) {
        data ?: return
        // The return request suspends, so it runs in the view lifecycle scope and stops with the
        // view.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.returnOrderItem(data, DEVICE_ID(), requireContext()) }
    }

    internal fun onOrderReturnCancelClick(rule: Rule) =
        addNextMessageTree(emptyList(), rule.cancel ?: RuleSetHelper.endOfRuleCode, true)

    internal fun onOrderReturnDateClick(data: OrderReturnFormData?) {
        // Dates come from the stored return info; without them the chooser does not open. Both the
        // date value and its text are written into the form.
        val dates = data?.returnOrderInfoResponse?.availableDates.orEmpty()
        if (data == null || dates.isEmpty()) return
        choose(dates.map { it.dateStr.orEmpty() }) {
            data.selectedDate = dates[it].date
            data.selectedDateText = dates[it].dateStr
            updateMessageOf(ret = data)
        }
    }

    internal fun onOrderReturnAddressClick(data: OrderReturnFormData?) {
        // The address title is shown in the chooser; its id, title, name and address are copied
        // into the form.
        val addresses = data?.returnOrderInfoResponse?.buyerAddressList.orEmpty()
        if (data == null || addresses.isEmpty()) return
        choose(addresses.map { it.title.orEmpty() }) {
            val address = addresses[it]
            data.selectedAddressId = address.id
            data.selectedAddressTitle = address.title
            data.selectedAddressName = address.fullName
            data.selectedAddress = address.address
            updateMessageOf(ret = data)
        }
    }

    // Invoices and the seller

    /**
     * A managed seller's e-invoice comes from the server, another seller's from its link; without
     * either the seller is asked for it.
     */
    internal fun onInvoiceComponentClick(message: Message) {
        // The message's own order comes first, then the last selected one; with neither, nothing
        // happens.
        val order = message.selectedOrder ?: RuleSetHelper.lastSelectedOrder ?: return
        val link = order.sellerEInvoiceLink
        when {
            order.managedSellerEInvoiceAvailable == true -> viewModel.getEInvoice(order.orderNumber)
            !link.isNullOrEmpty() -> viewLifecycleOwner.lifecycleScope.launch {
                // The download runs on the IO dispatcher. Success shows the saved file's path, and
                // any exception shows the common error.
                runCatching { withContext(Dispatchers.IO) { downloadInvoicePdf(link, order.orderNumber) } }
                    .onSuccess { printToastMessage(order.orderNumber.getFilePath(baseActivity)) }
                    .onFailure { showCommonErrorMessage() }
            }
            else -> viewModel.askSeller(
                DEVICE_ID(), order.productId, message.text, message.text,
                RuleSetHelper.invoiceRequestQuestionType, order.sellerId, false
            )
        }
    }

    /**
     * Decodes the server's base64 PDF and writes it to the order's file path. An empty string
     * shows the common error instead.
     */
    internal fun generatePDFFromBase64(base64: String, orderNumber: String) {
        if (base64.isEmpty()) return showCommonErrorMessage()
        val path = orderNumber.getFilePath(baseActivity)
        FileOutputStream(path).use { it.write(Base64.decode(base64, Base64.DEFAULT)) }
        printToastMessage(path)
    }

    /**
     * Hands the question form message to its own action object.
     */
    internal fun onAskSeller(message: Message) = OnAskSellerAction(message, this).run()

    /**
     * Shows the question form built from the rule, if the helper makes one.
     */
    internal fun onAskSellerFormOpen(rule: Rule) = addNewMessages(listOfNotNull(RuleSetHelper.getMessage(rule)))

    /**
     * The form's next step wins, then the rule's next.
     */
    internal fun onAskSellerIssueClick(message: Message) =
        addNextMessageTree(emptyList(), message.askSellerFormData?.next ?: message.rule?.next.orEmpty(), true)

    /** The newest unsent question form is closed; its message tells where the flow goes on. */
    internal fun disableLastAskSellerFormAndGetMessage(): Message? {
        // Forms with no question data are skipped, because null never equals false.
        val message = messagesAdapter.items.lastOrNull { it.askSellerFormData?.isAskCompleted == false }
        message?.askSellerFormData?.isAskCompleted = true
        message?.isDisabled = true
        messagesAdapter.updateMessage(message)
        return message
    }

    // Complaints

    internal fun onComplaintCheck(text: String) {
        // Blank text is not echoed. Without a selected order nothing is sent and the retry count
        // stays as it is.
        if (text.isNotBlank()) addRightTextMessage(text)
        val order = RuleSetHelper.lastSelectedOrder ?: return
        complaintCheckRetryCount++
        viewModel.checkComplaint(order.id)
    }

    internal fun onComplaintSubmit(request: ComplaintCreateRequest) {
        // The newest complaint form is marked as submitted before the request goes out, so it
        // shows as sent while waiting.
        messagesAdapter.items.lastOrNull { it.type == MessageType.COMPLAINT_FORM }?.let {
            it.isComplaintSubmitted = true
            messagesAdapter.updateMessage(it)
        }
        viewModel.createComplaint(request)
    }

    // Images

    internal fun onImageUploadPhotoClick(position: Int) {
        // The slot index is remembered so the picked image goes into that slot.
        viewModel.lastSelectedImageUploadAreaIndex = position
        LiveSupportMediaTypeChooserBottomSheet.newInstance(
            { cameraLauncher.launch(null) },
            { galleryLauncher.launch("image/*") }
        ).show(childFragmentManager, LiveSupportMediaTypeChooserBottomSheet::class.java.simpleName)
    }

    private fun onImagePicked(picked: Bitmap) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The image is scaled to fit inside the bounds, keeping its proportions. For 4000×3000
            // the ratios are 0.27 and 0.36, the smaller one wins, and the result is 1080×810.
            val scaled = if (picked.width > IMAGE_WIDTH || picked.height > IMAGE_HEIGHT) {
                val ratio = minOf(IMAGE_WIDTH.toFloat() / picked.width, IMAGE_HEIGHT.toFloat() / picked.height)
                Bitmap.createScaledBitmap(picked, (picked.width * ratio).toInt(), (picked.height * ratio).toInt(), true)
            } else {
                picked
            }
            // Falls back to the scaled bitmap when compression returns null.
            val bitmap = viewModel.compressBitmap(scaled, IMAGE_MAX_SIZE / 1024) ?: scaled
            val images = viewModel.lastSelectedLocalImages ?: HashMap()
            // A slot index of -1 (no slot chosen) is stored at slot 0, and a new image in a slot
            // replaces the old one.
            images[viewModel.lastSelectedImageUploadAreaIndex.coerceAtLeast(0)] = bitmap
            viewModel.lastSelectedLocalImages = images
            // The images go to the newest upload message or return form, whichever comes last.
            messagesAdapter.items.lastOrNull { it.type == MessageType.IMAGE_UPLOAD || it.orderReturnFormData != null }
                ?.let {
                    it.images = images
                    messagesAdapter.updateMessage(it)
                }
        }
    }

    internal fun onImageUploadSendClick(message: Message) {
        // The message's images are used first, then the ones held by the view model; with neither,
        // nothing is uploaded.
        val images = message.images ?: viewModel.lastSelectedLocalImages ?: return
        viewModel.uploadProductImages(images.values.map { it.toCacheFile(requireContext()) })
    }

    /**
     * Clears the picked images and both upload purposes, so the next upload starts empty.
     */
    internal fun clearImageUploadState() {
        viewModel.lastSelectedLocalImages = null
        viewModel.lastSelectedImageUploadAreaIndex = -1
        viewModel.isUserUploadingImageForCD = false
        viewModel.isUserUploadingImageForComplaint = false
    }

    internal fun updateLastImageUploadMessage() {
        // Marks the newest upload message as done and redraws it.
        val message = messagesAdapter.items.lastOrNull { it.type == MessageType.IMAGE_UPLOAD }
        message?.imageUploadCompleted = true
        messagesAdapter.updateMessage(message)
    }

    /**
     * The image address is shown on the buyer's side and sent to the agent if one is connected.
     */
    internal fun sendImageMessage(url: String) {
        messagesAdapter.addItem(Message(UUID.randomUUID().toString(), MessageType.RIGHT_IMAGE, url))
        chatClient?.sendMessage(url)
        scrollToEnd()
    }

    // Surveys

    internal fun onSurveyRated(rating: Int) {
        // The rating is stored in both view model fields, and the send button appears ready to
        // use.
        viewModel.rating = rating
        viewModel.lastSurveyRating = rating
        binding.btnSendSurvey.isVisible = true
        binding.btnSendSurvey.isEnabled = true
    }

    internal fun onSurveyOptionSelected(position: Int, option: String) {
        surveyTopic = option
        binding.btnSendSurvey.isEnabled = true
    }

    internal fun onSurveyOptionMultipleSelected(checked: Boolean) {
        // Send is enabled only while at least one option is checked.
        surveySelectionCount = (surveySelectionCount + if (checked) 1 else -1).coerceAtLeast(0)
        binding.btnSendSurvey.isEnabled = surveySelectionCount > 0
    }

    /** The bot's survey at [position] is sent with what the buyer chose in it. */
    internal fun onSurveyBotApply(position: Int) {
        // A position outside the list is ignored. The survey is disabled before sending, so it
        // cannot be sent twice.
        val message = messagesAdapter.currentList.getOrNull(position) ?: return
        isSurveyBot = true
        message.isSurveyDisabled = true
        messagesAdapter.updateMessage(message)
        viewModel.sendSurvey(message.userInput, surveyTopic, message.selectedList, SurveyType.BOT, null)
    }

    private fun sendSurvey() {
        // The button stays disabled until handleSurveyError enables it again. The type follows
        // isSurveyBot.
        binding.btnSendSurvey.isEnabled = false
        val message = messagesAdapter.items.lastOrNull { it.type == MessageType.SURVEY_FINAL }
        viewModel.sendSurvey(
            message?.userInput, surveyTopic, message?.selectedList,
            if (isSurveyBot) SurveyType.BOT else SurveyType.LIVE_AGENT, null
        )
    }

    internal fun handleSurveySuccess() {
        // On success the send button goes away, the adapter ends the survey, and a thank-you
        // message is shown.
        binding.btnSendSurvey.isVisible = false
        messagesAdapter.onSurveyTimeout()
        addLeftMessage(getString(R.string.live_support_survey_thanks))
    }

    internal fun handleSurveyError() {
        // Send is enabled again so the buyer can retry.
        binding.btnSendSurvey.isEnabled = true
        showCommonErrorMessage()
    }

    /** The agent's chat is over, so a failed survey only closes the screen. */
    internal fun handleCDSurveyError() {
        showCommonErrorMessage()
        navigateBack()
    }

    override fun forceUserToLogin(fragment: BaseFragment?, type: LoginRequiredTransaction.Type?) {
        FlowManager.forceUserToLogin(fragment, type)
    }

    /** Back from the login, the message that needed it is shown. */
    override fun resumeAfterLogin() {
        // The buyer is now treated as logged in. The waiting message is cleared before it is
        // shown, so it is shown only once.
        RuleSetHelper.isUserLogin = true
        RuleSetHelper.loginRequiredMessage?.let { message ->
            RuleSetHelper.loginRequiredMessage = null
            addNewMessages(listOf(message) + RuleSetHelper.checkNextMessageTree(message, requireContext()))
        }
    }

    /**
     * Shows each announcement as a plain full-width TextView.
     */
    private class AnnouncementsAdapter(private val texts: List<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = texts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(
                TextView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = texts[position]
        }
    }
}

