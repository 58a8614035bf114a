/*
 * Shows a seller's store feedback in a paged RecyclerView, with sorting, helpful-votes and links
 * to product details. onViewCreated reads sellerId, builds the adapter and asks for shop info,
 * whose first sort type key starts the page-1 feedback load. A page-1 result replaces the adapter
 * data and installs a scroll listener capped at that response's pageCount, while later pages are
 * appended. currentPage, isLoading and sortKey are shared by the request callbacks, the sort
 * action and the scroll listener. Voting needs a logged-in user; otherwise the tapped position is
 * stored and replayed by resumeAfterLogin.
 */
package com.priberix.mfandroid.fragment.giybi

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.GiybiStoreCommentsAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.model.feedback.SellerFeedbackModel
import com.priberix.mfandroid.model.feedback.SellerFeedbackResponse
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.productreview.data.source.ProductReviewService
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.widget.OSTextView

class GiybiStoreReviewsFragment : BaseFragment(), LoginRequiredFragment {

    /**
     * One-based page to request next. sortAction resets it to 1, the scroll listener raises it and
     * a failed load lowers it again.
     */
    private var currentPage = 1
    /**
     * Set before each feedback request and cleared in both callbacks, so the scroll listener
     * cannot start a second page load while one is pending.
     */
    private var isLoading = false
    /**
     * These three are refilled on every downward scroll and only feed the end-of-list check in
     * initPagination.
     */
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0
    private var pastVisibleItems: Int = 0
    /**
     * Adapter position of a vote tried while logged out, replayed after login.
     */
    private var positionToResumeAfterLogIn = 0
    private var adapterLinearLayoutManager: LinearLayoutManager? = null
    /**
     * Kept so initPagination can remove the previous listener before adding a new one.
     */
    private var paginationScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Stays 0 when the arguments carry no sellerId.
     */
    private var sellerId: Long = 0

    internal var giybiStoreCommentsAdapter: GiybiStoreCommentsAdapter? = null

    /**
     * Empty until shop info supplies the first sort key; the scroll listener reuses it for later
     * pages.
     */
    private var sortKey: String = ""

    private var openProductDetailsAction: (Long) -> Unit = { productId ->
        openProductDetailsUI(productId)
    }

    /**
     * A null key is ignored. A non-null key resets to page 1, so loadCommentData replaces the list
     * and reinstalls pagination with the new pageCount.
     */
    private var sortAction: (String?) -> Unit = { sortKey ->
        sortKey?.let {
            this.sortKey = sortKey
            currentPage = 1
            getSellerFeedback(sellerId, sortKey)
        }
    }

    private var thumbsUpAction: (Int) -> Unit = { position ->
        voteSellerFeedback(position)
    }

    /**
     * controlArguments must run before getSellerShopInfo, which uses sellerId. The adapter must
     * exist before the shop info arrives, or the sortTypes assignment is skipped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setPageIndex(PageManagerFragment.GIYBI_STORE_REVIEWS_PAGE)
        super.onViewCreated(view, savedInstanceState)

        controlArguments()
        setCommentsAdapter()
        getSellerShopInfo(sellerId)
    }

    private fun controlArguments() {
        arguments?.let { bundle ->
            if (ArgumentsHelper.hasArgument(bundle, "sellerId")) {
                sellerId = bundle.getLong("sellerId")
            }
        }
    }

    /**
     * Requests currentPage. On error a page above 1 is stepped back, so a failed page 3 returns
     * currentPage to 2 and the next scroll to the end asks for page 3 again.
     */
    private fun getSellerFeedback(sellerId: Long, sortingKey: String) {
        isLoading = true
        sendRequest(
            { RetrofitApi.getService<ProductService>().getSellerFeedback(sellerId, currentPage, sortingKey) },
            onSuccess = { mSellerFeedbackResponse ->
                isLoading = false
                loadCommentData(mSellerFeedbackResponse, sellerId)
            },
            onError = { error ->
                isLoading = false
                if (currentPage > 1) currentPage--
                printToastMessage(error?.message)
            })
    }

    private fun getSellerShopInfo(sellerId: Long) {
        sendRequest(
            { RetrofitApi.getService<ProductReviewService>().getSellerShopInfo(sellerId, null) },
            onSuccess = { mSellerShopInfoResponse ->
                    // Only the first sort type's key seeds the initial load; if the seller has no
                    // sort types (null or empty list), no feedback is requested at all.
                    mSellerShopInfoResponse.sellerShopDto.sellerDTO?.sortTypes?.firstOrNull()?.key?.let { key ->
                        giybiStoreCommentsAdapter?.sortTypes =
                            mSellerShopInfoResponse.sellerShopDto.sellerDTO!!.sortTypes
                        sortKey = key
                        getSellerFeedback(sellerId, sortKey)
                    }
            },
            onError = { error -> printToastMessage(error?.message) })
    }

    /**
     * Each call replaces the previous scroll listener on the RecyclerView, and the listener keeps
     * the pageCount it was given. Calls only come from page-1 loads.
     */
    private fun initPagination(sellerId: Long, pageCount: Int) {
        view?.findViewById<RecyclerView>(R.id.rvGiybiStoreComments)?.let { rcyView ->
            paginationScrollListener?.let { rcyView.removeOnScrollListener(it) }
            rcyView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only downward scrolls can trigger a page load.
                    if (dy > 0) {
                        adapterLinearLayoutManager?.let { adapterLLManager ->
                            visibleItemCount = adapterLLManager.childCount
                            totalItemCount = adapterLLManager.itemCount
                            // End check example: 5 visible children starting at position 15 of 20
                            // items gives 15 + 5 >= 20, so page 2 loads if pageCount is at least
                            // 2.
                            pastVisibleItems = adapterLLManager.findFirstVisibleItemPosition()

                            // Load the next page once the end of the list is reached
                            if (!isLoading && visibleItemCount + pastVisibleItems >= totalItemCount
                                && currentPage < pageCount) {
                                // The page number is advanced before the request; a failed
                                // request steps it back.
                                currentPage++
                                getSellerFeedback(sellerId, sortKey)
                            }
                        }
                    }
                }
            }.also { paginationScrollListener = it })
        }
    }

    /**
     * Page 1 replaces list, statistics and total and resets pagination. Any other page appends to
     * the existing list, and nothing is appended if that list is null.
     */
    private fun loadCommentData(mSellerFeedbackResponse: SellerFeedbackResponse, sellerId: Long) {
        if (currentPage == 1) {
            // The safe cast gives null when the response list is not an ArrayList. The adapter
            // list then becomes null and the visibility update below is skipped.
            val sellerFeedbackList = mSellerFeedbackResponse.sellerFeedbackList as? ArrayList<SellerFeedbackModel>
            giybiStoreCommentsAdapter?.sellerFeedbackList = sellerFeedbackList
            giybiStoreCommentsAdapter?.sellerFeedbackStatistics =
                mSellerFeedbackResponse.sellerFeedbackStatistics
            giybiStoreCommentsAdapter?.totalCommentsCount =
                mSellerFeedbackResponse.pagination.totalCount.toLong().toString()

            initPagination(sellerId, mSellerFeedbackResponse.pagination.pageCount)

            // An empty first page shows the "no comments yet" text and hides the list; a non-empty
            // one does the reverse.
            sellerFeedbackList?.let {
                val isEmpty = it.isEmpty()
                view?.findViewById<OSTextView>(R.id.tvGiybiThereIsNoStoreCommentsYet)
                    ?.setVisible(isEmpty)
                view?.findViewById<RecyclerView>(R.id.rvGiybiStoreComments)
                    ?.setVisible(!isEmpty)
            }
        } else {
            giybiStoreCommentsAdapter?.sellerFeedbackList?.addAll(mSellerFeedbackResponse.sellerFeedbackList)
        }
        // Runs for both replace and append, redrawing the whole list.
        giybiStoreCommentsAdapter?.notifyDataSetChanged()
    }

    private fun openProductDetailsUI(productId: Long) {
        val bundle = Bundle()
        bundle.putLong("productId", productId)
        baseActivity.openFragment(PageManagerFragment.GIYBI_PRODUCT_DETAIL,
            Animation.UNDEFINED,
            false,
            bundle)
    }

    private fun setCommentsAdapter() {
        // Kept in a field because the scroll listener reads child count, item count and first
        // visible position from it.
        adapterLinearLayoutManager = LinearLayoutManager(context)
        this.giybiStoreCommentsAdapter = GiybiStoreCommentsAdapter(
            baseActivity = baseActivity,
            thumbsUpAction = thumbsUpAction,
            openProductDetailsAction = openProductDetailsAction,
            sortAction = sortAction
        )
        view?.findViewById<RecyclerView>(R.id.rvGiybiStoreComments)?.apply {
            layoutManager = adapterLinearLayoutManager
            adapter = giybiStoreCommentsAdapter
        }
    }

    /**
     * When logged out, the position is saved and login is forced, and nothing is sent. When logged
     * in, the feedback at that position is sent as vote 1 with its id.
     */
    private fun voteSellerFeedback(position: Int) {
        if (!LoginManager.userIsLogin(baseActivity)) {
            positionToResumeAfterLogIn = position
            forceUserToLogin(this, LoginRequiredTransaction.Type.PRODUCT_QUESTION)
            return
        }
        val sellerFeedback = giybiStoreCommentsAdapter?.sellerFeedbackList?.get(position)
        if (sellerFeedback != null) {
            // A LinkedHashMap keeps the body keys in insertion order: vote, then feedbackId.
            val sellerFeedbackVoteRequest: MutableMap<String, Any> = LinkedHashMap()
            sellerFeedbackVoteRequest["vote"] = 1
            sellerFeedbackVoteRequest["feedbackId"] = sellerFeedback.id
            sendRequest(
                { RetrofitApi.getService<ProductReviewService>().voteSellerFeedback(sellerFeedbackVoteRequest) },
                onSuccess = { voteDTO ->
                        if (voteDTO.success) {
                            val value: String? =
                                Utils.getStringFromResource(baseActivity,
                                    R.string.ProductReviewVoteSuccessMsg)
                            sellerFeedback.setVoted(true)
                            sellerFeedback.setVoteNote(value)
                            giybiStoreCommentsAdapter?.notifyDataSetChanged()
                        } else {
                            sellerFeedback.setVoted(true)
                            sellerFeedback.setError(true)
                            sellerFeedback.setVoteNote(
                                voteDTO.resultMessage ?: "",
                            )
                            giybiStoreCommentsAdapter?.notifyDataSetChanged()
                        }
                },
                onError = { error -> baseActivity.printToastMessage(error?.message) })
        }
    }

    /**
     * Delegates to FlowManager with this fragment, which later receives resumeAfterLogin.
     */
    override fun forceUserToLogin(
        fragment: BaseFragment?,
        type: LoginRequiredTransaction.Type?,
    ) {
        FlowManager.forceUserToLogin(fragment, type)
    }

    override fun onDataReceived() {}
    override fun getLayoutID(): Int = R.layout.giybi_store_reviews_fragment
    override fun getPageTitleForABS(): Int = R.string.empty

    override fun getPageViewModel(): PageViewModel? {
        return null
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Retries the vote for the position saved when login was forced.
     */
    override fun resumeAfterLogin() {
        voteSellerFeedback(positionToResumeAfterLogIn)
    }

    companion object {
        /**
         * Stores sellerId under the same "sellerId" key that controlArguments reads.
         */
        @JvmStatic
        fun newInstance(
            sellerId: Long,
        ): GiybiStoreReviewsFragment {
            val fragment = GiybiStoreReviewsFragment()
            val args = Bundle()
            args.putLong("sellerId", sellerId)
            fragment.arguments = args
            return fragment
        }
    }
}
