/*
 * Shows a product's reviews as a paged, filterable list and builds its own view model from network
 * services. On view creation it reads the product bundle, builds ProductReviewsAdapter and the
 * endless scroll listener, requests review statistics and review photos, and starts collecting the
 * view model's result flows. A successful statistics result starts page 1 of the reviews. Each
 * successful reviews result appends to mReviews and advances mCurrentPage, and page 1 also clears
 * the list, the tags and the filter options. Sort, score, subject, photo and store choices all go
 * through onFilterChange, which resets paging before fetching again.
 */
package com.priberix.mfandroid.fragment.product.pdpReview.presentation.pdpReviews

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.product.ProductReviewsAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.ProductReviewsFragmentBinding
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.handleLoading
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.product.pdpReview.data.ProductReviewRepositoryImpl
import com.priberix.mfandroid.fragment.product.pdpReview.domain.ProductReviewUseCase
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.GetProductReviewStaticsState
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.GetProductReviewsState
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.ProductReviewsSharedViewModel
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.ProductReviewsSharedViewModelFactory
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.VoteReviewState
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.WhatPeopleSayState
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.WhatPeopleSayType
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.WhatUserSayBottomSheet
import com.priberix.mfandroid.fragment.product.pdpReview.presentation.pdpReviewPhotoDetail.ProductReviewBundle
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.product.feedback.ReviewFeedbackVoteDTO
import com.priberix.mfandroid.mdomains.dto.result.product.FeedbackReviewResponse
import com.priberix.mfandroid.mdomains.dto.result.product.ReviewStatisticsModel
import com.priberix.mfandroid.mdomains.dto.result.product.ReviewSummarize
import com.priberix.mfandroid.mdomains.dto.review.CommentTag
import com.priberix.mfandroid.mdomains.dto.review.ProductReviewResponse
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.productreview.presentation.ReviewPointsBottomSheet
import com.priberix.mfandroid.productreview.presentation.ReviewSubjectsBottomSheet
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.MarginBottomItemDecoration
import com.priberix.mfandroid.util.ScrollStateHolder
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.recycler.EndlessRecyclerScrollListener
import com.priberix.mfandroid.widget.review.MyReviewsSortTypeDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import kotlinx.coroutines.launch

/**
 * Implements LoginRequiredFragment so the login flow can call resumeAfterLogin afterwards, and
 * SortTypeSelectListener because the sort dialog is given this fragment and reports the chosen
 * sort through onSortTypeSelected.
 */
class ProductReviewsFragment :
    BaseFragment(),
    LoginRequiredFragment,
    MyReviewsSortTypeDialog.SortTypeSelectListener {
    private val binding by viewBinding(ProductReviewsFragmentBinding::bind)
    /**
     * Created lazily and scoped to this fragment through the factory. The repository and the use
     * case's repository each get their own ProductService and CartService, each built on a client
     * whose interceptor wraps a request decorator created with false.
     */
    val viewModel: ProductReviewsSharedViewModel by viewModels {
        ProductReviewsSharedViewModelFactory(
            ProductReviewRepositoryImpl(
                RetrofitApi.provideRetrofit(
                    RetrofitApi.provideHttpClient(
                        N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
                    ),
                ).create(ProductService::class.java),
                RetrofitApi.provideRetrofit(
                    RetrofitApi.provideHttpClient(
                        N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
                    ),
                ).create(CartService::class.java),
            ),
            ProductReviewUseCase(
                ProductReviewRepositoryImpl(
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
                        ),
                    ).create(ProductService::class.java),
                    RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)),
                        ),
                    ).create(CartService::class.java),
                ),
            ),
        )
    }
    /**
     * Set by thumbsUpAction before the login check so resumeAfterLogin can repeat the vote.
     * Nothing here clears it, so a later resume reuses the last stored pair.
     */
    private var tempReviewId: Long? = null
    private var tempReviewPosition: Int? = null
    /**
     * Next page to request, starting at 1. initReviews and onFilterChange reset it to 1, and each
     * reviews result with a non-null list adds one; after pages 1 and 2 have arrived it is 3.
     */
    var mCurrentPage = 1

    /**
     * Latest reviews result, whose pagination decides whether scrolling loads more. onFilterChange
     * sets it to null, so no further page loads until the new page 1 answers.
     */
    var mFeedbackReviewResponse: FeedbackReviewResponse? = null
    /**
     * Same list object the adapter receives, so the positions used by the vote and expand code are
     * indexes into it.
     */
    private val mReviews = ArrayList<ProductReviewResponse>()
    private lateinit var scrollStateHolder: ScrollStateHolder
    private var mEndlessRecyclerScrollListener: EndlessRecyclerScrollListener? = null
    var adapter: ProductReviewsAdapter? = null

    private var productId: Long? = null
    /**
     * Filled from page 1 when comment tagging is enabled and handed to the subjects sheet.
     */
    private val commentTags = ArrayList<CommentTag>()
    private val PAGE_NAME = "PRODUCT_REVIEWS_PAGE"

    override fun getLayoutID() = R.layout.product_reviews_fragment

    private fun controlArguments() {
        // If the argument is missing or not a ProductReviewBundle, productId stays null and init
        // builds no adapter and sends no requests.
        val productBundle = arguments?.getSerializable("productBundle") as? ProductReviewBundle
        productBundle?.let {
            viewModel.productBundle = it
            productId = viewModel.productBundle?.id
        }
    }

    private fun fetchPhotoBasedCommentedReviews() {
        productId?.let {
            getProductReviewPhotos()
        }
    }

    /**
     * Reads a snapshot of filterState at call time and requests page mCurrentPage, so callers set
     * the page first. The seller id is sent only when fromThisStore is on, and it is null when the
     * product has no seller.
     */
    private fun fetchReviews() {
        val requestBodyItems = viewModel.filterState.value
        val groupId = viewModel.productBundle?.product?.product?.groupId
        val sellerId = if (requestBodyItems.fromThisStore) {
            viewModel.productBundle?.product?.product?.seller?.id
        } else {
            null
        }
        viewModel.getProductReviews(
            groupId = groupId,
            sellerId = sellerId,
            currentPage = mCurrentPage,
            sortOrder = requestBodyItems.sortType,
            tag = requestBodyItems.subjectFilter,
            score = requestBodyItems.scoreFilter,
        )
    }

    /**
     * Photo reviews are asked for by group id and current page only, with seller, sort and score
     * left null. From init the page is 1.
     */
    private fun getProductReviewPhotos() {
        val groupId = viewModel.productBundle?.product?.product?.groupId
        viewModel.getProductReviewPhotos(
            groupId = groupId,
            sellerId = null,
            currentPage = mCurrentPage,
            sortOrder = null,
            score = null,
        )
    }

    /**
     * Shows the full loading view before the request. The statistics collector hides it on success
     * or error.
     */
    private fun getProductReviewStatistic(productId: Long) {
        onLoadingStatusChanged(true)
        viewModel.getProductReviewStatistic(productId)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initReviews(reviewStatisticsResponse: ReviewStatisticsModel) {
        mCurrentPage = 1
        fetchReviews()
        adapter?.reviewStatisticsResponse = reviewStatisticsResponse
        adapter?.notifyDataSetChanged()
    }

    private fun init() {
        // Everything below needs a product id. The layout manager must be set before
        // setEndlessRecyclerScrollListener, which casts it to LinearLayoutManager.
        productId?.let { productId ->
            adapter = ProductReviewsAdapter(
                baseActivity,
                reviews = mReviews,
                productReviewWithPhotoItems = viewModel.productReviewWithPhotoItems,
                onExpandItem = { productReviewResponse: ProductReviewResponse ->
                    val position =
                        updateProductReviewIsExpanded(productReviewResponse, mReviews)
                    position?.let {
                        // Only the toggled row is redrawn, using the index returned for mReviews.
                        adapter?.notifyItemChanged(position)
                    }
                },
                onReviewPhotoClicked = { reviewId: String ->
                    viewModel.clickedReviewPhoto(reviewId) {
                        // Handed to the view model as a lambda, so whether the detail page opens
                        // depends on clickedReviewPhoto.
                        baseActivity.openFragmentWithTransitionAnimation(
                            PageManagerFragment.PRODUCT_REVIEWS_PHOTO_DETAIL,
                            Animation.OPEN_FROM_RIGHT,
                            false,
                            null,
                        )
                    }
                },
                onClickedShowAllPhotos = {
                    baseActivity.openFragmentWithTransitionAnimation(
                        PageManagerFragment.PRODUCT_REVIEWS_PHOTO_GALLERY,
                        Animation.OPEN_FROM_RIGHT,
                        false,
                        null,
                    )
                },
                sellerName = viewModel.productBundle?.product?.product?.seller?.nickName ?: "",
                openReviewPointsBottomSheet = { openReviewPointsBottomSheet() },
                openSortingBottomSheet = { reviewPoints ->
                    val dialog = MyReviewsSortTypeDialog.newInstance(
                        viewModel.filterState.value.sortType,
                        this,
                        reviewPoints,
                    )
                    dialog.show(
                        requireActivity().supportFragmentManager,
                        MyReviewsSortTypeDialog::class.java.simpleName,
                    )
                },
                openSubjectsBottomSheet = { openSubjectsBottomSheet() },
                onPhotoFilterClicked = { isCheck ->
                    viewModel.setPhotoFilter(isCheck)
                    onFilterChange()
                },
                onFilterByThisStoreClicked = { isCheck ->
                    viewModel.setFromThisStoreFilter(isCheck)
                    onFilterChange()
                },
                filterState = viewModel.reviewsFilterUiState,
                onInfoIconClicked = {
                    openReviewSummarizeInfoBottomSheet(
                        WhatPeopleSayType.INFO,
                        it,
                    )
                },
            )

            // Each row gets a bottom margin of unit16 in pixels.
            binding.productReviewsRV.layoutManager = LinearLayoutManager(context)
            binding.productReviewsRV.adapter = adapter
            binding.productReviewsRV.addItemDecoration(
                MarginBottomItemDecoration(
                    requireContext().dimensInPx(
                        R.dimen.unit16,
                    ),
                ),
            )
            // Stays hidden until a reviews result, success or error, makes it visible.
            binding.productReviewsRV.visibility = View.GONE

            setEndlessRecyclerScrollListener()
            // Statistics and photos are requested side by side. The reviews themselves are
            // requested only after the statistics succeed.
            getProductReviewStatistic(productId)
            fetchPhotoBasedCommentedReviews()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onFilterChange() {
        // Page 1 makes the next reviews result clear the old list. Nulling the last response keeps
        // the scroll listener from loading pages of the old filter meanwhile.
        mCurrentPage = 1
        mFeedbackReviewResponse = null
        fetchReviews()
    }

    private fun updateProductReviewIsExpanded(
        productReviewResponse: ProductReviewResponse,
        productReviewList: ArrayList<ProductReviewResponse>,
    ): Int? {
        // Linear search that returns the matched index, or null when no review has that id.
        var position: Int = -1

        // Only the first review with the same id is toggled
        productReviewList.forEachIndexed { index, productReview ->
            if (position == -1 && productReview.id == productReviewResponse.id) {
                position = index
                // This ends only the current lambda call, not the loop. The position == -1 check
                // keeps later matches from replacing the first one.
                return@forEachIndexed
            }
        }

        if (position != -1) {
            // The flag is flipped from the passed review, not from the stored one. For example,
            // with [A(id 5), B(id 7)] and B passed with isExpanded false, index 1 becomes an
            // expanded copy of B and 1 is returned.
            productReviewList[position] =
                productReviewResponse.copy(isExpanded = !productReviewResponse.isExpanded)
            return position
        }
        return null
    }

    override fun getPageTitleForABS(): Int = R.string.product_detail_no_comments_title

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Set before calling the base class, so the value is in place when super runs.
        pageIndex = PageManagerFragment.PRODUCT_REVIEWS_PAGE
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        // Turns the action bar title off on every resume.
        baseActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets ScrollStateHolder add its own state to the fragment's saved bundle.
        scrollStateHolder.onSaveInstanceState(outState)
    }

    override fun onSortTypeSelected(selectedSortType: String, selectedSortTypeText: String?) {
        // Only the sort key is used, and the display text is ignored. Paging then restarts from
        // page 1.
        viewModel.setSortType(selectedSortType)
        onFilterChange()
    }

    private fun showLoginDialog() {
        // Two buttons. The first starts login with the PRODUCT_REVIEW type that resumeAfterLogin
        // checks, and any choice closes the dialog.
        val message = resources.getString(R.string.need_login_to_process)
        val items = arrayOf(
            resources.getString(R.string.giybi_product_review_login_popup_login_text),
            resources.getString(R.string.giybi_product_review_login_popup_cancel_text),
        )
        val giybiInfoDialog =
            CustomInfoDialog(
                baseActivity,
                "",
                message,
                items,
            ) { selectedID, giybiDialog ->
                if (selectedID == R.id.customInfoDialogBtn1) {
                    forceUserToLogin(
                        this,
                        LoginRequiredTransaction.Type.PRODUCT_REVIEW,
                    )
                }
                giybiDialog.dismiss()
            }
        giybiInfoDialog.show()
    }

    private fun thumbsUpAction(id: Long, position: Int) {
        // Stored before anything else so a vote interrupted by login can be retried. When logged
        // in, an already voted review is left alone.
        tempReviewId = id
        tempReviewPosition = position
        if (isUserLogin(baseActivity)) {
            if (!mReviews[position].isVoted) {
                voteProductReview(id, position)
            }
        } else {
            showLoginDialog()
        }
    }

    private fun voteProductReview(id: Long, position: Int) {
        // The request carries a vote of 1 and the review id.
        val voteParametersHashMaps = HashMap<String, Any>()
        voteParametersHashMaps["vote"] = 1
        voteParametersHashMaps["reviewId"] = id
        viewModel.voteProductReviewWithCallback(voteParametersHashMaps) {
            // Loading shows the activity's loader, and Success and Error both hide it. Success
            // passes the position captured at call time on to initVoteView.
            when (it) {
                is VoteReviewState.Error -> {
                    baseActivity.handleLoading(false)
                    printToastMessage(it.message)
                }
                is VoteReviewState.Loading -> {
                    baseActivity.handleLoading(true)
                }
                is VoteReviewState.Success -> {
                    baseActivity.handleLoading(false)
                    initVoteView(it.reviewFeedbackVoteDTO, position)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initVoteView(reviewFeedbackVoteDTO: ReviewFeedbackVoteDTO, position: Int) {
        // An empty server message gives the built-in success alert. Any other message is shown as
        // an info alert in its own words.
        if (reviewFeedbackVoteDTO.resultMessage.isEmpty()) {
            AlertView.make(
                binding.container,
                -1,
                16,
                AlertView.AlertType.ALERT_SUCCESS,
            ).setMessage(
                Utils.getStringFromResource(
                    baseActivity,
                    R.string.ProductReviewVoteSuccessMsg,
                ).toSpanned(),
            ).show()
        } else {
            AlertView.make(
                binding.container,
                -1,
                16,
                AlertView.AlertType.ALERT_INFO,
            ).setMessage(
                reviewFeedbackVoteDTO.resultMessage.toSpanned(),
            ).show()
        }

        val productReviewResponse = mReviews[position]
        // The count grows only when the server confirms the vote and the review was not already
        // voted. A missing count stays null. The review is marked voted even when the vote fails,
        // and isError records the failure so the item can show it.
        val updatedHelpfulVoteCount = if (reviewFeedbackVoteDTO.success && !productReviewResponse.isVoted) {
            // For example, a count of 4 becomes 5 on a confirmed first vote, and a null count
            // stays null.
            productReviewResponse.helpfulVoteCount?.plus(1)
        } else {
            productReviewResponse.helpfulVoteCount
        }
        mReviews[position] =
            productReviewResponse.copy(
                helpfulVoteCount = updatedHelpfulVoteCount,
                isVoted = true,
                isError = !reviewFeedbackVoteDTO.success,
            )
        // Redraws the whole list for one changed review.
        adapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built from the saved state before anything else, since onSaveInstanceState uses it
        // later.
        scrollStateHolder = ScrollStateHolder(savedInstanceState)

        // Arguments come first because init needs productId and productBundle. init sends its
        // statistics and photo requests before observeViewModel starts the collectors.
        controlArguments()
        init()
        observeViewModel()

        binding.toolbar.ivBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.toolbar.ivSearch.setOnClickListener {
            val bundle = Bundle()
            // Tells the search page which page it was opened from.
            bundle.putString("pageType", PAGE_NAME)
            baseActivity.openFragment(
                PageManagerFragment.MAIN_SEARCH_PAGE,
                Animation.UNDEFINED,
                false,
                bundle,
            )
        }
    }

    private fun logStarAndTagFiltersToFirebase() {
        // Joins the subject filter and then each selected star name, each followed by a comma. For
        // a subject "S" and stars "5" and "4" the result is "S,5,4,", and it is empty when nothing
        // is selected.
        val strBuilder = StringBuilder()
        viewModel.filterState.value.subjectFilter?.let {
            strBuilder.append(it).append(",")
        }

        viewModel.starFilterList.value.forEach { starMap ->
            if (starMap.isSelected) {
                strBuilder.append(starMap.starName).append(",")
            }
        }

        val selectedTagsAndStarsStr = strBuilder.toString()
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val params = ParametersBuilder()
        params.param("filter_options", selectedTagsAndStarsStr)
        mFirebaseAnalytics.logEvent("filter_reviews", params.bundle)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        // Shows the horizontal bar only for true, so null hides it.
        viewModel.showHorizontalLoading.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.linearProgressIndicator.visibility = View.VISIBLE
            } else {
                binding.linearProgressIndicator.visibility = View.GONE
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collecting from CREATED keeps these flows collected while the fragment is stopped
            // but its view still exists.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getProductReviewsResult.collect {
                    // Loading is ignored here, and the full loading view is driven by the
                    // statistics request.
                    when (it) {
                        is GetProductReviewsState.Loading -> {
                        }
                        is GetProductReviewsState.Success -> {
                            setViewForProductReviewsResult(it.feedbackReviewResponse)
                        }
                        is GetProductReviewsState.Error -> {
                            // The list is shown even on error, so pages already loaded stay
                            // visible.
                            binding.productReviewsRV.visibility = View.VISIBLE
                            printToastMessage(it.message)
                            onLoadingStatusChanged(false)
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getProductReviewStatisticResult.collect {
                    when (it) {
                        is GetProductReviewStaticsState.Loading -> {
                            onLoadingStatusChanged(true)
                        }
                        is GetProductReviewStaticsState.Success -> {
                            // Reviews are requested before the loading view is hidden.
                            initReviews(it.reviewStatisticsModel)
                            onLoadingStatusChanged(false)
                        }
                        is GetProductReviewStaticsState.Error -> {
                            printToastMessage(it.message)
                            onLoadingStatusChanged(false)
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The photo strip's row comes with the photos' own answer, which may come after
                // the reviews'.
                viewModel.getProductReviewPhotosResult.collect {
                    if (it is GetProductReviewsState.Success) adapter?.notifyDataSetChanged()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // On every filterState emission, the view model's current reviewsFilterUiState is
            // pushed to the adapter, only while started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.filterState.collect {
                    adapter?.updateFilters(viewModel.reviewsFilterUiState)
                }
            }
        }
    }

    private fun setViewForProductReviewsResult(reviewResponse: FeedbackReviewResponse) {
        // Made visible even when the list is null, in which case nothing else changes and the
        // loading view is left as it was.
        binding.productReviewsRV.visibility = View.VISIBLE
        reviewResponse.productFeedBackReviewList?.let { responses ->
            mFeedbackReviewResponse = reviewResponse
            // The first page resets the list, the tags and the filter options
            if (mCurrentPage == 1) {
                // Resets the scroll listener's own counters so loading more can trigger again from
                // the top.
                mEndlessRecyclerScrollListener?.reset()
                mReviews.clear()
                commentTags.clear()
                // Keeps the statistics and swaps in the new summary, and stays null if the adapter
                // has no statistics yet.
                adapter?.reviewStatisticsResponse =
                    adapter?.reviewStatisticsResponse?.copy(
                        reviewSummarize = reviewResponse.reviewSummarize,
                    )
                val isCommentTaggingEnabled = reviewResponse.isCommentTaggingEnabled
                if (isCommentTaggingEnabled) {
                    reviewResponse.tags?.let {
                        commentTags.addAll(it)
                    }
                    // Marks the first tag whose name matches the active subject filter, so the
                    // subjects sheet shows it as chosen.
                    viewModel.filterState.value.subjectFilter?.let {
                        commentTags.find { tag ->
                            tag.name == it
                        }?.isSelected = true
                    }
                }
                adapter?.isCommentTaggingEnabled = isCommentTaggingEnabled
                // Filter options come from page 1 only: stars from scores, the photo option when
                // any tag has commentWithPhoto true, and subjects when there is at least one tag.
                viewModel.syncStarList(reviewResponse.scores)
                viewModel.setHasPhotoReviews(
                    reviewResponse.tags?.any { it.commentWithPhoto == true } == true,
                )
                viewModel.setHasSubjects(!reviewResponse.tags.isNullOrEmpty())
            }
            // After page 1 this is 2, which the scroll listener compares with the page count.
            mCurrentPage++
            mReviews.addAll(responses)
            // The count is a string and falls back to "0" when missing.
            adapter?.commentCount = reviewResponse.commentCount ?: "0"
            // The adapter gets the whole accumulated list, not just the new page.
            adapter?.updateReviewItems(mReviews)
            onLoadingStatusChanged(false)
        }
    }

    private fun openReviewPointsBottomSheet() {
        // The sheet starts from the current counts and score filter. On confirm, the new scores
        // are set before paging resets and before logging, so the log shows the new choice.
        val reviewPoints = viewModel.productScoreReviewCountMap.value
        val scoreFilter = viewModel.filterState.value.scoreFilter
        val dialog = ReviewPointsBottomSheet.newInstance(
            reviewPoints,
            scoreFilter,
        ) { updatedScores ->
            viewModel.setScoreFilter(updatedScores)
            onFilterChange()
            logStarAndTagFiltersToFirebase()
        }
        dialog.show(
            requireActivity().supportFragmentManager,
            ReviewPointsBottomSheet::class.java.simpleName,
        )
    }

    private fun openReviewSummarizeInfoBottomSheet(
        whatPeopleSayType: WhatPeopleSayType,
        reviewSummarize: ReviewSummarize?,
    ) {
        // Opened from the adapter's info icon with the INFO type and the summary that the adapter
        // passes.
        val whatUserSayBottomSheet = WhatUserSayBottomSheet.newInstance(
            WhatPeopleSayState(
                type = whatPeopleSayType,
                title = resources.getString(R.string.pdp_reviews_what_user_say),
                reviewSummarize = reviewSummarize,
            ),
        )
        whatUserSayBottomSheet.show(
            requireActivity().supportFragmentManager,
            WhatUserSayBottomSheet::class.java.simpleName,
        )
    }

    private fun openSubjectsBottomSheet() {
        // Given the current tags and subject. The sheet reports the picked tag or null, and null
        // clears the subject filter.
        val reviewSubjectsBottomSheet = ReviewSubjectsBottomSheet.newInstance(
            tags = commentTags,
            currentSelected = viewModel.filterState.value.subjectFilter,
        ) {
            viewModel.setSubjectFilter(it?.name)
            onFilterChange()
            logStarAndTagFiltersToFirebase()
        }
        reviewSubjectsBottomSheet.show(
            requireActivity().supportFragmentManager,
            ReviewSubjectsBottomSheet::class.java.simpleName,
        )
    }

    private fun setEndlessRecyclerScrollListener() {
        mEndlessRecyclerScrollListener =
            object : EndlessRecyclerScrollListener(binding.productReviewsRV.layoutManager as LinearLayoutManager, 0) {
                override fun onLoadMore(currentPage: Int) {
                    mFeedbackReviewResponse?.let {
                        if (mCurrentPage <= (it.pagination?.pageCount ?: 0)) {
                            fetchReviews()
                        }
                    }
                }
            }.also {
                binding.productReviewsRV.addOnScrollListener(it)
            }
    }

    fun onLoadingStatusChanged(isLoading: Boolean) {
        // The loading view and the loaded view are always shown the opposite way to each other.
        binding.lnrLoadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.lnrLoadedView.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    override fun forceUserToLogin(
        fragment: BaseFragment?,
        type: LoginRequiredTransaction.Type?,
    ) {
        // Passes the request straight to FlowManager.
        FlowManager.forceUserToLogin(fragment, type)
    }

    override fun resumeAfterLogin() {
        // Retries only when the login was started for PRODUCT_REVIEW and both stored values exist.
        // The retry goes straight to voteProductReview, skipping the isVoted check in
        // thumbsUpAction.
        if (FlowManager.getSelectedLoginRequiredActionType() == LoginRequiredTransaction.Type.PRODUCT_REVIEW) {
            if (tempReviewId != null && tempReviewPosition != null) {
                voteProductReview(tempReviewId!!, tempReviewPosition!!)
            }
        }
    }
}
