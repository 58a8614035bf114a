/*
 * Shows a product's questions and answers in a paged RecyclerView and lets the user open a page to
 * ask a new question. onViewCreated reads the product id from the arguments and requests page 0.
 * The first page's response goes through initViews, which builds the adapter, layout manager,
 * scroll listener and ask button. Later pages are appended to the adapter's list when the scroll
 * listener raises currentPage. Asking a question needs a login, and resumeAfterLogin reuses the
 * saved bundle; onResult reloads the list from page 0.
 */
package com.priberix.mfandroid.fragment.giybi

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.mdomains.dto.product.question.ProductQuestionDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.GiybiQuestionAndAnswerAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.enums.ProductDetailType
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.giybi.AskQuestionResultModel
import com.priberix.mfandroid.mdomains.dto.result.product.QuestionResponse
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.ProductService
import java.io.Serializable
import com.priberix.mfandroid.databinding.GiybiQuestionAndAnswerFragmentBinding
import com.priberix.mfandroid.util.viewBinding

class GiybiQuestionAndAnswerFragment : BaseFragment(), LoginRequiredFragment,
    OnFragmentResultListener<AskQuestionResultModel> {

    private val binding by viewBinding(GiybiQuestionAndAnswerFragmentBinding::bind)

    /**
     * Zero-based page index sent with each request. It is set to 0 before a full reload and raised
     * by the scroll listener before each next-page request.
     */
    private var currentPage: Int = 0
    private var productId: Long = 0
    private var pastVisibleItems: Int = 0
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    private var isLoading: Boolean = false
    private var questionsAdapter: GiybiQuestionAndAnswerAdapter? = null
    private var bundle: Bundle? = null
    private var questionsLinearLayoutManager: LinearLayoutManager? = null
    private var setQuestionsAndAnswersTitleCount: ((Long) -> Unit)? = null
    private var questionsScrollListener: RecyclerView.OnScrollListener? = null
    private val productService by lazy { RetrofitApi.getService<ProductService>() }

    private fun getQuestionList(productId: Long) {
        // Set before the request and cleared in both onSuccess and onError, so the scroll
        // listener never starts a second request while one is pending.
        isLoading = true
        // On failure currentPage is stepped back, never below 0, so the next downward scroll asks
        // for the same page again.
        sendRequest(
            request = { productService.getProductQuestionList(productId, currentPage) },
            onSuccess = { questions ->
                isLoading = false
                if (currentPage == 0) {
                    // Page 0 rebuilds the adapter from the fresh response, so a reload from
                    // onResult replaces the shown questions rather than appending duplicates.
                    initViews(productId, questions)
                } else {
                    // A null productQuestionList leaves the list unchanged and skips the adapter
                    // refresh.
                    questions.productQuestionList?.let { productQuestionList ->
                        questionsAdapter?.questionsList?.addAll(productQuestionList)
                        questionsAdapter?.notifyDataSetChanged()
                    }
                }
            },
            onError = { error ->
                isLoading = false
                if (currentPage > 0) currentPage--
                error?.message?.let { printToastMessage(it) }
            }
        )
    }

    private fun initPagination(productId: Long, pageCount: Int) {
        // Drops the listener from any earlier initViews call, so a reload doesn't leave several
        // listeners that would each request pages.
        questionsScrollListener?.let { binding.rvGiybiQuestionAndAnswer?.removeOnScrollListener(it) }
        binding.rvGiybiQuestionAndAnswer?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls are checked, so scrolling up never triggers a load.
                if (dy > 0) {
                    if (questionsLinearLayoutManager != null) {
                        // Example: with 5 rows visible, the first visible at position 15 and 20
                        // items in all, 5 + 15 >= 20 asks for the next page. With pageCount 3 this
                        // happens only while currentPage is 0 or 1.
                        visibleItemCount = questionsLinearLayoutManager?.childCount ?: 0
                        totalItemCount = questionsLinearLayoutManager?.itemCount ?: 0
                        pastVisibleItems = questionsLinearLayoutManager?.findFirstVisibleItemPosition() ?: 0
                        // Request the next page once the end of the list is reached
                        if (!isLoading && visibleItemCount + pastVisibleItems >= totalItemCount && currentPage < pageCount - 1) {
                            // Raised before the call because getQuestionList reads currentPage
                            // when it builds the request.
                            currentPage++
                            getQuestionList(productId)
                        }
                    }
                }
            }
        }.also { questionsScrollListener = it })
    }

    /**
     * If the list is null or not an ArrayList, the whole block is skipped: no adapter, no
     * pagination and no ask-button listener. The adapter gets this same list instance, which later
     * pages extend through questionsList.
     */
    private fun initViews(productId: Long, questionsResponse: QuestionResponse?) {
        (questionsResponse?.productQuestionList as? ArrayList<ProductQuestionDTO>)?.let { questionsList ->
            if(questionsResponse != null){
                // Reports the total question count to the callback taken from the arguments.
                // Nothing is reported when pagination is missing or no callback was set.
                questionsResponse.pagination?.let { setQuestionsAndAnswersTitleCount?.invoke(it.totalCount) }
            }
            questionsAdapter =
                GiybiQuestionAndAnswerAdapter(baseActivity, questionsList)
            questionsLinearLayoutManager =
                LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false)
            binding.rvGiybiQuestionAndAnswer?.apply {
                layoutManager = questionsLinearLayoutManager
                adapter = questionsAdapter
                visibility = if (questionsList.isEmpty()) View.GONE else View.VISIBLE
                // A missing pagination gives pageCount 0, so the listener's currentPage <
                // pageCount - 1 test never passes and only page 0 is shown.
                initPagination(productId, questionsResponse!!.pagination?.pageCount ?: 0)
            }

            binding.tvGiybiThereIsNoQuestions?.visibility = if (questionsList.isEmpty()) View.VISIBLE else View.GONE

            binding.btnGiybiAskQuestion.setOnClickListener {
                // The bundle is built before the login check, so resumeAfterLogin can open the
                // ask-question page with it after the user logs in.
                prepareBundleWithProductQuestionParams(productId = productId)
                if (LoginManager.userIsLogin(baseActivity)) {
                    baseActivity.openFragmentForResult(
                        PageManagerFragment.ASK_QUESTION,
                        Animation.UNDEFINED,
                        bundle,
                        this
                    )
                } else {
                    forceUserToLogin(
                        this,
                        LoginRequiredTransaction.Type.PRODUCT_QUESTION
                    )
                }
            }
        }
    }

    /**
     * Replaces any earlier bundle. It carries the product id and the giybi detail type that the
     * ask-question page receives.
     */
    private fun prepareBundleWithProductQuestionParams(productId: Long) {
        bundle = Bundle()
        bundle?.putLong("productId", productId)
        bundle?.putString("type", ProductDetailType.giybi.name)
    }

    override fun forceUserToLogin(
        fragment: BaseFragment?,
        type: LoginRequiredTransaction.Type?
    ) {
        FlowManager.forceUserToLogin(fragment, type)
    }

    override fun getPageTitleForABS(): Int = R.string.empty

    override fun getLayoutID(): Int = R.layout.giybi_question_and_answer_fragment

    override fun onBackPressed(): Boolean = false

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        setPageIndex(PageManagerFragment.GIYBI_QUESTION_AND_ANSWER_CONTAINER_PAGE)
        super.onViewCreated(v, savedInstanceState)
        arguments?.let { it ->
            if (it.containsKey("productId")) {
                currentPage = 0
                productId = it.getLong("productId")
                getQuestionList(productId = productId)
            }
            // The callback is kept only if the stored value casts to a (Long) -> Unit; otherwise
            // it stays null and the count is never reported. The key is removed afterwards, so
            // these arguments no longer hold the callback.
            if (it.containsKey("giybiRefreshQuestionCountNumber")) {
                setQuestionsAndAnswersTitleCount = it.getSerializable("giybiRefreshQuestionCountNumber") as? ((Long) -> Unit)
                it.remove("giybiRefreshQuestionCountNumber")
            }
        }
    }

    override fun getPageViewModel() = null

    override fun onDataReceived() {
    }

    override fun resumeAfterLogin() {
        // Reopens the ask-question page with the bundle saved by the ask button's click.
        baseActivity.openFragmentForResult(
            PageManagerFragment.ASK_QUESTION,
            Animation.UNDEFINED,
            bundle,
            this
        )
    }

    override fun onResult(resultObject: AskQuestionResultModel) {
        // Resetting to page 0 makes the response go through initViews. This uses the product id
        // carried in the result, not the productId field.
        currentPage = 0
        getQuestionList(productId = resultObject.productId)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            productId: Long, setQuestionsAndAnswersTitleCount: (Long) -> Unit
        ) =
            GiybiQuestionAndAnswerFragment().apply {
                val bundle = Bundle()
                bundle.putLong("productId", productId)
                // Stores the callback only if the lambda is Serializable; otherwise null is
                // stored, and onViewCreated ends up with no callback.
                bundle.putSerializable(
                    "giybiRefreshQuestionCountNumber",
                    setQuestionsAndAnswersTitleCount as? Serializable
                )
                arguments = bundle
            }
    }
}
