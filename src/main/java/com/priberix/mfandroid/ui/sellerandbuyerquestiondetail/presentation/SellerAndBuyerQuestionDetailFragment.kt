/*
 * Shows one question thread and lets the member answer it or vote on answers. Arguments are read
 * into the view model first, and the owner type chosen there decides whether seller or buyer
 * messages are loaded. Buyer UI state is collected in the view lifecycle scope, and the internal
 * methods below redraw the page, clear the typing bar, send analytics and show alerts. One
 * repository over a Retrofit membership client backs all five use cases. Sending a buyer question
 * first fetches a forgery token from a separately built auth client.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.presentation

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.data.MembershipService
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.data.SellerAndBuyerQuestionDetailRepositoryImpl
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model.QuestionOwnerType
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.model.SellerAndBuyerQuestionDetailModel
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.usecases.GetBuyerQuestionsAndAnswersUseCase
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.usecases.GetSellerNotificationUseCase
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.usecases.GetSellerQuestionsAndAnswersUseCase
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.usecases.PostBuyerMessageUseCase
import com.priberix.mfandroid.ui.sellerandbuyerquestiondetail.domain.usecases.VoteProductQuestionAnswerUseCase
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.AskToQuestionStoreEvent
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.AlertView
import kotlinx.coroutines.launch

/**
 * One question thread: a buyer's product question (opened by productId) or a seller's order
 * question (opened by orderItemId), with the answer box and the votes on the seller's answer.
 */
class SellerAndBuyerQuestionDetailFragment : BaseFragment() {

    internal val binding by viewBinding(FragmentBindingFunction)

    /**
     * Lazy, so the client, repository and use cases are built once, on first access; all five use
     * cases share that single repository.
     */
    private val viewModelFactory: SellerAndBuyerQuestionDetailViewModelFactory by lazy {
        val repository = SellerAndBuyerQuestionDetailRepositoryImpl(
            RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
                ),
            ).create(MembershipService::class.java),
        )
        SellerAndBuyerQuestionDetailViewModelFactory(
            GetBuyerQuestionsAndAnswersUseCase(repository),
            GetSellerQuestionsAndAnswersUseCase(repository),
            PostBuyerMessageUseCase(repository),
            VoteProductQuestionAnswerUseCase(repository),
            GetSellerNotificationUseCase(repository),
        )
    }

    /**
     * The factory is consulted only when the view model is first created, so a recreated view
     * reuses the earlier view model and its loaded thread.
     */
    internal val viewModel: SellerAndBuyerQuestionDetailViewModel by viewModels { viewModelFactory }

    /**
     * The lambda reads viewLifecycleOwner only on a vote, when a view exists. The vote is
     * cancelled with the view, and a null vote type is sent as an empty string.
     */
    private val messagesAdapter = SellerAndBuyerMessagesAdapter { messageId, voteType ->
        viewLifecycleOwner.lifecycleScope.launch {
            voteAnswerForProductQuestion(messageId, voteType.orEmpty())
        }
    }

    override fun getLayoutID(): Int = R.layout.fragment_seller_and_buyer_question_detail

    override fun getPageViewModel(): PageViewModel = PageViewModel(
        "my-account-questions-qa",
        "my-account-questions-qa",
        "my-account",
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.QUESTION_ANSWER_PRODUCT)
        // Resize mode keeps the typing bar above the keyboard.
        baseActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.rvSellerAndBuyerMessages.adapter = messagesAdapter
        binding.ivSendMessage.setOnClickListener { sendMessage() }
        // Must run before the branch below, which reads the owner type it sets.
        controlArguments()
        viewLifecycleOwner.lifecycleScope.launch { collectBuyerUIState() }
        // Any owner type other than SELLER, including null from missing or unreadable arguments,
        // loads the thread as a buyer thread.
        when (viewModel.questionOwnerType) {
            QuestionOwnerType.SELLER -> getMessagesForSellerInitiated()
            else -> getMessagesForBuyerInitiated()
        }
    }

    private fun controlArguments() {
        val bundle = arguments ?: return
        // containsKey keeps an absent id from being written as getLong's default of 0.
        if (bundle.containsKey("productId")) viewModel.productId = bundle.getLong("productId")
        if (bundle.containsKey("orderItemId")) viewModel.orderItemId = bundle.getLong("orderItemId")
        // From API 33 the typed getSerializable is used. Older versions use the untyped call with
        // a safe cast, so a value of another type yields null instead of throwing.
        viewModel.questionOwnerType = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable("questionOwnerType", QuestionOwnerType::class.java)
        } else {
            bundle.getSerializable("questionOwnerType") as? QuestionOwnerType
        }
    }

    internal fun getMessagesForBuyerInitiated() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getMessagesForBuyerInitiated(ACCESS_TOKEN())
        }
    }

    internal fun getMessagesForSellerInitiated() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The seller path is called with no extra request parameters.
            viewModel.getMessagesForSellerInitiated(ACCESS_TOKEN(), emptyMap())
        }
    }

    internal fun setBuyerOrSellerMessagesView(model: SellerAndBuyerQuestionDetailModel) {
        with(binding) {
            titleText.text = model.title
            tvProductTitle.text = model.productTitle
            tvSellerName.text = model.sellerName
            tvSellerTitle.text = model.sellerName
            // Coil shows the placeholder logo when the image URL fails to load.
            questionMessageItemRowProductIV.load(model.productImageUrl) {
                error(R.drawable.ic_logo_placeholder)
            }
            llProductArea.setOnClickListener { openProductDetail(model.productId) }
            // A thread the seller closed keeps its messages but takes no new ones.
            llMessageTypingContainerArea.setVisible(model.sellerQuestionEnabled != false)
            // Only an explicit false disables the thread. With null, the typing bar stays visible
            // and no notice is shown.
            if (model.sellerQuestionEnabled == false) {
                AlertView.make(alertViewContainer, 5000, 4, AlertView.AlertType.ALERT_BLUE_INFO)
                    .setTitle(model.sellerQuestionDisabledHeaderBoldText?.toSpanned())
                    .setMessage(model.sellerQuestionDisabledText?.toSpanned())
                    .show()
            }
        }
        messagesAdapter.setItems(model.messsages)
        // size - 1 is the index of the last, newest message, so the list opens at its bottom.
        binding.rvSellerAndBuyerMessages.scrollToPosition(model.messsages.size - 1)
    }

    private fun openProductDetail(productId: Long?) {
        // With no product id, tapping the product row does nothing.
        productId ?: return
        val bundle = Bundle()
        bundle.putLong("productId", productId)
        baseActivity.openFragment(PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle)
    }

    private fun sendMessage() {
        val text = binding.etMessageInput.text.toString()
        // Whitespace-only input counts as blank. The field shows an error and nothing is sent.
        if (text.isBlank()) {
            binding.etMessageInput.error = getString(R.string.question_error_text)
            return
        }
        // If no thread has been loaded yet, the tap is ignored without any message.
        val model = viewModel.sellerAndBuyerQuestionDetailModel ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            if (viewModel.questionOwnerType == QuestionOwnerType.SELLER) {
                // The answer goes to the seller's last question of the thread.
                postBuyerMessage(model.messsages.lastOrNull { it.sellerOrderQuestionId != null }?.sellerOrderQuestionId)
            } else {
                // If the token response has no body, the post still goes ahead, with a null
                // forgery token.
                val token = forgeryTokenRequest(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
                        ),
                    ).create(AuthService::class.java),
                ).body()
                // Only the model's non-null fields are added. For example, productId 42 with a
                // null title and a set questionType gives productId, type, content with the typed
                // text, and exposed false.
                val params = HashMap<String, Any>()
                model.productId?.let { params["productId"] = it }
                model.title?.let { params["title"] = it }
                model.questionType?.let { params["type"] = it }
                params["content"] = text
                params["exposed"] = false
                viewModel.postBuyerMessage(token?.forgeryToken, ACCESS_TOKEN(), DEVICE_ID(), params)
            }
        }
    }

    internal fun clearMessageTypingBar() {
        binding.etMessageInput.setText("")
        binding.etMessageInput.clearFocus()
        closeKeyboard()
    }

    /**
     * The question text is read from the input field, so this must run before
     * clearMessageTypingBar or the event carries an empty text.
     */
    internal fun sendAskToQuestionStoreEvent() {
        val model = viewModel.sellerAndBuyerQuestionDetailModel
        val athenaEvent = AthenaEventFactory.generateEvent(
            AskToQuestionStoreEvent(
                chooseTopic = model?.questionType.orEmpty(),
                questionText = binding.etMessageInput.text.toString(),
                kindOfShare = null,
                productId = model?.productId,
            ),
        )
        baseActivity.n11Application.athena.sendEvent(athenaEvent)
    }

    /** Thanks the buyer for the vote, then hides the note again. */
    internal fun setFeedbackInfoArea() {
        binding.horizontalLine.setVisible(true)
        binding.llFeedbackInfoArea.setVisible(true)
        // Launched in the view lifecycle scope, so the delayed hide is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch { hideFeedbackInfoAreaAfterDelay(binding) }
    }

    /** A voted answer takes no second vote, so its thumbs go away. */
    internal fun updateAnswerFeedbackStatus() {
        // Only false becomes true. For example, [false, null, true] becomes [true, null, true], so
        // messages with a null status keep it.
        val messages = messagesAdapter.currentList.map {
            if (it.feedbackTaken == false) it.copy(feedbackTaken = true) else it
        }
        messagesAdapter.setItems(messages)
    }

    internal fun showAlertWarningMessage(title: String?, subTitle: String?) {
        AlertView.make(binding.alertViewContainer, 5000, 4, AlertView.AlertType.ALERT_ERROR)
            .setTitle(title?.toSpanned())
            .setMessage(subTitle?.toSpanned())
            .show()
    }

    /**
     * Closes the page and hands the result on, unless it was opened from a push, where the caller
     * handles back.
     */
    override fun onBackPressed(): Boolean {
        // Missing arguments or a false or absent fromPush flag fall through to closing the page.
        if (arguments?.getBoolean("fromPush") == true) return false
        baseActivity.finishCurrentFragment()
        return true
    }

    override fun onStop() {
        super.onStop()
        // The window belongs to the activity, so the resize mode set in onViewCreated is replaced
        // here; otherwise it would carry over to the pages shown next.
        baseActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        closeKeyboard()
    }
}
