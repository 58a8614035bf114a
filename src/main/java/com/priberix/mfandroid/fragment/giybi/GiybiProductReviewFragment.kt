/*
 * Shows a paged list of reviews for one product, with a statistics header, a sort choice and
 * thumbs-up voting. In onViewCreated, the product id from the arguments starts a statistics
 * request, and the first sort key in its answer starts the first page of reviews. The scroll
 * listener loads later pages, and a new sort clears the list and starts again at page 1. Each
 * fetched page is appended to mReviews, the list given to the adapter, and the adapter is then
 * told to redraw. Voting needs a login; the review id and position are kept so resumeAfterLogin
 * can send the vote after the user logs in.
 */
package com.priberix.mfandroid.fragment.giybi

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.mdomains.dto.product.feedback.ReviewFeedbackVoteDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.productDetails.GiybiReviewsAdapter
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.result.product.FeedbackReviewResponse
import com.priberix.mfandroid.model.review.ProductReviewResponse
import com.priberix.mfandroid.model.review.ReviewStatisticsResponse
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.recycler.EndlessRecyclerScrollListener
import com.priberix.mfandroid.databinding.GiybiProductReviewFragmentBinding
import com.priberix.mfandroid.util.viewBinding

class GiybiProductReviewFragment : BaseFragment(), LoginRequiredFragment {

    private val binding by viewBinding(GiybiProductReviewFragmentBinding::bind)

    /**
     * Stays null when no productId was passed; every use goes through ?., so redraws are skipped
     * in that case.
     */
    private var adapter: GiybiReviewsAdapter? = null
    /**
     * Page number sent with each review request; the scroll listener sets it, and a sort change
     * puts it back to 1.
     */
    private var mCurrentPage: Int = 1
    /**
     * Collects reviews across pages; only onSortTypeChange empties it.
     */
    private var mReviews: ArrayList<ProductReviewResponse> = arrayListOf()
    /**
     * Current sort key, first taken from the statistics' first sort type, then from the adapter's
     * sort action; later page loads reuse it.
     */
    private var mSortType: String? = null
    /**
     * Target of the last thumbs-up, with tempReviewPosition below, kept so resumeAfterLogin can
     * send the same vote after login.
     */
    private var tempReviewId: Long? = null
    private var tempReviewPosition: Int? = null
    private var productId: Long? = null

    /**
     * Both lambdas are handed to the adapter and are assigned only in onViewCreated, when a
     * productId exists.
     */
    private lateinit var sortAction: ((sortType: String?) -> Unit)
    private lateinit var thumbsUpAction: ((id: Long?, position: Int) -> Unit)

    private var mEndlessRecyclerScrollListener: EndlessRecyclerScrollListener? = null
    /**
     * Last page response; the scroll listener reads its pageCount, and it stays null until the
     * first page arrives.
     */
    private var mFeedbackReviewResponse: FeedbackReviewResponse? = null
    private val productService by lazy { RetrofitApi.getService<ProductService>() }

    /**
     * productId stays null when the key is absent, and onViewCreated then sets nothing up.
     */
    private fun controlArguments() {
        arguments?.let {
            if (it.containsKey("productId")) {
                productId = it.getLong("productId")
            }
        }
    }

    /**
     * Appends to mReviews and never replaces it, so a caller that wants a fresh list must clear it
     * first, as onSortTypeChange does; no spinner is shown for these requests.
     */
    private fun getProductReview(productId: Long, sortOrder: String?) {
        // The suspend service names the product group; the screen's product id goes there.
        sendRequest(
            { productService.getGiybiProductReview(productId, mCurrentPage, sortOrder) },
            onSuccess = { feedbackReviewResponse ->
                        mFeedbackReviewResponse = feedbackReviewResponse
                        feedbackReviewResponse.productFeedBackReviewList?.let {
                            // For example, a page of 10 after a first page of 10 leaves 20 entries
                            // in the list.
                            mReviews.addAll(it)
                            adapter?.notifyDataSetChanged()
                        }
            },
            onError = { printToastMessage(it?.message) },
            isSpinnerVisible = false
        )
    }

    /**
     * Called once from onViewCreated; its success is what starts the first review page.
     */
    private fun getProductReviewStatistic(productId: Long) {
        sendRequest(
            { productService.getGiybiProductReviewStatistics(productId) },
            onSuccess = { reviewStatisticsResponse ->
                        // Only the first sort type is used as the initial order; the review list
                        // is never loaded if sortTypes is null or empty, or its first key is null.
                        reviewStatisticsResponse.sortTypes?.firstOrNull()?.let {
                            it.key?.let { sortType ->
                                mSortType = sortType
                                initReviews(reviewStatisticsResponse, productId, sortType)
                            }
                        }
            },
            onError = { printToastMessage(it?.message) })
    }

    private fun initReviews(
        reviewStatisticsResponse: ReviewStatisticsResponse,
        productId: Long,
        sortKey: String
    ) {
        // The review request is asynchronous, so the statistics reach the adapter and are drawn
        // before any reviews arrive.
        getProductReview(productId, sortKey)
        adapter?.reviewStatisticsResponse = reviewStatisticsResponse
        adapter?.notifyDataSetChanged()
    }

    /**
     * position indexes mReviews directly, so it must still point at the voted review when the
     * response arrives.
     */
    private fun initVoteView(
        reviewFeedbackVoteDTO: ReviewFeedbackVoteDTO,
        position: Int
    ) {
        // On success the note is resultMessage, or the default success string when that is empty;
        // on failure it is resultMessage as it is, and isError is set.
        val messageFormat: String? =
            if (TextUtils.isEmpty(reviewFeedbackVoteDTO.resultMessage)) {
                Utils.getStringFromResource(baseActivity, R.string.ProductReviewVoteSuccessMsg)
            } else {
                reviewFeedbackVoteDTO.resultMessage
            }
        val productReviewResponse = mReviews[position]
        productReviewResponse.isVoted = true
        productReviewResponse.voteNote = if (reviewFeedbackVoteDTO.success) messageFormat else
            reviewFeedbackVoteDTO.resultMessage
        productReviewResponse.isError = !reviewFeedbackVoteDTO.success
        adapter?.notifyDataSetChanged()
    }

    /**
     * The list, the scroll listener and the page are reset before the request so the new sort
     * starts at page 1; the adapter is not redrawn until the response comes.
     */
    private fun onSortTypeChange(sortType: String?) {
        mSortType = sortType
        mReviews.clear()
        mEndlessRecyclerScrollListener?.reset()
        mCurrentPage = 1

        productId?.let {
            getProductReview(it, sortType)
        }
    }

    private fun setEndlessRecyclerScrollListener() {
        // The cast needs the LinearLayoutManager set in onViewCreated, so this must run after that
        // assignment.
        val layoutManager = binding.rv.layoutManager as LinearLayoutManager
        // The listener is also kept in a field so onSortTypeChange can reset it.
        binding.rv.addOnScrollListener(object : EndlessRecyclerScrollListener(layoutManager, 0) {
            // Page numbers past pageCount are ignored, for example currentPage 4 with pageCount 3.
            // Before the first response arrives, mFeedbackReviewResponse is null and nothing
            // loads; a response without pagination counts as no further pages.
            override fun onLoadMore(currentPage: Int) {
                mCurrentPage = currentPage
                mFeedbackReviewResponse?.let { feedbackReviewResponse ->
                    if (currentPage <= (feedbackReviewResponse.pagination?.pageCount ?: 0)) {
                        productId?.let {
                            getProductReview(it, mSortType)
                        }
                    }
                }
            }
        }.also { mEndlessRecyclerScrollListener = it })
    }


    /**
     * The dialog has an empty title; any button dismisses it, and only second_button starts the
     * login flow for PRODUCT_REVIEW.
     */
    private fun showLoginDialog() {
        val msg = resources.getString(R.string.need_login_to_process)
        val labels = arrayOf(
            resources.getString(R.string.giybi_product_review_login_popup_login_text),
            resources.getString(R.string.giybi_product_review_login_popup_cancel_text)
        )
        CustomInfoDialog(
            baseActivity,
            "",
            msg,
            labels,
            object : CustomInfoDialogInterface.CustomDialogButtonActionListener {
                override fun onCustomDialogButtonClicked(buttonClicked: Int, dialog: CustomInfoDialog) {
                    if (buttonClicked == R.id.second_button) {
                        forceUserToLogin(this@GiybiProductReviewFragment, LoginRequiredTransaction.Type.PRODUCT_REVIEW)
                    }
                    dialog.dismiss()
                }
            }).show()
    }

    /**
     * The target is stored before the login check so the vote can be sent again once login
     * finishes.
     */
    private fun thumbsUpAction(id: Long, position: Int) {
        tempReviewId = id
        tempReviewPosition = position
        val loggedIn = LoginManager.userIsLogin(baseActivity)
        if (loggedIn) {
            voteProductReview(id, position)
        } else {
            showLoginDialog()
        }
    }

    private fun voteProductReview(id: Long, position: Int) {
        // Each vote is sent as a value of 1 for the given review.
        val params = HashMap<String, Any>().apply {
            put("vote", 1)
            put("reviewId", id)
        }
        sendRequest(
            { productService.voteProductReview(params) },
            onSuccess = { reviewFeedbackVoteDTO -> initVoteView(reviewFeedbackVoteDTO, position) },
            onError = { baseActivity.printToastMessage(it?.message) })
    }

    override fun getLayoutID(): Int = R.layout.giybi_product_review_fragment

    override fun getPageTitleForABS(): Int = R.string.empty

    override fun getPageViewModel(): Nothing? = null

    override fun onBackPressed(): Boolean = false

    override fun forceUserToLogin(
        baseFragment: BaseFragment?,
        requiredOperation: LoginRequiredTransaction.Type?
    ) {
        FlowManager.forceUserToLogin(baseFragment, requiredOperation)
    }

    override fun onDataReceived() = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The page index is set before the view is inflated by the base class.
        setPageIndex(PageManagerFragment.GIYBI_PRODUCT_REVIEW_PAGE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivGiybiProductReviewBack.setOnClickListener {
            baseActivity.onBackPressed()
        }


        controlArguments()
        // Without a productId, no adapter, listener or request is created, and only the back
        // button works.
        productId?.let { productId ->
            sortAction = {
                onSortTypeChange(it)
            }
            // Review ids that come in as null from the adapter are ignored.
            thumbsUpAction = { id, position ->
                id?.let { thumbsUpAction(it, position) }
            }
            adapter = GiybiReviewsAdapter(
                baseActivity,
                thumbsUpAction = thumbsUpAction,
                sortAction = sortAction,
                reviews = mReviews
            )
            binding.rv.apply {
                layoutManager = LinearLayoutManager(this@GiybiProductReviewFragment.context)
                adapter = this@GiybiProductReviewFragment.adapter
            }
            // Must follow the layoutManager assignment above, which the listener's cast depends
            // on.
            setEndlessRecyclerScrollListener()
            getProductReviewStatistic(productId)
        }
    }

    /**
     * The vote is sent again only when the pending login action is PRODUCT_REVIEW and both the id
     * and the position were stored by an earlier thumbs-up.
     */
    override fun resumeAfterLogin() {
        if (FlowManager.getSelectedLoginRequiredActionType() == LoginRequiredTransaction.Type.PRODUCT_REVIEW) {
            tempReviewId?.let { id ->
                tempReviewPosition?.let {
                    voteProductReview(id, it)
                }
            }
        }
    }
}
