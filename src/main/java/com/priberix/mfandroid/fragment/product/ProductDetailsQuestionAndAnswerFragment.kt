/*
 * Shows a product's question-and-answer list page by page and lets a logged-in user open a dialog
 * to ask the seller a question. onViewCreated reads the arguments, which set the product, seller
 * and group ids and start the first page request. A page-0 response builds the adapter, the scroll
 * pagination and the ask buttons, and later pages are appended to the adapter's list. Asking goes
 * from the buttons through handleAskQuestionState and openAskQuestionPage to a login check or a
 * question-type request that opens the dialog. The dialog reports back through
 * onQuestionListRefreshed, which reloads from page 0.
 */
package com.priberix.mfandroid.fragment.product

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.product.ProductDetailsQuestionAndAnswerAdapter
import com.priberix.mfandroid.databinding.PdpQuestionAndAnswerFragmentBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.result.product.QuestionResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.recycler.EndlessRecyclerScrollListener
import com.google.android.material.snackbar.BaseTransientBottomBar

class ProductDetailsQuestionAndAnswerFragment :
    BaseFragment(),
    LoginRequiredFragment,
    AskQuestionToSellerListener {
    private val binding by viewBinding(PdpQuestionAndAnswerFragmentBinding::bind)
    /**
     * Stays 0 when the arguments hold no "productId", and in that case no list is ever requested.
     */
    private var productId = 0L
    private var sellerId: Long? = null
    private var groupId: Long? = null
    private var questionsAdapter: ProductDetailsQuestionAndAnswerAdapter? = null
    private var alertView: AlertView? = null

    override fun getLayoutID(): Int = R.layout.pdp_question_and_answer_fragment

    /**
     * askQuestion is cleared after the ask flow opens automatically, so later calls report the
     * question-list page.
     */
    override fun getPageViewModel(): PageViewModel = if (askQuestion) {
            PageViewModel(
                "product-detail-askquestion",
                "product-detail-askquestion",
                "product"
            )
        } else PageViewModel(
            "product-detail-questionlist",
            "product-detail-questionlist",
            "product"
        )
    override fun getNavigationType(): NavigationType = NavigationType.BACK_WHITE
    override fun getPageTitleForABS(): Int = R.string.empty

    /**
     * Page 0 makes the next response rebuild the views, and any other value makes it append. The
     * scroll listener and onQuestionListRefreshed set it.
     */
    var currentPage = 0
    private var askQuestion: Boolean = false

    /**
     * Goes back into the ask flow, which checks login again before requesting the question types.
     */
    override fun resumeAfterLogin() {
        openAskQuestionPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        pageIndex = PageManagerFragment.PRODUCT_DETAILS_QUESTION_AND_ANSWER
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so the binding and views exist before a response can
        // reach initViews.
        controlArguments()
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        binding.baseToolbar.titleTV.text = getString(R.string.seller_asked_questions)
        baseActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * With null arguments nothing is loaded and askQuestion stays false.
     */
    private fun controlArguments() {
        arguments?.apply {
            if (containsKey("productId")) {
                currentPage = 0
                productId = getLong("productId")
                getQuestionList(productId)
            }
            if (containsKey("sellerId")) {
                sellerId = getLong("sellerId")
            }
            if (containsKey("gi")) {
                groupId = getLong("gi")
            }
            // This flag is read after the list request has started. initViews checks it only in
            // the success callback.
            askQuestion = getBoolean("ASK_QUESTION", false)
        }
    }

    private fun getProductQuestionTypes() {
        // A new Retrofit service is built on each call, with the same setup as getQuestionList.
        val productService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(ProductService::class.java)
        sendRequest(
            request = { productService.getProductQuestionType() },
            onSuccess = { result ->
                val typesOfQuestions =
                    result.productQuestionTypes.map { it?.label.orEmpty() }.toMutableList()
                typesOfQuestions.apply {
                    // The first entry is a title placeholder put ahead of the server labels, so
                    // real types start at index 1. Null labels from the server become empty rows.
                    add(0, getString(R.string.topic_title_text_aq))
                }
                val dialog: DialogFragment = AskQuestionToSellerDialog.newInstance(
                    productId,
                    sellerId,
                    groupId,
                    typesOfQuestions,
                    this
                )
                fragmentManager?.let {
                    dialog.show(it, SkuSelectionDialog.toString())
                }
            },
            onError = { message ->
                printToastMessage(message?.message)
            }
        )
    }

    /**
     * Requests the page held in currentPage, so callers set currentPage before calling.
     */
    fun getQuestionList(productId: Long) {
        val productService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(ProductService::class.java)
        sendRequest(
            request = { productService.getProductQuestionList(productId, currentPage) },
            onSuccess = {
                if (currentPage == 0) {
                    initViews(productId, it)
                } else {
                    // A later page with a null list leaves the adapter unchanged.
                    it.productQuestionList?.let { productQuestionList ->
                        questionsAdapter?.questionsList?.let { list ->
                            list.addAll(productQuestionList)
                        }
                        // Refreshes the whole list, not only the appended range.
                        questionsAdapter?.notifyDataSetChanged()
                    }
                }
            },
            onError = { message ->
                printToastMessage(message?.message)
            }

        )
    }

    /**
     * Resetting to 0 makes the response rebuild the adapter and reattach pagination instead of
     * appending duplicates.
     */
    override fun onQuestionListRefreshed() {
        currentPage = 0
        getQuestionList(productId)
    }

    /**
     * A null response counts as disabled, and the alert is then shown with a null title and
     * message.
     */
    private fun handleAskQuestionState(questionsResponse: QuestionResponse?) {
        if (questionsResponse?.isProductQuestionEnabled == true) {
            openAskQuestionPage()
        } else {
            // The alert is placed inside alertViewContainer. The reference is kept until the
            // dismiss callback clears it.
            alertView = AlertView.make(
                binding.alertViewContainer,
                5000,
                4,
                AlertView.AlertType.ALERT_BLUE_INFO,
                false
            ).setTitle(
                questionsResponse?.productQuestionDisabledHeaderBoldText?.toSpanned()
            ).setMessage(
                questionsResponse?.productQuestionDisabledText?.toSpanned()
            ).addCallback(object : BaseTransientBottomBar.BaseCallback<AlertView>() {

                @SuppressLint("UseCompatLoadingForDrawables")
                override fun onDismissed(transientBottomBar: AlertView?, event: Int) {
                    super.onDismissed(transientBottomBar, event)
                    // Drops the reference once the alert is gone, so the field only holds an alert
                    // that is still on screen.
                    alertView = null
                }

                @SuppressLint("UseCompatLoadingForDrawables")
                override fun onShown(transientBottomBar: AlertView) {
                    super.onShown(transientBottomBar)
                }
            })
            alertView?.show()
        }
    }

    /**
     * Clears the earlier listeners first, so only one listener triggers page loads.
     */
    private fun initPagination(productId: Long, totalPageCount: Int) {
        binding.pdpQuestionsAndAnswersRV.clearOnScrollListeners()
        binding.pdpQuestionsAndAnswersRV.addOnScrollListener(
            object : EndlessRecyclerScrollListener(
                binding.pdpQuestionsAndAnswersRV.layoutManager
                    as LinearLayoutManager,
                0
            ) {
                override fun onLoadMore(page: Int) {
                    // The page is stored before the bound check, so currentPage changes even when
                    // nothing is fetched. With pageCount 3, pages 1 and 2 are fetched and page 3
                    // is skipped.
                    currentPage = page
                    // Pages are requested only while page < totalPageCount. A missing pagination
                    // passes 0, so with a 0-based first page no further page is ever fetched.
                    if (currentPage < totalPageCount) {
                        getQuestionList(productId)
                    }
                }
            }
        )
    }

    private fun initViews(productId: Long, questionsResponse: QuestionResponse?) {
        // If the response or its list is null, nothing is set up: no adapter, no buttons and no
        // automatic ask flow.
        questionsResponse?.productQuestionList?.let {
            val isListNotEmpty = (it as ArrayList).isNotEmpty()
            questionsAdapter = ProductDetailsQuestionAndAnswerAdapter(
                baseActivity,
                it
            )
            binding.pdpQuestionsAndAnswersRV.apply {
                adapter = questionsAdapter
                visibility = if (isListNotEmpty) View.VISIBLE else View.GONE
            }
            // Each call replaces the scroll listener on the same RecyclerView, so a page-0 load,
            // such as after a refresh, leaves only one listener attached.
            initPagination(productId, questionsResponse.pagination?.pageCount ?: 0)
            // The no-questions panel and the ask container are shown the other way round, so
            // exactly one of them is visible.
            binding.noQuestionsCL.visibility = if (isListNotEmpty) View.GONE else View.VISIBLE
            binding.askQuestionContainerCL.visibility =
                if (isListNotEmpty) View.VISIBLE else View.GONE
            // The button under a non-empty list first checks isProductQuestionEnabled and shows an
            // info alert when questions are disabled. The empty-state button below does the same.
            binding.askQuestionButton.setOnClickListener {
                handleAskQuestionState(questionsResponse)
            }
            binding.askQuestionNoQaButton.setOnClickListener {
                handleAskQuestionState(questionsResponse)
            }

            // This automatic opening calls openAskQuestionPage directly, without the
            // isProductQuestionEnabled check the buttons make. Clearing the flag stops a page-0
            // reload from opening it again.
            if (askQuestion) {
                openAskQuestionPage()
                askQuestion = false
            }
        }
    }

    /**
     * A logged-in user gets the question types and then the dialog. Otherwise the login flow
     * starts with the PRODUCT_QUESTION type, and resumeAfterLogin comes back here.
     */
    private fun openAskQuestionPage() {
        if (isUserLogin(baseActivity)) {
            getProductQuestionTypes()
        } else {
            forceUserToLogin(this, LoginRequiredTransaction.Type.PRODUCT_QUESTION)
        }
    }

    /**
     * Loading indicators are delegated to the hosting activity.
     */
    override fun showLoadingDialog() {
        baseActivity.showLoadingDialog()
    }

    override fun dismissLoadingDialog() {
        baseActivity.dismissLoadingDialog()
    }

    /**
     * Delegates to FlowManager and passes the fragment and the type through unchanged.
     */
    override fun forceUserToLogin(fragment: BaseFragment?, type: LoginRequiredTransaction.Type?) {
        FlowManager.forceUserToLogin(fragment, type)
    }
}
