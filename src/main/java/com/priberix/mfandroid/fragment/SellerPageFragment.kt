/*
 * Shows one seller's page with two tabs, a grid of the seller's products and a paged list of buyer
 * feedback, under a header with grade, logo, name and badges. Shop info is loaded first and feeds
 * the header, the product grid and the feedback sort types. Feedback pages are then fetched per
 * sort key and appended to one shared list behind the feedback adapter, with an endless scroll
 * listener asking for more. Two spinners, one in the list header and one in a floating sort bar,
 * share one adapter and listener. A vote that needs a login is replayed after sign-in.
 */
package com.priberix.mfandroid.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.mdomains.dto.common.KeyValuePairDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.seller.SellerFeedbacksAdapter
import com.priberix.mfandroid.adapter.seller.SellerFeedbacksAdapter.SortViewClickInterface
import com.priberix.mfandroid.adapter.seller.SellerProductsAdapter
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.CustomInfoDialogInterface
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.SellerShopInfoResponse
import com.priberix.mfandroid.model.VoteTag
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.model.feedback.SellerFeedbackModel
import com.priberix.mfandroid.model.feedback.SellerFeedbackResponse
import com.priberix.mfandroid.model.paging.PagingObject
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.productreview.data.source.ProductReviewService
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.retrofit.service.SellerService
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.ProductHelper
import com.priberix.mfandroid.widget.CustomInfoDialog
import com.priberix.mfandroid.widget.recycler.EndlessRecyclerScrollListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.Picasso
import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.lang.StringUtils

/**
 * Serves as the feedback adapter's callback for sort spinners and vote clicks, as the click
 * listener of both tabs, and as a login-required fragment so an interrupted vote can resume.
 */
class SellerPageFragment : BaseFragment(), SortViewClickInterface,
    View.OnClickListener, LoginRequiredFragment {

    private lateinit var fragmentContent: View
    private lateinit var appBarLayout: AppBarLayout
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var sellerPageRVSortView: LinearLayout
    /**
     * Nullable because the grid's span lookup reads it lazily and must cope with it not being
     * built yet.
     */
    private var sellerProductsAdapter: SellerProductsAdapter? = null
    private lateinit var sellerPageSellerProductsRV: RecyclerView
    private var sellerFeedbackAdapter: SellerFeedbacksAdapter? = null
    /**
     * Null until the first feedback page arrives; the comments tab starts loading only while it is
     * null, and its pagination total limits further page requests.
     */
    var sellerFeedbackResponse: SellerFeedbackResponse? = null

    private var sellerShopInfoResponse: SellerShopInfoResponse? = null
    private lateinit var sellerPageSellerProductsTabLL: LinearLayout
    private lateinit var sellerPageSellerCommentsTabLL: LinearLayout
    private lateinit var sellerPageHeaderLL: LinearLayout
    private lateinit var sellerPageSellerCommentsRV: RecyclerView
    private lateinit var sellerProgressBarLL: LinearLayout
    private lateinit var sellerPageSellerCommentsMainLL: LinearLayout
    /**
     * Passed to the feedback adapter by reference; once the first page is applied it starts with
     * two empty models, so real feedback begins at index 2.
     */
    private var mSellerFeedbackList = mutableListOf<SellerFeedbackModel>()
    private lateinit var sellerTagTV: View
    private lateinit var sellerNoCommentLL: LinearLayout
    private lateinit var sellerPageNoGradeTV: TextView
    private lateinit var sellerPageCL: CoordinatorLayout
    private lateinit var sellerHeaderFastShippingIV: ImageView
    private lateinit var sellerHeaderSuccessfulSellerIV: ImageView
    private lateinit var sellerHeaderNameTV: TextView
    private lateinit var officialSellerBadgeIV: ImageView

    /**
     * Built once from the seller's sort types and shared by both spinners, so they show the same
     * labels at the same positions.
     */
    private var spinnerAdapter: ArrayAdapter<String>? = null
    private var mSellerPageFilterSpinner: Spinner? = null
    /**
     * Assigned only when the feedback adapter hands over its header spinner through
     * setSpinnerAdapter.
     */
    private lateinit var headerFilterSP: Spinner

    /**
     * Filled from the clicked view's VoteTag and kept so the same vote can be resent after login.
     */
    private var paramMap = mutableMapOf<String, Any>()
    private var voteItem = SellerFeedbackModel()

    private lateinit var mPaging: PagingObject
    private var sellerId = 0L
    private var isFeedback = false
    private var isModa = false

    private var sortOrder: String? = null
    /**
     * sortKey is set when a sort is chosen or a response arrives; previousSortKey changes only
     * when a response is applied, so the two differ while a request for a new sort is pending.
     */
    private var sortKey: String? = null
    private var previousSortKey: String? = null
    /**
     * Position of the current sort in both spinners; 0 means the first sort type.
     */
    private var selectedSpinnerIndex = 0
    /**
     * Set when the first page came back empty, so later visits to the comments tab show the
     * no-comment view again.
     */
    private var isSellerFeedBackListEmpty = false
    private var waitingPosition = 0
    private var commentsScrollListener: EndlessRecyclerScrollListener? = null

    /**
     * Reads isModa, so it gives the right layout only after controlArguments has run.
     */
    override fun getLayoutID() = if (isModa) R.layout.moda_seller_page_fragment
    else R.layout.seller_page_fragment

    override fun getPageTitleForABS(): Int {
        return R.string.seller_page_title
    }

    override fun getPageViewModel() = PageViewModel("my-account-payment-methods",
            "my-account-payment-methods", "other")

    override fun onBackPressed() = false

    override fun onDataReceived() {}



    /**
     * Shared by both spinners; a changed position restarts the feedback list from the first page
     * with the chosen sort key.
     */
    private val spinnerItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            // Reselecting the current position is ignored, so the setSelection calls that keep
            // both spinners in step do not trigger a reload.
            if (position != selectedSpinnerIndex) {
                selectedSpinnerIndex = position
                // The position indexes sortTypes directly; this holds because prepareSortList
                // keeps one label per sort type in the same order.
                sellerShopInfoResponse?.sellerShopDto?.sellerDTO?.let { sellerDTO ->
                    sortKey = sellerDTO.sortTypes[position]?.key

                    // The old adapter wraps the list that createObject replaces next, so it is
                    // dropped and a new one is built when the first page of the new sort is
                    // applied.
                    sellerFeedbackAdapter = null
                    createObject()
                    clearListIfNeeded()
                    getSellerFeedback(sortKey)
                    // Each call replaces the scroll listener on the comments list with a fresh one.
                    setPaging()
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>) {

        }
    }

    /**
     * Empties the list only when the requested key differs from the key of the last applied
     * response.
     */
    private fun clearListIfNeeded() {
        if (previousSortKey != sortKey) {
            mSellerFeedbackList.clear()
        }
    }

    /**
     * Each value is read only when its key is present, so missing arguments leave sellerId at 0
     * and both flags false.
     */
    private fun controlArguments() {
        val bundle = arguments
        bundle?.run {
            if (ArgumentsHelper.hasArgument(this, "sellerId")) {
                sellerId = this.getLong("sellerId")
            }
            if (ArgumentsHelper.hasArgument(this, "isFeedback")) {
                isFeedback = this.getBoolean("isFeedback")
            }
            if (ArgumentsHelper.hasArgument(this, "isModa")) {
                isModa = this.getBoolean("isModa")
            }
        }
    }

    /**
     * Fresh paging advanced once and a new empty list; notifyFeedbackAdapter treats a from value
     * of 1 as the first page.
     */
    private fun createObject() {
        mPaging = PagingObject()
        mPaging.increaseFrom()
        mSellerFeedbackList = ArrayList()
    }

    /**
     * Used when the seller has no comments: the comments list stops feeding nested scrolls and the
     * app bar refuses drags, so the header stays expanded.
     */
    private fun disableAppBarsCollapse() {
        ViewCompat.setNestedScrollingEnabled(sellerPageSellerCommentsRV, false)
        val params = appBarLayout.layoutParams
        val behavior = (params as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior?

        behavior?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
       })
    }

    /**
     * Fills the header from the stored shop info and does nothing while that is null.
     */
    private fun fillSellerHeader() {
        val sellerImage
                = sellerPageHeaderLL.findViewById<ImageView>(R.id.sellerHeaderSellerImageIV)
        sellerShopInfoResponse?.run {
            val sellerDTO = sellerShopDto.sellerDTO
            val pb = sellerPageHeaderLL.findViewById<ProgressBar>(R.id.sellerHeaderPB)
            val percent = sellerPageHeaderLL.findViewById<TextView>(R.id.sellerHeaderPercentTV)
            val sellerFeedbackStatistics = sellerDTO.sellerFeedbackStatistics

            var sellerGrade = sellerFeedbackStatistics.sellerGrade

            // A missing or negative grade shows the no-grade text instead of the progress row and
            // is clamped, e.g. -5 becomes 0 before it reaches the grade view.
            if (sellerGrade <= 0) {
                sellerPageNoGradeTV.visibility = VISIBLE
                sellerProgressBarLL.visibility = GONE
                sellerGrade = 0
            }

            ProductHelper.prepareSellerGradeView(
                baseActivity,
                pb,
                percent,
                sellerGrade
            )

            sellerDTO.run {
                // onlyScaleDown shrinks a logo larger than 2048x1600 but never enlarges a smaller
                // one; a failed load shows the no-image drawable.
                Picasso.get().load(sellerShopDto.logoImage)
                    .resize(2048, 1600).onlyScaleDown().error(R.drawable.no_image).into(sellerImage)

                sellerHeaderNameTV.text = this.nickName
                // Badges are only switched on here; a false flag leaves the view's layout
                // visibility as it is.
                if(this.isOfficialSeller)
                    officialSellerBadgeIV.visibility = VISIBLE
                if(this.isQuickSeller)
                    sellerHeaderFastShippingIV.visibility = VISIBLE
                if(this.isTopSellerBadge)
                    sellerHeaderSuccessfulSellerIV.visibility = VISIBLE
            }

            sellerDTO.sellerFeedbackStatistics.productInfoDetailWasSatisfiedCount
        }
    }

    /**
     * Must run after fragmentContent is inflated and after controlArguments, since the app bar id
     * depends on isModa.
     */
    private fun findViews() {

        sellerPageSellerProductsTabLL =
            fragmentContent.findViewById(R.id.sellerPageSellerProductsLL)

        sellerPageSellerCommentsTabLL =
            fragmentContent.findViewById(R.id.sellerPageSellerCommentsTabLL)

        sellerPageHeaderLL =
            fragmentContent.findViewById(R.id.sellerPageHeaderLL)

        sellerNoCommentLL =
            fragmentContent.findViewById(R.id.sellerNoCommentLL)

        sellerPageSellerCommentsRV =
            fragmentContent.findViewById(R.id.sellerPageSellerCommentsRV)

        sellerPageCL =
            fragmentContent.findViewById(R.id.sellerPageCL)

        sellerPageSellerProductsRV =
            fragmentContent.findViewById(R.id.sellerPageSellerProductsRV)

        sellerPageSellerCommentsMainLL =
            fragmentContent.findViewById(R.id.sellerPageSellerCommentsMainLL)

        sellerPageRVSortView =
            fragmentContent.findViewById(R.id.sellerPageRVSortView)

        sellerPageNoGradeTV = fragmentContent.findViewById(R.id.sellerPageNoGradeTV)

        sellerProgressBarLL = fragmentContent.findViewById(R.id.sellerProgressBarLL)

        officialSellerBadgeIV = fragmentContent.findViewById(R.id.officialSellerBadgeIV)

        sellerHeaderFastShippingIV = fragmentContent.findViewById(R.id.sellerHeaderFastShippingIV)
        sellerHeaderSuccessfulSellerIV = fragmentContent.findViewById(R.id.sellerHeaderSuccessfulSellerIV)
        sellerHeaderNameTV = fragmentContent.findViewById(R.id.sellerHeaderNameTV)
        // The moda layout names its app bar SellerPageAppBar.
        appBarLayout = fragmentContent.findViewById(if (isModa) R.id.SellerPageAppBar else R.id.sellerPageAppBar)
        mSellerPageFilterSpinner = fragmentContent.findViewById(R.id.sellerPageFilterSP)
    }

    /**
     * Unlike createObject, this paging object is not advanced; the layout manager must exist
     * before setPaging, which installs it and the scroll listener on the comments list.
     */
    private fun generateLayoutManagerAndPaginationObject() {
        linearLayoutManager = LinearLayoutManager(baseActivity)
        mPaging = PagingObject()
    }

    /**
     * Starts loading only while the list is empty, so returning to the tab keeps loaded feedback;
     * without shop info there are no sort types and no request is sent.
     */
    private fun getSellerComments() {
        if (CollectionUtils.isEmpty(mSellerFeedbackList)) {
            createObject()
            // The first sort type is only the fallback when no sort key was chosen yet
            sellerShopInfoResponse?.sellerShopDto?.sellerDTO?.sortTypes?.
                get(0)?.key?.let { key ->
                    sortOrder = sortKey ?: key
                    getSellerFeedback( sortOrder)
                }
        }
        // Built once so later tab visits reuse the same labels and positions.
        if (spinnerAdapter == null) {
            spinnerAdapter = ArrayAdapter(baseActivity,
                R.layout.order_date_spinner_layout,
                prepareSortList(sellerShopInfoResponse?.sellerShopDto?.sellerDTO?.sortTypes))

            spinnerAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        prepareSpinnersData()

        setPaging()
    }

    /**
     * A null key sends nothing; the request uses mPaging.from as it is at call time, so callers
     * set paging before calling.
     */
    private fun getSellerFeedback(sortingKey: String?) {
        sortingKey?.let {
            val productService = RetrofitApi.getService<ProductService>()
            // On success the response is stored before being applied, because onLoadMore reads its
            // pagination total.
            sendRequest(
                request = { productService.getSellerFeedback(sellerId, mPaging.from, it) },
                onSuccess = { mSellerFeedbackResponse ->
                    this@SellerPageFragment.sellerFeedbackResponse = mSellerFeedbackResponse
                    sortKey = it
                    notifyFeedbackAdapter(mSellerFeedbackResponse, it)
                },
                onError = { error -> printToastMessage(error?.message) }
            )
        }
    }

    /**
     * Loads header and product data; on success it also opens the comments tab when the page was
     * opened for feedback.
     */
    private fun getSellerShopInfo() {
        val sellerService = RetrofitApi.getService<SellerService>()
        sendRequest(
            request = { sellerService.getSellerShopInfo(sellerId) },
            onSuccess = { mSellerShopInfoResponse ->
                this@SellerPageFragment.sellerShopInfoResponse = mSellerShopInfoResponse
                if (mSellerShopInfoResponse.sellerProductList != null) {
                    // The product grid is built only when the response carries a product list.
                    initializeSellerProductsAdapter()
                }

                fillSellerHeader()

                if (isFeedback) {
                    sellerPageSellerCommentsTabLL.performClick()
                }
            },
            onError = { error ->
                printToastMessage(error?.message)
                if (error?.errorType == "SELLER_NOT_FOUND") {
                    // An unknown seller closes the page after the message is shown.
                    baseActivity.onBackPressed()
                }
            }
        )
    }

    /**
     * The adapter gets the live list, statistics and total count, so later appends plus
     * notifyDataSetChanged show new rows without a new adapter.
     */
    private fun initializeFeedbackAdapter() {
        sellerFeedbackAdapter = SellerFeedbacksAdapter(
            baseActivity,
            sellerFeedbackResponse?.sellerFeedbackStatistics,
            mSellerFeedbackList,
            sellerFeedbackResponse?.pagination?.totalCount,
            isModa
        )

        sellerFeedbackAdapter?.setInterface(this)
        sellerPageSellerCommentsRV.adapter = sellerFeedbackAdapter

    }

    /**
     * Two-column grid in which items take one column and header and footer rows span both.
     */
    private fun initializeSellerProductsAdapter() {
        var gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when {
                    // Reads the adapter field at lookup time, since the adapter is assigned after
                    // the layout manager is set.
                    sellerProductsAdapter != null ->
                        if (sellerProductsAdapter!!.getItemViewType(position) == SellerProductsAdapter.TYPE_ITEM)
                        {
                            1
                        } else if(sellerProductsAdapter!!.getItemViewType(position) == SellerProductsAdapter.TYPE_HEADER ||
                            sellerProductsAdapter?.getItemViewType(position) == SellerProductsAdapter.TYPE_FOOTER)
                        {
                            2
                        } else {
                            -1
                        }
                    else -> {-1}
                }
            }
        }

        sellerPageSellerProductsRV.layoutManager = gridLayoutManager
        sellerProductsAdapter = SellerProductsAdapter(
            baseActivity,
            sellerShopInfoResponse,
            isModa
        )
        sellerPageSellerProductsRV.adapter = sellerProductsAdapter
    }

    /**
     * Appends a page; for example a first page of 3 feedbacks yields 5 rows, two placeholders then
     * the 3 items.
     */
    fun notifyFeedbackAdapter(response: SellerFeedbackResponse, sortingKey: String?) {

        // Records which sort the list now holds, which clearListIfNeeded and
        // controlSortViewVisibility compare against sortKey.
        previousSortKey = sortingKey
        mSellerFeedbackList.addAll(response.sellerFeedbackList)
        // Later pages only refresh the existing adapter, which already wraps this list.
        if (mPaging.from != 1) {
            sellerFeedbackAdapter?.notifyDataSetChanged()
        } else {
            if (CollectionUtils.isNotEmpty(mSellerFeedbackList)) {
                // Placeholders go in after addAll at indices 0 and 1, so every real feedback
                // shifts two places down.
                mSellerFeedbackList.add(0, SellerFeedbackModel())
                mSellerFeedbackList.add(1, SellerFeedbackModel())
                sellerNoCommentLL.visibility = GONE
                initializeFeedbackAdapter()
            } else {
                // An empty first page builds no adapter; it shows the no-comment view and locks
                // the app bar.
                sellerNoCommentLL.visibility = VISIBLE
                isSellerFeedBackListEmpty = true
                disableAppBarsCollapse()
            }
        }
    }

    /**
     * Maps each sort type to its display value in order, keeping nulls, so a spinner position
     * matches the same index in sortTypes.
     */
    private fun prepareSortList(sortTypes: MutableList<KeyValuePairDTO?>?): List<String?> {
        val noDuplicateValuesList = mutableListOf<String?>()

        sortTypes?.let {
            for (element in it) {
                if (noDuplicateValuesList.add(element?.value)) {
                }
            }
        }
        return noDuplicateValuesList
    }

    /**
     * The selection is set before the listener is attached, and the listener ignores the current
     * index anyway, so wiring a spinner does not reload feedback.
     */
    private fun prepareSpinnerDataOf(spinner: Spinner) {
        spinner.adapter = spinnerAdapter
        spinner.setSelection(selectedSpinnerIndex, false)
        spinner.onItemSelectedListener = spinnerItemSelectedListener
    }

    private fun prepareSpinnersData() {
        mSellerPageFilterSpinner?.let { prepareSpinnerDataOf(it) }
    }

    /**
     * Replacing instead of adding keeps a single listener on the list, so one scroll cannot fire
     * several loads.
     */
    private fun setPaging() {
        // The same manager instance is given to the scroll listener and read by
        // controlSortViewVisibility, so both see the list's real positions.
        sellerPageSellerCommentsRV.layoutManager = linearLayoutManager
        commentsScrollListener?.let { sellerPageSellerCommentsRV.removeOnScrollListener(it) }
        commentsScrollListener = setScrollListener()
        sellerPageSellerCommentsRV.addOnScrollListener(commentsScrollListener!!)
    }

    private fun setScrollListener(): EndlessRecyclerScrollListener {
        // Asks for the next page near the end of the list and updates the floating sort bar on
        // every scroll.
        return object : EndlessRecyclerScrollListener(linearLayoutManager) {
            override fun onLoadMore(current_page: Int) {

                // More pages are requested only while the list holds fewer items than the server's
                // total; a missing total counts as 0, which stops paging. The list also holds the
                // two placeholder rows, which are not counted.
                if (
                    (mSellerFeedbackList.size - 2).coerceAtLeast(0) < sellerFeedbackResponse?.
                    pagination?.
                    totalCount?.toLong() ?: 0
                ) {
                    mPaging.increaseFrom()
                    getSellerFeedback(sortKey)
                }
            }

            /**
             * Calling super keeps the endless-scroll detection of the base listener working.
             */
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                controlSortViewVisibility()
            }
        }
    }

    /**
     * Shows the product grid and hides the comments section inside the same coordinator layout.
     */
    private fun setSellerProductsViewsVisibility() {
        sellerPageCL.visibility = VISIBLE
        sellerPageSellerProductsRV.visibility = VISIBLE
        sellerPageSellerCommentsMainLL.visibility = GONE
    }

    @SuppressLint("InflateParams")
    private fun showBottomSheetDialog() {
        // The moda flag picks the bottom-sheet layout; both must contain the ids looked up below.
        val view = if(isModa){
            layoutInflater.inflate(R.layout.moda_custom_bottom_dialog, null)
        }
        else{
            layoutInflater.inflate(R.layout.custom_bottom_dialog, null)
        }
        val dialog = BottomSheetDialog(baseActivity)
        dialog.setContentView(view)
        // The close image cancels the dialog.
        InstrumentationCallbacks.setOnClickListenerCalled(
            view.findViewById<ImageView>(R.id.customBottomDialogCloseBTN),
            View.OnClickListener { dialog.cancel() })

        // Fields stay as laid out when shop info has not arrived.
        sellerShopInfoResponse?.sellerShopDto?.sellerDTO?.run {
            view.findViewById<TextView>(R.id.customBottomDialogCompanyNameTV).
            text = this.companyName

            view.findViewById<TextView>(R.id.customBottomDialogBusinessNameTV).
            text = this.businessName

            view.findViewById<TextView>(R.id.customBottomDialogRegisteredTradeMarkTV).
            text = this.registeredTrademark

            view.findViewById<TextView>(R.id.customBottomDialogRegisteredEmailTV).
            text = this.registeredEmail

            view.findViewById<TextView>(R.id.customBottomDialogTaxNumberTV).
            text = this.taxNumber

            view.findViewById<TextView>(R.id.customBottomDialogMersisNoTV).
            text = this.mersisNo
        }

        dialog.show()
    }

    /**
     * Sends one vote; on a successful result it marks the given item voted with a success note and
     * refreshes the list.
     */
    private fun voteSellerFeedback(
        activity: BaseActivity,
        paramMap: Map<String, Any>,
        feedbackItem: SellerFeedbackModel
    ) {
        // The access token goes with the request through the service's interceptor.
        val productReviewService = RetrofitApi.getService<ProductReviewService>()
        activity.sendRequest(
            request = { productReviewService.voteSellerFeedback(paramMap) },
            onSuccess = { voteDTO ->
                if (voteDTO.success) {
                    // A response without the success flag changes nothing and shows no message.
                    val resultMsg = Utils.getStringFromResource(
                        activity, R.string.ProductReviewVoteSuccessMsg
                    )
                    feedbackItem.isVoted = true
                    feedbackItem.voteNote = resultMsg
                    sellerFeedbackAdapter?.notifyDataSetChanged()
                }
            },
            onError = { error -> activity.printToastMessage(error?.message) }
        )
    }

    /**
     * Called after the login flow; resends the vote stored by setVoteItemClicked with the same
     * parameters and item.
     */
    override fun resumeAfterLogin() {
        val sc = this.baseActivity
        voteSellerFeedback(sc, paramMap, voteItem)
    }

    /**
     * When the list has scrolled past its first row the floating sort bar is shown; at the top it
     * is hidden because the header row holds its own spinner.
     */
    fun controlSortViewVisibility() {
        if (linearLayoutManager.findFirstVisibleItemPosition() > 0) {
            // While a new sort is pending the list is emptied so rows of the old sort are not
            // shown.
            if(previousSortKey != sortKey) {
                mSellerFeedbackList.clear()
            }
            // Both spinners are set to the shared index; the listener ignores this unchanged
            // position.
            mSellerPageFilterSpinner?.setSelection(selectedSpinnerIndex)
            sellerPageRVSortView.visibility = VISIBLE
        } else if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
            // headerFilterSP is set only by setSpinnerAdapter, so this branch relies on the
            // adapter having bound its header row.
            headerFilterSP.setSelection(selectedSpinnerIndex)
            sellerPageRVSortView.visibility = GONE
        } else {
            // A position of -1, as with no visible rows, also hides the bar.
            sellerPageRVSortView.visibility = GONE
        }
    }

    /**
     * Wires the seller tag to the company-details sheet and both tabs to onClick, then opens the
     * products tab or, for feedback, loads shop info whose success opens the comments tab.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sellerTagTV = sellerPageHeaderLL.findViewById<View>(R.id.sellerHeaderSellerTagTV)
        InstrumentationCallbacks.setOnClickListenerCalled(sellerTagTV, View.OnClickListener {
            showBottomSheetDialog()
        })

        InstrumentationCallbacks.setOnClickListenerCalled(sellerPageSellerProductsTabLL, this)
        InstrumentationCallbacks.setOnClickListenerCalled(sellerPageSellerCommentsTabLL, this)
        // Clicking the products tab also loads shop info when none is stored yet.
        if (!isFeedback) {
            sellerPageSellerProductsTabLL.performClick()
        } else {
            getSellerShopInfo()
        }
    }

    /**
     * Each tab marks itself selected and unclickable and the other clickable, so tapping the open
     * tab again does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.sellerPageSellerProductsLL -> {
                isFeedback = false
                view.isSelected = true

                sellerPageSellerCommentsTabLL.isSelected = false
                sellerPageSellerProductsTabLL.isClickable = false
                sellerPageSellerCommentsTabLL.isClickable = true
                sellerNoCommentLL.visibility = GONE
                // Shop info is fetched once; later switches reuse the stored response.
                if (sellerShopInfoResponse == null) {
                    getSellerShopInfo()
                }
                setSellerProductsViewsVisibility()
                if(isFeedback) {
                    sellerPageSellerCommentsTabLL.performClick()
                }
            }

            R.id.sellerPageSellerCommentsTabLL -> {

                view.isSelected = true

                // The no-comment view is hidden by the products tab and restored here only when
                // the first page was empty.
                if (isSellerFeedBackListEmpty) {
                    sellerNoCommentLL.visibility = VISIBLE
                }

                sellerPageSellerProductsTabLL.isSelected = false
                sellerPageSellerProductsTabLL.isClickable = true
                sellerPageSellerCommentsTabLL.isClickable = false
                // Comments are loaded only on the first visit; later visits show what is already
                // in the list.
                if (sellerFeedbackResponse == null) {
                    getSellerComments()
                }
                sellerPageCL.visibility = VISIBLE
                sellerPageSellerProductsRV.visibility = GONE
                sellerPageSellerCommentsMainLL.visibility = VISIBLE
                controlSortViewVisibility()
            }
        }
    }

    /**
     * Order matters: arguments are read before the base class builds the view so isModa is known,
     * and the layout manager exists before findViews and any paging setup.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Tells the page manager which page is active.
        pageIndex = PageManagerFragment.SELLER_PAGE
        controlArguments()
        // The base class keeps its inflated layout to itself; this page looks its views up in it.
        fragmentContent = super.onCreateView(inflater, container, savedInstanceState)!!

        generateLayoutManagerAndPaginationObject()
        findViews()

        return fragmentContent
    }

    /**
     * Stores the item and vote parameters first so a login detour can replay them in
     * resumeAfterLogin.
     */
    override fun setVoteItemClicked(view: View, item: SellerFeedbackModel?) {

        item?.let {
            this.voteItem = it

            // A tag that is not a VoteTag leaves the previous vote parameters in paramMap.
            val voteTag = view.tag as? VoteTag
            voteTag?.let { tag ->
                waitingPosition = tag.position
                paramMap["vote"] = tag.vote
                paramMap["feedbackId"] = tag.reviewId
            }

            // A blank access token means no session: the user is asked to log in and the vote
            // waits for resumeAfterLogin.
            if (StringUtils.isBlank(LoginManager.getAccessToken(appContext))) {
                val msg = resources.getString(R.string.need_login_to_process)
                val options = arrayOf("Giriş Yap", "Vazgeç")

                CustomInfoDialog(
                    baseActivity,
                    "",
                    msg,
                    options,
                    object : CustomInfoDialogInterface.CustomDialogButtonActionListener {
                        override fun onCustomDialogButtonClicked(id: Int, dialog: CustomInfoDialog) {
                            // Only the positive button starts the login flow; either button closes
                            // the dialog.
                            if (id == R.id.customDialogInfoPositiveButton) {
                                forceUserToLogin(
                                    this@SellerPageFragment,
                                    LoginRequiredTransaction.Type.SELLER_FEEDBACK
                                )
                            }
                            dialog.dismiss()
                        }
                    }).show()
                return
            }
            voteSellerFeedback(baseActivity, paramMap, it)
        }
    }

    /**
     * Syncs the spinner to the shared index before opening its dropdown, so it shows the current
     * sort.
     */
    override fun itemClicked(spinner: Spinner) {
        spinner.setSelection(selectedSpinnerIndex, false)
        spinner.performClick()
    }

    /**
     * Passes this fragment whatever fragment is given, so the login flow returns here.
     */
    override fun forceUserToLogin(fragment: BaseFragment?, type: LoginRequiredTransaction.Type?) {
        FlowManager.forceUserToLogin(this, type)

    }

    /**
     * The header spinner gets the shared adapter and listener and is kept for
     * controlSortViewVisibility.
     */
    override fun setSpinnerAdapter(spinner: Spinner) {
        prepareSpinnerDataOf(spinner)
        this.headerFilterSP = spinner
    }
}
