/*
 * Shows the question-and-answer thread of one product and lets the user ask the store a new
 * question about it. When the view is created, controlArguments resolves the product id, letting
 * pending push values override the arguments, and then the thread is loaded and fillView binds it
 * to a list with a product header on top. Sending a question first validates the text, then
 * fetches a forgery token, posts the question, and reloads the thread with the new-answer flag
 * set. The companion holds push values shared by every instance; they are cleared once copied into
 * the arguments, and again on pause and on stop.
 */
package com.priberix.mfandroid.fragment.mypage

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.membership.QuestionAnswerProductAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.QuestionAnswerProductFragmentBinding
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.membership.QuestionAnswerProductModel
import com.priberix.mfandroid.mdomains.dto.product.question.QuestionsOfSpecificProductDTO
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.MembershipService
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.AskToQuestionStoreEvent
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.HelveticaTextView
import com.obsalio.ObsalioPushObject

class QuestionAnswerProductFragment : BaseFragment() {

    private val binding by viewBinding(QuestionAnswerProductFragmentBinding::bind)

    /**
     * Stays null only when the fragment has no arguments; in that case the thread is never loaded
     * and the request map has no productId entry.
     */
    private var productId: Long? = null
    private var listAdapter: QuestionAnswerProductAdapter? = null
    private var questionAnswerProductModel: QuestionAnswerProductModel? = null
    /**
     * Becomes true after a question is posted successfully; onBackPressed hands it to setResult.
     */
    private var askedQuestion: Boolean = false
    override fun getLayoutID(): Int = R.layout.question_answer_product_fragment

    override fun getPageTitleForABS(): Int = R.string.QuestionAnswerProductFragment
    override fun getPageViewModel(): PageViewModel {
        return PageViewModel("my-account-questions-qa", "my-account-questions-qa", "my-account")
    }

    companion object {
        /**
         * The values -1L and false mean that no push is pending; both are static and shared across
         * instances.
         */
        var pushValueProductId = -1L
        var pushValueFromPush = false

        /**
         * A push whose link opens a product's questions (page tag "qa", the product's id as page
         * data) makes the next opening of this page one from that push.
         */
        @JvmStatic
        fun setPushValues(pushObject: ObsalioPushObject?) {
            val link = pushObject?.deepLink ?: return
            val productId = link.getQueryParameter("pd")?.toLongOrNull()
            // Both conditions must hold: with pt=qa but pd=abc, toLongOrNull yields null and the
            // stored values stay unchanged.
            if (link.getQueryParameter("pt") == "qa" && productId != null) {
                pushValueProductId = productId
                pushValueFromPush = true
            }
        }
    }

    private fun controlArguments() {
        val arguments = arguments
        if (arguments != null) {
            // Push values are copied into the arguments first, so productId below and the
            // "fromPush" check in onBackPressed both read them.
            if (QuestionAnswerProductFragment.pushValueFromPush) {
                arguments.putLong(
                    "productId",
                    QuestionAnswerProductFragment.pushValueProductId
                )
                arguments.putBoolean(
                    "fromPush",
                    QuestionAnswerProductFragment.pushValueFromPush
                )

                // Clearing right after the copy means a later opening that does not come from a
                // push will not reuse this product id.
                resetPushValues()
            }

            // Bundle.getLong returns 0 when the key is absent, so productId becomes 0 rather than
            // null in that case.
            productId = arguments.getLong("productId")
        }
    }

    private fun fillHeaderView(
        questionsOfSpecificProductDTO: QuestionsOfSpecificProductDTO,
        view: View
    ) {
        val productLL = view.findViewById<LinearLayout>(R.id.questionAnswerProductFragmentProductLL)
        val productPB = view.findViewById<ProgressBar>(R.id.questionAnswerProductFragmentPB)
        val productIV = view.findViewById<ImageView>(R.id.questionAnswerProductFragmentIV)
        val productTitleTV =
            view.findViewById<HelveticaTextView>(R.id.questionAnswerProductFragmentTitleTV)
        val productSellerNameTV =
            view.findViewById<HelveticaTextView>(R.id.questionAnswerProductFragmentSellerNameTV)
        ViewHelper.setProductImage(
            questionsOfSpecificProductDTO.productImageUrl, productIV, productPB
        )
        productTitleTV.text = questionsOfSpecificProductDTO.productTitle
        productSellerNameTV.text = questionsOfSpecificProductDTO.sellerNickName

        productLL.setOnClickListener {

            // For a seller with this flag set, tapping the header does nothing, so no product
            // detail page opens.
            if (questionsOfSpecificProductDTO.getirSeller == true) {
                return@setOnClickListener
            }

            productId?.let { productId ->
                val b = Bundle()
                b.putLong("productId", productId)
                baseActivity.openFragment(
                    PageManagerFragment.PRODUCT_DETAIL,
                    Animation.UNDEFINED,
                    false,
                    b
                )
            }
        }
        // fillView calls this only while the list has no header, so reloading after a new question
        // does not stack a second header.
        binding.questionAnswerProductFragmentLV.addHeaderView(view)
    }

    /**
     * Each load replaces the adapter with a new one built from the latest model, and passes the
     * flag along to it.
     */
    private fun fillView(sNewAnswerAdded: Boolean) {
        questionAnswerProductModel?.let {
            listAdapter =
                QuestionAnswerProductAdapter(baseActivity, it.productQuestionInfo, sNewAnswerAdded)
        }

        val headerView =
            View.inflate(baseActivity, R.layout.question_answer_product_header, null)
        val lv = binding.questionAnswerProductFragmentLV
        // A fresh header view is inflated on every call, but it is attached only on the first
        // load.
        if (lv.headerViewsCount == 0) {
            questionAnswerProductModel?.let {
                fillHeaderView(it.productQuestionInfo, headerView)
            }
        }
        lv.adapter = listAdapter

        // Jumps to the last row right away, then repeats the jump from the view's message queue
        // after the current pass, once the list has taken the new adapter.
        lv.adapter?.let {
            lv.setSelection(it.count - 1)
        }

        lv.post {
            lv.setSelection(lv.count - 1)
        }

        binding.questionAnswerProductFragmentMainRL.setVisible(true)
    }

    private fun generateQuestionsAndAnswers() {
        showLoadingDialog()
        sendGetQuestionsAndAnswersOfProductRequest(false)
    }

    /**
     * Builds the body for addProductQuestion. Title and type are copied from the last list item,
     * and content comes from the input box. For example, with productId 42 and the text "Is this
     * cable two metres long?", the map holds productId=42, the last item's title and type, that
     * content, and exposed=false. Without an adapter, title and type are left out.
     */
    internal fun generateRequestParams(): Map<String, Any> {
        val map = HashMap<String, Any>()
        productId?.let {
            map["productId"] = it
        }
        listAdapter?.let { listAdapter ->
            val item = listAdapter.getItem(listAdapter.count - 1)
            map["title"] = item.title as Any
            map["type"] = item.question.questionType as Any
        }
        map["content"] = binding.questionAnswerProductFragmentAskET.text.toString()
        // The value is fixed to false for every question sent from this page.
        map["exposed"] = false
        return map
    }

    private fun resetPushValues() {
        QuestionAnswerProductFragment.pushValueProductId = -1L
        QuestionAnswerProductFragment.pushValueFromPush = false
    }

    private fun sendAddProductQuestionRequest(
        token: Token,
        accessToken: String,
        deviceId: String
    ) {
        val productService = RetrofitApi.provideRetrofit(
            httpClient = RetrofitApi.provideHttpClient(
                n11Interceptor = N11Interceptor(
                    requestDecorator = N11RequestDecorator(
                        authorizationParamGenerator = AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        ).create(ProductService::class.java)
        // On success the analytics event is sent first, while the input box still holds the
        // question text, and then the thread is reloaded. The reload clears the box. On failure
        // the loading dialog is dismissed and the error is shown.
        sendRequest(
            {
                productService.addProductQuestion(
                    forgeryToken = token.forgeryToken,
                    deviceId = deviceId,
                    map = generateRequestParams(),
                    sellerId = null
                )
            },
            onSuccess = {
                sendAskToQuestionStoreEvent()
                askedQuestion = true
                sendGetQuestionsAndAnswersOfProductRequest(true)
            },
            onError = { errorMessage ->
                dismissLoadingDialog()
                printToastMessage(errorMessage?.message)
            },
        )
    }

    private fun sendAskToQuestionStoreEvent() {
        val questionText = binding.questionAnswerProductFragmentAskET.text.toString()

        // Uses the same last list item as generateRequestParams, and falls back to an empty string
        // when there is no adapter or no question type.
        val questionType =
            (listAdapter?.getItem(listAdapter!!.count - 1))?.question?.questionType.orEmpty()

        val athenaEvent = AthenaEventFactory.generateEvent(
            event = AskToQuestionStoreEvent(
                chooseTopic = questionType,
                questionText = questionText,
                kindOfShare = null,
                productId = productId
            )
        )
        baseActivity.n11Application.athena.sendEvent(event = athenaEvent)
    }

    /**
     * First step of asking a question. The token returned here goes straight into
     * sendAddProductQuestionRequest, together with the current access token and device id. A
     * failure only shows a toast.
     */
    private fun sendGetForgeryTokenRequest() {
        val authService = RetrofitApi.provideRetrofit(
            httpClient = RetrofitApi.provideHttpClient(
                n11Interceptor = N11Interceptor(
                    requestDecorator = N11RequestDecorator(
                        authorizationParamGenerator = AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        ).create(AuthService::class.java)
        sendRequest(
            {
                authService.forgeryToken(deviceId = DEVICE_ID())
            },
            onSuccess = { token ->
                sendAddProductQuestionRequest(
                    token = token,
                    accessToken = ACCESS_TOKEN(),
                    deviceId = DEVICE_ID()
                )
            },
            onError = { errorMessage ->
                printToastMessage(errorMessage?.message)
            },
        )
    }

    /**
     * Does nothing while productId is null. On success it clears the input box, stores the model
     * and rebuilds the list. The flag is true only when the call comes after a question has been
     * posted.
     */
    private fun sendGetQuestionsAndAnswersOfProductRequest(sNewAnswerAdded: Boolean) {
        productId?.let { productId ->
            val membershipService = RetrofitApi.provideRetrofit(
                httpClient = RetrofitApi.provideHttpClient(
                    n11Interceptor = N11Interceptor(
                        requestDecorator = N11RequestDecorator(
                            authorizationParamGenerator = AuthorizationParamGeneratorImpl(),
                            false
                        )
                    )
                )
            ).create(MembershipService::class.java)
            sendRequest(
                {
                    membershipService
                        .getQuestionsAndAnswersOfTheProduct(ACCESS_TOKEN(), productId)
                },
                onSuccess = { questionAnswerProductModelDTO ->
                    binding.questionAnswerProductFragmentAskET.setText("")
                    questionAnswerProductModel = questionAnswerProductModelDTO
                    fillView(sNewAnswerAdded)
                },
                onError = { errorMessage ->
                    if (!handleNotFoundError(errorMessage)) {
                        // Reached only when handleNotFoundError reports that it did not handle the
                        // error.
                        printToastMessage(errorMessage?.message)
                    }
                },
            )
        }
    }

    private fun sendQuestion() {
        val questionAnswerProductFragmentAskET = binding.questionAnswerProductFragmentAskET
        // The checks run in order. Text that is empty or only spaces gets the general error. Text
        // such as "Price?" (6 characters) gets the minimum-length error. Length counts every
        // character, spaces included, so ten characters of any kind pass.
        if (questionAnswerProductFragmentAskET.text.toString().isBlank()) {
            questionAnswerProductFragmentAskET.error =
                baseActivity.resources.getString(R.string.question_error_text)
        } else if (questionAnswerProductFragmentAskET.text.toString().length < 10) {
            questionAnswerProductFragmentAskET.error =
                baseActivity.resources.getString(R.string.question_desc_min_char_error_text)
        } else {
            questionAnswerProductFragmentAskET.clearFocus()
            // Hides the keyboard before the network chain starts in sendGetForgeryTokenRequest.
            baseActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            sendGetForgeryTokenRequest()
        }
    }

    /**
     * Shows the action bar again if it is hidden. When fromPush is missing or false, it reports
     * askedQuestion, closes this fragment and returns true. When the page was opened from a push,
     * or has no arguments, it returns false and leaves the back press to the caller.
     */
    override fun onBackPressed(): Boolean {
        val supportActionBar = baseActivity.getSupportActionBar()
        if (supportActionBar != null && !supportActionBar.isShowing) {
            supportActionBar.show()
        }
        arguments?.let {
            if ((!ArgumentsHelper.hasArgument(it, "fromPush") || !it.getBoolean("fromPush"))) {
                setResult(askedQuestion)
                baseActivity.finishCurrentFragment()
                return true
            }
        }
        return false
    }

    override fun onFragmentPaused() {
        super.onFragmentPaused()
        // Clears any push values not yet used, so they cannot apply when the page is opened later.
        resetPushValues()
    }

    override fun onStop() {
        super.onStop()
        baseActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        closeKeyboard()
        resetPushValues()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPageIndex(PageManagerFragment.QUESTION_ANSWER_PRODUCT)
        baseActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Must run before generateQuestionsAndAnswers, because the load reads the productId set
        // here.
        controlArguments()
        generateQuestionsAndAnswers()

        binding.questionAnswerProductFragmentSendBtn.setOnClickListener {
            sendQuestion()
        }
    }
}
