/*
 * Shows a product's reviews in a paged list with sort, star-score and comment-tag filters, and
 * lets the user vote a review as helpful. On view creation it reads the product id and builds the
 * adapter over lists it keeps and changes in place. It then fetches review statistics, and the
 * first sort key from them triggers the first page request. Sort, star and tag callbacks from the
 * adapter reset paging to page 1 and refetch, while the endless scroll listener requests later
 * pages. Voting needs login: the pending review id and position are kept so resumeAfterLogin can
 * send the vote afterwards.
 */
package com.priberix.mfandroid.fragment.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.product.ProductReviewStarFilterModel
import com.priberix.mfandroid.adapter.product.ProductReviewsAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.ProductReviewsFragmentBinding
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.review.CommentTag
import com.priberix.mfandroid.mdomains.dto.product.feedback.ReviewFeedbackVoteDTO
import com.priberix.mfandroid.mdomains.dto.result.product.FeedbackReviewResponse
import com.priberix.mfandroid.mdomains.dto.result.product.ReviewStatisticsModel
import com.priberix.mfandroid.mdomains.dto.review.ProductReviewResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.MarginBottomItemDecoration
import com.priberix.mfandroid.util.ScrollStateHolder
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.recycler.EndlessRecyclerScrollListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

class ProductReviewsFragment : BaseFragment(), LoginRequiredFragment {

    /**
     * Built once per fragment and used for statistics and votes; getProductReview builds its own
     * service on each call instead.
     */
    private val productService =
        RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(ProductService::class.java)

    /**
     * Filled by createStarList with five entries ordered from score 5 down to score 1, cleared and
     * refilled in place rather than reassigned.
     */
    private val starList = ArrayList<ProductReviewStarFilterModel>()
    var mSortType: String? = null
    var productId: Long? = null
    private lateinit var scrollStateHolder: ScrollStateHolder

    private var mEndlessRecyclerScrollListener: EndlessRecyclerScrollListener? = null
    private var mReviews= ArrayList<ProductReviewResponse>()
    private var adapter: ProductReviewsAdapter? = null
    var mFeedbackReviewResponse: FeedbackReviewResponse? = null
    /**
     * Page number, starting at 1, sent with the next review request; it goes up after each
     * non-empty page and returns to 1 on any sort or filter change.
     */
    var mCurrentPage = 1
    private var lastPage: Int = 1
    var mCommentTag: CommentTag? = null
    /**
     * Logs the chosen sort under "sort_reviews", with an empty string when the name is null,
     * before refetching from page 1.
     */
    private var sortAction: ((type: String?, typeName: String?) -> Unit)? =
        { type: String?, typeName: String? ->
            val analytics = FirebaseAnalytics.getInstance(requireContext())

            analytics.logEvent("sort_reviews") {
                param("sorting_options", typeName ?: "")
            }
            onSortTypeChange(type)
        }

    /**
     * The clicked model itself is not read; the refetch takes its scores from the selection flags
     * already held in starList.
     */
    private var filterStarAction: ((starModel: ProductReviewStarFilterModel) -> Unit)? =
        { starModel: ProductReviewStarFilterModel ->
            logStarAndTagFiltersToFirebase()
            onFilterStarChange()

        }
    /**
     * Picking the tag that is already active skips the refetch but still logs the filters; on a
     * new tag the refetch runs first, so the log carries the new tag.
     */
    private var filterCommentTagAction: ((tag: CommentTag) -> Unit)? = { tag: CommentTag ->
        if (tag != mCommentTag) {
            onFilterCommentTagChange(tag)
        }
        logStarAndTagFiltersToFirebase()

    }
    /**
     * Votes for reviews with a null id are dropped without any feedback.
     */
    private var likeReviewAction: ((reviewId: Long?, position: Int) -> Unit)? = {
            reviewId: Long? , position: Int ->
        reviewId?.let { thumbsUpAction(it, position) }
    }
    private var commentTags = ArrayList<CommentTag>()
    /**
     * Kept together with tempReviewPosition so a vote blocked by login can be replayed in
     * resumeAfterLogin.
     */
    private var tempReviewId: Long? = null
    private var tempReviewPosition: Int? = null

    override fun getLayoutID(): Int {
        return R.layout.product_reviews_fragment
    }

    override fun getPageTitleForABS(): Int {
        return R.string.product_detail_no_comments_title
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before super.onCreateView so the base class sees this page's index while creating
        // the view.
        setPageIndex(PageManagerFragment.PRODUCT_REVIEWS_PAGE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        val actionBar = baseActivity.supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Depends on onViewCreated having already set scrollStateHolder, since it is lateinit.
        scrollStateHolder.onSaveInstanceState(outState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must exist before init, because the adapter is given this holder when it is built.
        scrollStateHolder = ScrollStateHolder(savedInstanceState)
        // Runs before init, which builds nothing when productId is still null.
        controlArguments()
        init()
        binding.toolbar.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        binding.toolbar.ivSearch.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(
                "pageType",
                PAGE_NAME
            )
            baseActivity.openFragment(PageManagerFragment.MAIN_SEARCH_PAGE, Animation.UNDEFINED, false, bundle)
        }
    }

    private val binding by viewBinding(ProductReviewsFragmentBinding::bind)

    /**
     * productId is only set when the "productId" key is present; otherwise it stays null and the
     * screen stays empty.
     */
    private fun controlArguments() {
        arguments?.let {
            if (it.containsKey("productId")) {
                productId = it.getLong("productId")
            }
        }
    }

    private fun init() {
        productId?.let { productId ->
            createStarList(null)
            adapter = ProductReviewsAdapter(
                baseActivity = baseActivity,
                reviewlist = mReviews,
                commentTags = commentTags,
                likeReviewAction = likeReviewAction,
                sortAction = sortAction,
                filterStarAction = filterStarAction,
                filterCommentTagAction = filterCommentTagAction,
                starList = starList,
                scrollStateHolder = scrollStateHolder
            )
            binding.productReviewsRV.let {
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = adapter
                it.addItemDecoration(
                    MarginBottomItemDecoration(
                        dimensInPx(
                            requireContext(),
                            R.dimen.unit16
                        )
                    )
                )
                // Hidden until the first review response or error makes it visible again.
                it.visibility = View.GONE
                setEndlessRecyclerScrollListener()
            }
            getProductReviewStatistic(productId)
        }
    }

    /**
     * Loop index i runs 4 to 0 and score is i + 1, so i = 4 gives the "5" entry first. An entry is
     * selected only when its score equals clickedStar, so passing null selects none.
     */
    private fun createStarList(clickedStar: Int?) {
        starList.clear()
        for (i in 4 downTo 0) {
            starList.add(ProductReviewStarFilterModel(
                String.format(getString(R.string.product_review_star_text), (i.plus(1))),
                i.plus(1),
                clickedStar?.let { it == i.plus(1) } == true))
        }
    }

    /**
     * When the response has no sort types, or the first one has a null key, no review request is
     * made at all.
     */
    private fun getProductReviewStatistic(productId: Long) {
        sendRequest({
            productService.getProductReviewStatistics(productId)
        }, { response ->
            response.sortTypes?.firstOrNull()?.key?.let { key ->
                mSortType = key
                initReviews(response, productId, key)
            }
        }, { errorModel ->
            printToastMessage(errorModel?.message)
        })
    }


    /**
     * Going back to page 1 makes the next response replace the list instead of appending to it.
     */
    private fun onSortTypeChange(sortType: String?) {
        mSortType = sortType
        lastPage = mCurrentPage
        mCurrentPage = 1
        productId?.let {
            getProductReview(it, mSortType, getSelectedScoresAsText(), mCommentTag)
        }
    }

    private fun onFilterStarChange(){
        lastPage = mCurrentPage
        mCurrentPage = 1
        productId?.let {
            getProductReview(it, mSortType, getSelectedScoresAsText(), mCommentTag)
        }
    }

    private fun onFilterCommentTagChange(commentTag: CommentTag) {
        mCommentTag = commentTag
        lastPage = mCurrentPage
        mCurrentPage = 1
        productId?.let {
            getProductReview(it, mSortType, getSelectedScoresAsText(), mCommentTag)
        }
    }

    private fun initReviews(
        response: ReviewStatisticsModel,
        productId: Long,
        sortType: String?
    ) {
        // The first page goes out with no score or tag filter; the statistics are given to the
        // adapter at once, before that page returns.
        getProductReview(productId, sortType, null, null)
        adapter?.reviewStatisticsResponse = response
        adapter?.notifyDataSetChanged();

    }

    /**
     * Joins the selected scores with commas in starList order, so selecting 3 and 5 gives "5,3".
     * With no selection it returns null, and requests then carry no score filter.
     */
    fun getSelectedScoresAsText(): String? {
        if (starList.isNullOrEmpty()) return null
        if (starList.any { it.isSelected }) {
            var scores = ""
            starList.filter { it.isSelected }.forEach {
                scores += """${it.score},"""
            }
            return scores.dropLast(1)
        }
        return null
    }

    private fun setEndlessRecyclerScrollListener() {
        mEndlessRecyclerScrollListener =
            object : EndlessRecyclerScrollListener(binding.productReviewsRV.layoutManager as LinearLayoutManager, 0) {
                override fun onLoadMore(currentPage: Int) {
                    // Before the first non-empty response there is no pagination data, so nothing
                    // loads. With pageCount 3, pages 1 to 3 load, then mCurrentPage is 4 and
                    // scrolling stops requesting. A null pageCount counts as 0 and blocks further
                    // loads.
                    mFeedbackReviewResponse?.let { response ->
                        if(mCurrentPage <= response.pagination?.pageCount ?: 0) {
                            productId?.let { productId ->
                                getProductReview(
                                    productId,
                                    mSortType,
                                    getSelectedScoresAsText(),
                                    mCommentTag
                                )
                            }
                        }
                    }
                }
            }
        binding.productReviewsRV.addOnScrollListener(mEndlessRecyclerScrollListener as EndlessRecyclerScrollListener)
    }

    /**
     * The page number is read from mCurrentPage when the request runs rather than passed in, so
     * callers must set it first.
     */
    fun getProductReview(productId: Long, sortBy: String?, scores: String?, commentTag: CommentTag?) {
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))
            )
        ).create(ProductService::class.java)
        sendRequest({
            service.getProductReview(productId, mCurrentPage, sortBy, commentTag?.name, scores)
        }, onSuccess = { response ->
            binding.productReviewsRV.visibility = View.VISIBLE
            response.productFeedBackReviewList?.let {
                if (!it.isEmpty()) {
                    mFeedbackReviewResponse = response

                    // A first-page response resets the scroll listener, drops old reviews and
                    // tags, and reloads tags only when tagging is enabled. The active tag is
                    // marked selected again by name; if it is missing, first throws, and the
                    // exception is caught and printed.
                    if(mCurrentPage == 1) {
                        mEndlessRecyclerScrollListener?.reset()
                        mReviews.clear()
                        commentTags.clear()
                        if (response.isCommentTaggingEnabled) {
                            commentTags.addAll(response.tags ?: listOf())
                            mCommentTag?.let { commentTag ->
                                try {
                                    commentTags.first { it.name == commentTag.name }.isSelected = true
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                        }
                        adapter?.commentTaggingEnabled = response.isCommentTaggingEnabled

                        // Copies each score's count onto the star entry with the same score;
                        // scores outside 1 to 5 are left unchanged.
                        response.scores?.let { scores ->
                            starList.forEach {
                                when (it.score) {
                                    1 -> it.scoreCount = scores.ONE_STAR
                                    2 -> it.scoreCount = scores.TWO_STAR
                                    3 -> it.scoreCount = scores.THREE_STAR
                                    4 -> it.scoreCount = scores.FOUR_STAR
                                    5 -> it.scoreCount = scores.FIVE_STAR
                                }
                            }
                        }
                    }
                    // Advanced after every non-empty page, the first included, so the scroll
                    // listener asks for the page after the last one received.
                    mCurrentPage++
                    mReviews.addAll(it)
                    // Falls back to "0" when the response has no comment count.
                    adapter?.commentCount = response.commentCount ?: "0"
                } else {
                    // An empty page clears every shown review, on any page, and leaves
                    // mCurrentPage and mFeedbackReviewResponse unchanged. A null list changes
                    // nothing and skips the notify.
                    mReviews.clear()
                }
                adapter?.notifyDataSetChanged()
            }
        }, onError = { errorModel ->
            binding.productReviewsRV.visibility = View.VISIBLE
            printToastMessage(errorModel?.message)
        }, false)
    }

    /**
     * The id and position are stored before the login check so resumeAfterLogin can replay them. A
     * review already marked voted is not sent again.
     */
    private fun thumbsUpAction(reviewId: Long, position: Int){
        tempReviewId = reviewId
        tempReviewPosition = position
        if (isUserLogin(baseActivity)){
            if (!mReviews[position].isVoted){
                voteProductReview(reviewId, position)
            }
        } else {
            showLoginDialog()
        }
    }

    private fun voteProductReview(reviewId: Long, position: Int){
        // The body always carries a vote value of 1 together with the review id.
        val body = HashMap<String, Any>()
        body["vote"] = 1
        body["reviewId"] = reviewId

        sendRequest({
            productService.voteProductReview(body)
        }, { response ->
            initVoteView(response, position)
        }, { errorModel ->
            printToastMessage(errorModel?.message)
        })
    }


    override fun forceUserToLogin(
        fragment: BaseFragment?,
        type: LoginRequiredTransaction.Type?
    ) {
        FlowManager.forceUserToLogin(fragment, type)
    }

    override fun resumeAfterLogin() {
        // Replays only when the pending login action is PRODUCT_REVIEW and both stored values
        // exist; the isVoted check from thumbsUpAction is not repeated here.
        if (FlowManager.getSelectedLoginRequiredActionType() == LoginRequiredTransaction.Type.PRODUCT_REVIEW){
            if (tempReviewId != null && tempReviewPosition != null) tempReviewId?.let {
                voteProductReview(it, tempReviewPosition!!)
            }
        }
    }

    private fun showLoginDialog() {
        val message = resources.getString(R.string.need_login_to_process)
        val buttons = arrayOf(
            resources.getString(R.string.giybi_product_review_login_popup_login_text),
            resources.getString(R.string.giybi_product_review_login_popup_cancel_text)
        )

        // Only the first button starts the login flow; any button press dismisses the dialog.
        CustomInfoDialog(baseActivity, "", message, buttons) { id, dialog ->
            when (id) {
                R.id.customInfoDialogBtn1 -> forceUserToLogin(
                    this,
                    LoginRequiredTransaction.Type.PRODUCT_REVIEW
                )
            }
            dialog.dismiss()
        }.show()
    }

    private fun initVoteView(
        response: ReviewFeedbackVoteDTO,
        position: Int
    ) {
        // The alert type depends on resultMessage alone: an empty message shows the success text,
        // any message shows a warning with that text.
        if (response.resultMessage.isNullOrEmpty()){
            AlertView.make(binding.container, -1, 16, AlertView.AlertType.ALERT_SUCCESS).also {
                it.setMessage(Utils.getStringFromResource(baseActivity, R.string.ProductReviewVoteSuccessMsg).toSpanned())
            }.show()
        } else {
            AlertView.make(binding.container, -1, 16, AlertView.AlertType.ALERT_WARNING).also {
                it.setMessage(response.resultMessage.toSpanned())
            }.show()
        }
        // Uses the position captured when the vote began. The count goes up only on success for a
        // review not yet voted. isVoted is set even on failure, so thumbsUpAction will not resend,
        // and isError records the failure.
        mReviews[position].let {
            if (response.success && !it.isVoted){
                it.helpfulVoteCount++
            }
            it.isVoted = true
            it.isError = !response.success
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Builds the tag name, then each selected star label, each followed by a comma, so the
     * trailing comma stays, unlike getSelectedScoresAsText. With no tag and no stars, an empty
     * string is logged.
     */
    private fun logStarAndTagFiltersToFirebase(){
        var filterOptions = ""
        mCommentTag?.also {commentTag->
            commentTag.name?.let {
                filterOptions += "$it,"
            }
        }
        starList.forEach {
            if (it.isSelected){
                filterOptions += "${ it.starName },"
            }
        }
        val analytics = FirebaseAnalytics.getInstance(requireContext())
        analytics.logEvent("filter_reviews") {
            param("filter_options", filterOptions)
        }
    }

    /**
     * Sent as the "pageType" argument when the search page is opened from the toolbar.
     */
    private val PAGE_NAME = "PRODUCT_REVIEWS_PAGE"

}
