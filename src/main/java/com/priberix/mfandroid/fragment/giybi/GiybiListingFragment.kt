/*
 * Shows a product listing for a search, category or seller query, pages through its results and
 * lets the user sort, filter, follow suggestions and add products to a watch list. onViewCreated
 * sets a default SearchRequest, and then controlArguments either shows a response passed in the
 * arguments or calls search for page 1. Every response goes through setUIForResponse, which fills
 * the toolbar, the suggestion row and the ListingAdapter, or else through the empty-result path
 * with recommendations. searchRequest, lastResponseObject and listingAdapter are shared state:
 * sorting, filtering and resuming call resetForNewSearch, which rebuilds the adapter and scroll
 * pager before a new page-1 search.
 */
package com.priberix.mfandroid.fragment.giybi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.mdomains.dto.ad.AdImpressionDto
import com.priberix.mfandroid.mdomains.dto.ad.ImpressionDto
import com.priberix.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationLightDTO
import com.priberix.mfandroid.mdomains.dto.search.CategorySearchItemDTO
import com.priberix.mfandroid.mdomains.dto.search.SearchKeywordAutoCompleteDTO
import com.priberix.mfandroid.mdomains.dto.search.ValueSearchItemDTO
import com.priberix.mfandroid.mdomains.enums.SortingTypeMA
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.filter.SortingAdapter
import com.priberix.mfandroid.adapter.giybi.listing.ListingAdapter
import com.priberix.mfandroid.adapter.giybi.listing.ListingRecoAdapter
import com.priberix.mfandroid.adapter.giybi.listing.ListingSponsoredProductsData
import com.priberix.mfandroid.adapter.giybi.listing.ListingSuggestionAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.SearchContentsModel
import com.priberix.mfandroid.mdomains.dto.SearchResponse
import com.priberix.mfandroid.model.giybi.FilterResultModel
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import com.priberix.mfandroid.recommendation.RecommendationManager
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.SearchService
import com.priberix.mfandroid.retrofit.service.SellerService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.adapter.product.ShowAllRecommendationAdapter.MarginItemDecoration
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.Search
import com.priberix.mfandroid.util.helper.AnalyticsHelper
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.util.helper.RecommendationHelper
import com.priberix.mfandroid.util.helper.RecommendationHelperNew
import com.priberix.mfandroid.widget.OSEditText
import com.priberix.mfandroid.widget.OSTextView
import com.priberix.mfandroid.widget.recycler.EndlessRecyclerScrollListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.lang.StringUtils

/**
 * Implements OnFragmentResultListener so the filter page's FilterResultModel comes back through
 * onResult, and LoginRequiredFragment so an action started while logged out can continue in
 * resumeAfterLogin.
 */
class GiybiListingFragment : BaseFragment(), OnFragmentResultListener<FilterResultModel>, LoginRequiredFragment {

    private var listingSuggestionAdapter: ListingSuggestionAdapter? = null
    private var categoryName: String? = null
    /**
     * Latest response shown. It is null after resetForNewSearch, which keeps onLoadMore from
     * paging until a new response is stored. InitListGridToggleListener reads it for the current
     * page.
     */
    var lastResponseObject: SearchResponse? = null
    /**
     * Replaced by every initList call. It is public so InitListGridToggleListener can switch its
     * grid mode and attach it again.
     */
    var listingAdapter: ListingAdapter? = null
    private var onScrollListener: EndlessRecyclerScrollListener? = null
    /**
     * When true, a response with pageType DEFAULT stays on this page instead of being handed to
     * the SEARCH page.
     */
    private var isCategorySearch = false
    private var searchRequest: SearchRequest = SearchRequest()
    /**
     * Index of the chosen sort in giybiListingSortOptions. It is passed to SortingAdapter so the
     * choice is marked when the sheet opens again.
     */
    private var activeSortOptionPosition = 0
    /**
     * Built once by generateSearchFilter from the first response and not cleared anywhere in this
     * class, so every later filter page gets the same start data.
     */
    private var initialFilterData: GiybiFilterFragment.InitialFilterData? = null
    /**
     * Collects the items of every non-empty page that is appended. The watch list handlers write
     * the updated product back into it at the clicked position.
     */
    private var adapterViewDataList = ArrayList<Any>()
    /**
     * Product and position remembered when adding to the watch list needs a login.
     * resumeAfterLogin replays them.
     */
    private var productToUseAfterLogin: ProductListingItemDTO? = null
    private var positionToUseUseAfterLogin: Int? = null
    /**
     * Last search keyword banner found. resetForNewSearch does not clear it, so a later search
     * whose response has no banner still shows this one.
     */
    private var content: SearchContentsModel? = null

    private val authService by lazy { RetrofitApi.getService<AuthService>() }
    private val watchListService by lazy { RetrofitApi.getService<WatchListService>() }


    /**
     * Turns one page of results into adapter rows and appends them, so pages stack in the list in
     * the order they arrive.
     */
    private fun changeAdapterData(searchResponse: SearchResponse) {
        val listingItems = ArrayList<Any>()

        // A missing total counts as results present; only an explicit total of 0 takes the empty
        // branch. Example: a totalCount of null or 37 appends rows, and a totalCount of 0 clears
        // the list.
        if (searchResponse.pagination?.totalCount == null || searchResponse.pagination?.totalCount != 0L) {

            searchResponse.productListingItems?.let {
                listingItems.addAll(it)
            }

            // Sponsored products become a single row after this page's products. The span lookup
            // in initList stretches that row over both columns.
            if (!searchResponse.adbiddingProductListingItems.isNullOrEmpty()) {
                listingItems.add(ListingSponsoredProductsData(searchResponse.adbiddingProductListingItems))
            }

            listingAdapter?.apply {
                // Banner and promotion are inserted only into the first page, so later pages are
                // appended without them.
                if (searchResponse.pagination?.currentPage == 1) {
                    controlBanner(searchResponse, listingItems)
                    controlPromotion(searchResponse, listingItems)
                }
                addAll(listingItems)
            }

            view?.findViewById<LinearLayoutCompat>(R.id.giybiListingSizeLL)?.setVisible(true)
            adapterViewDataList.addAll(listingItems)
        } else {
            // With zero results the old rows are dropped and only the banner and promotion, if
            // any, are shown. They appear in a single-column LinearLayoutManager that replaces the
            // grid, and the result count row is hidden.
            listingAdapter?.apply {
                clear()
                controlBanner(searchResponse, listingItems)
                controlPromotion(searchResponse, listingItems)
                addAll(listingItems)
            }
            view?.findViewById<RecyclerView>(R.id.giybiListingRV)?.layoutManager = LinearLayoutManager(requireContext())
            view?.findViewById<LinearLayoutCompat>(R.id.giybiListingSizeLL)?.setVisible(false)
        }
    }

    /**
     * Wires the sort row, filter row, search field and category icon to their pages. It must run
     * after the view exists, because every lookup goes through view.
     */
    private fun clickListeners() {
        view?.findViewById<RelativeLayout>(R.id.giybiListingSortRL)?.setOnClickListener {
            openSortTypeOptions()
        }
        view?.findViewById<LinearLayoutCompat>(R.id.giybiListingFilterRL)?.setOnClickListener {
            openFilterOptions()
        }
        view?.findViewById<OSEditText>(R.id.giybiListingSearchET)?.setOnClickListener {
            openGiybiSearchPage()
        }
        view?.findViewById<ImageView>(R.id.giybiListingCategoryIV)?.setOnClickListener {
            openGiybiCategorySearchPage()
        }
    }

    /**
     * Two entry paths. With a searchResponse argument, that response is shown as it is and no
     * request is sent. Without one, the request fields are read from the arguments and page 1 is
     * searched. Nothing happens when the arguments are null.
     */
    private fun controlArguments() {
        val args = arguments
        if (args != null) {
            if (ArgumentsHelper.hasArgument(args, "searchResponse")) {
                if (args.getSerializable("searchResponse") != null) {
                    lastResponseObject = args.getSerializable("searchResponse") as SearchResponse
                    if (lastResponseObject != null) {
                        // These request fields feed later pages, the filter page and the toolbar
                        // for the response passed in.
                        if (ArgumentsHelper.hasArgument(args, "searchKey")) {
                            searchRequest.keyword = args.getString("searchKey")
                        }
                        if (ArgumentsHelper.hasArgument(args, "categoryId")) {
                            searchRequest.categoryIds = arrayListOf(args.getLong("categoryId"))
                        }
                        if (ArgumentsHelper.hasArgument(args, "sellerId")) {
                            searchRequest.sellerId = args.getLong("sellerId")
                        }
                        if (ArgumentsHelper.hasArgument(args, "seller")) {
                            searchRequest.seller = args.getString("seller")
                        }
                        if (ArgumentsHelper.hasArgument(args, "isWithProduct")) {
                            searchRequest.isWithProduct = args.getBoolean("isWithProduct")
                        }
                        // The adapter must exist before searchFromN11 appends the response's rows.
                        initList()
                        searchFromN11(lastResponseObject)
                    }
                }
            } else {
                // Clears any earlier response so paging cannot reuse its page count before
                // search(1) answers.
                lastResponseObject = null
                onScrollListener?.reset()
                initList()
                if (ArgumentsHelper.hasArgument(args, "isCategorySearch")) {
                    isCategorySearch = args.getBoolean("isCategorySearch")
                }
                if (ArgumentsHelper.hasArgument(args, "categoryId")) {
                    searchRequest.categoryIds = arrayListOf(args.getLong("categoryId"))
                }
                if (ArgumentsHelper.hasArgument(args, "giybiKeyword")) {
                    searchRequest.keyword = args.getString("giybiKeyword")
                }
                if (ArgumentsHelper.hasArgument(args, "categoryName")) {
                    categoryName = args.getString("categoryName")
                }
                // giybiKeyword is read first and searchKey after, so searchKey wins when both are
                // present. searchKey also becomes the toolbar title until a response sets one.
                if (ArgumentsHelper.hasArgument(args, "searchKey")) {
                    searchRequest.keyword = args.getString("searchKey")
                    requireView().findViewById<Toolbar>(R.id.toolbar)?.apply {
                        findViewById<OSTextView>(R.id.textTB)?.text = args.getString("searchKey")
                    }
                }
                if (ArgumentsHelper.hasArgument(args, "searchObjectKey")) {
                    if (args.getSerializable("searchObjectKey") != null) {
                        // A whole SearchRequest in searchObjectKey replaces the request. This
                        // drops the category and keyword read above and the defaults from
                        // initSearchRequest.
                        searchRequest = args.getSerializable("searchObjectKey") as SearchRequest
                    }
                }
                search(1)
            }
        }
    }

    private fun controlBanner(searchResponse: SearchResponse, adapterViewDataList: ArrayList<Any>) {
        // Keeps the previously found banner when the response has none
        if ((searchResponse.searchKeywordBannerDto?.contents?.size ?: 0) > 0) {
            content = searchResponse.searchKeywordBannerDto?.contents?.get(0)
        }
        content?.let {
            // The banner goes after the first two items, or first when fewer are present. Example:
            // five products give [p1, p2, banner, p3, p4, p5], and one product gives [banner, p1].
            val position = if (adapterViewDataList.size >= 2) 2 else 0
            adapterViewDataList.add(position, it)
            listingAdapter?.notifyDataSetChanged()
        }
    }

    private fun controlPromotion(searchResponse: SearchResponse, adapterViewDataList: ArrayList<Any>) {
        searchResponse.promotionBanner?.let {
            // The promotion uses the same index as the banner, so it lands before it. Example:
            // three products give [p1, p2, promotion, banner, p3].
            val position = if (adapterViewDataList.size < 2) 0 else 2
            adapterViewDataList.add(position, it)
        }
    }

    /**
     * Sends a click event for an ad impression. The data of a copy is cut down to the first entry
     * whose productId matches, or to an empty list if none match, so the DTO held in the last
     * response keeps all of its data. Errors are only logged.
     */
    private fun feedAdBiddingClickHarvesterEvent(adImpressionDto: AdImpressionDto?, productId: Long?, eventName: String) {
        try {
            adImpressionDto?.let {
                val impression = adImpressionDto.copy()
                // When data is null or empty, the copy keeps it unchanged and only its event name
                // differs.
                if (CollectionUtils.isNotEmpty(adImpressionDto.data)) {
                    val clickedData = ArrayList<ImpressionDto>()
                    for (impressionDto in adImpressionDto.data) {
                        if (impressionDto.productId != null && impressionDto.productId == productId) {
                            clickedData.add(impressionDto)
                            break
                        }
                    }
                    impression.data = clickedData
                }
                impression.eventName = eventName
                RecommendationManager.getInstance().postRecommendationEngine(impression)
            }
        } catch (e: Exception) {
            L.e(e.message)
        }
    }


    /**
     * Reports a tapped search result to the recommendation engine with the current keyword, the
     * position and the total result count. Failures are only logged.
     */
    private fun feedProductSelectedToRecommendation(productListingItemDTO: ProductListingItemDTO, position: Int) {
        try {
            val searchQuery = searchRequest.keyword?.toString() ?: ""

            // Stays 0 when no response or total is known. A Long total above the Int range wraps
            // in toInt.
            var totalResultCount = 0
            lastResponseObject?.let { response ->
                response.pagination?.totalCount?.let { contentCount ->
                    totalResultCount = contentCount.toInt()
                }
            }

            val eventParams = RecommendationHelperNew.prepareRecEngineSearchResultClick(
                productListingItemDTO, position, searchQuery, totalResultCount
            )
            RecommendationManager.getInstance().feedRecommendationEngine(eventParams)
        } catch (e: Exception) {
            L.e(e.message)
        }
    }

    /**
     * Shows recommended products in place of the listing: the recommendation grid and the empty
     * view become visible and giybiListingRV is hidden.
     */
    private fun fillRecommendationLayout(recommendation: RecommendationLightDTO) {

        val recommendationSearchList = view?.findViewById<RecyclerView>(R.id.recommendationSearchList)

        recommendationSearchList?.apply {

            setVisible(true)
            view?.findViewById<LinearLayout>(R.id.giybiEmptyViewCV)?.setVisible(true)
            view?.findViewById<RecyclerView>(R.id.giybiListingRV)?.setVisible(false)

            val products = recommendation.productListingItemDTOS.orEmpty()
            // The list is cut to the length that Utils.roundDownToDouble returns for its size
            // before it reaches the two-column grid.
            val productList = products.subList(0, Utils.roundDownToDouble(products.size))

            layoutManager = GridLayoutManager(requireContext(), 2)
            // Taps pass true, so openProductDetail skips the search-result click event for
            // recommended products.
            adapter = ListingRecoAdapter(productList) { product, position ->
                openProductDetail(product, position, true)
            }
        }

    }


    /**
     * Later responses, including those after sorting or filtering, leave the start data unchanged.
     * A null attribute list becomes an empty one.
     */
    private fun generateSearchFilter(searchResponseModel: SearchResponse) {
        if (initialFilterData == null) {
            initialFilterData = GiybiFilterFragment.InitialFilterData().apply {
                this.categoryName = searchResponseModel.searchedCategoryName
                categoryId = searchRequest.categoryId
                categories = ArrayList(searchResponseModel.categories)
                attributes = ArrayList(searchResponseModel.attributeSearchItems.orEmpty())
            }
        }
    }

    /**
     * Fetches fallback recommendations for a search with no products. On success the empty layout
     * is shown first, and the recommendation grid is filled only when the result has products.
     * Errors only show a toast.
     */
    private fun getEmptySearchRecommendation(searchResponse: SearchResponse) {
        sendRequest(
            request = { RetrofitApi.getService<SellerService>().getEmptySearchRecommendation() },
            onSuccess = { response ->
                val recommendation = response.recommendationResult
                showEmptySearchLayout(searchResponse)
                if (CollectionUtils.isNotEmpty(recommendation.productListingItemDTOS)) {
                    fillRecommendationLayout(recommendation)
                }
            },
            onError = { error -> printToastMessage(error?.message) }
        )
    }

    /**
     * Opens the matching product page and reports the click. When isProductFromRecommendation is
     * true, the search-result event is skipped.
     */
    private fun openProductDetail(product: ProductListingItemDTO, position: Int, isProductFromRecommendation: Boolean) {
        val bundle = Bundle()
        if (!isProductFromRecommendation) {
            feedProductSelectedToRecommendation(product, position)
        }

        // adType is "power" only for power-ad products and null otherwise. Products with
        // isGiybiModa go to GIYBI_PRODUCT_DETAIL.
        bundle.putLong("productId", product.id)
        bundle.putBoolean("isAdBidding", product.isAdBidding)
        bundle.putString("adType", if (product.hasPowerAd) "power" else null)
        if (product.isGiybiModa) {
            baseActivity.openFragment(PageManagerFragment.GIYBI_PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle)
        } else {
            baseActivity.openFragment(PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle)
        }

        // Ad click events are sent after navigation and only when a response exists. One product
        // can fire both the bidding event and the listing ad event.
        lastResponseObject?.let {
            if (product.isAdBidding) {
                feedAdBiddingClickHarvesterEvent(it.biddingAdImpression, product.id, RecommendationHelper.EventName.NEW_BIDDING_AD_CLICK.value)
            }
            if (product.hasBackgroundAd || product.boldTitleAd || product.subtitleAd || product.superIconAd) {
                feedAdBiddingClickHarvesterEvent(it.listingAdImpression, product.id, RecommendationHelper.EventName.NEW_LISTING_AD_CLICK.value)
            }
        }
    }

    /**
     * Builds a new, empty ListingAdapter and a two-column grid for giybiListingRV, so any earlier
     * rows are dropped.
     */
    private fun initList() {
        onScrollListener?.reset()

        listingAdapter = ListingAdapter(
            arrayListOf(),
            productClicked = { product, _, position -> openProductDetail(product, position, false) },
            addToWatchList = addToWatchList,
            // This listing has no basket sheet, so adding to the basket goes through the product page.
            addToBasket = { product, _, position -> openProductDetail(product, position, false) },
            onProductColorClicked = { productGroupingId ->
                GiybiProductGroupingFragment.newInstance(productGroupingId)
                    .show(baseActivity.supportFragmentManager, GiybiProductGroupingFragment::class.java.simpleName)
            },
            onProductPromotionClicked = { promotionId ->
                val arguments = Bundle()
                arguments.putBoolean("isModa", true)
                arguments.putLong("promotionId", promotionId)
                baseActivity.openFragment(PageManagerFragment.PROMOTION_DETAIL, Animation.UNDEFINED, false, arguments)
            },
            searchKeywordBannerClicked = { searchContentsModel, _ ->
                if (StringUtils.isNotEmpty(searchContentsModel.mobileUrl)) {
                    // The banner is reported with its own id in the productId slot, so the
                    // harvester copy keeps the impression entry for that id. A banner without a
                    // mobileUrl does nothing.
                    feedAdBiddingClickHarvesterEvent(
                        lastResponseObject?.searchKeywordBannerHarvesterImpression,
                        searchContentsModel.id, RecommendationHelper.EventName.SEARCH_KEYWORD_BANNER_HARVESTER_CLICK.value
                    )
                    DeepLinkHelper.openPageFromSchemaUrl(baseActivity, searchContentsModel.mobileUrl)
                }
            }
        )

        // A grid despite its name. Product, empty, banner and promotion cells take one column; the
        // sponsored row takes both.
        val linearLayoutManager = GridLayoutManager(requireContext(), 2)
        linearLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = listingAdapter?.getItemViewType(position)
                return when (viewType) {
                    ListingAdapter.VIEW_TYPE_PRODUCT_ITEM, ListingAdapter.VIEW_TYPE_LIST_EMPTY -> 1
                    ListingAdapter.VIEW_TYPE_SPONSORED_PRODUCTS -> 2
                    ListingAdapter.VIEW_TYPE_BANNER, ListingAdapter.VIEW_TYPE_PROMOTION -> 1
                    else -> -1
                }
            }
        }

        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)

        ContextCompat.getDrawable(requireContext(), R.drawable.divider_ice_two_1)?.let {
            dividerItemDecoration.setDrawable(it)
        }

        view?.findViewById<RecyclerView>(R.id.giybiListingRV)?.apply {

            // Removing old decorations and pagers first keeps repeated initList calls from
            // stacking dividers and scroll listeners.
            removeItemDecorations()
            clearOnScrollListeners()
            adapter = listingAdapter
            layoutManager = linearLayoutManager
            addItemDecoration(dividerItemDecoration)
            // The pager created here is kept in onScrollListener so resetForNewSearch can reset
            // it.
            addOnScrollListener(setScrollListener(linearLayoutManager).also { onScrollListener = it })
        }

        // InitListGridToggleListener gets the state icon and this fragment. The !! throws if
        // giybiListingStateIV is missing from the layout.
        InstrumentationCallbacks.setOnClickListenerCalled(view?.findViewById<AppCompatImageView>(R.id.giybiListingStateIV),
            InitListGridToggleListener(
                view?.findViewById<AppCompatImageView>(R.id.giybiListingStateIV)!!,
                this
            )
        )
    }


    /**
     * Default request: NUMARA11 sorting, an empty keyword and state "f". It must run before
     * controlArguments, which writes into this object; running it afterwards would wipe those
     * fields.
     */
    private fun initSearchRequest() {
        val searchRequest = SearchRequest()
        searchRequest.sortingType = SortingTypeMA.NUMARA11
        searchRequest.keyword = ""
        searchRequest.state = "f"
        this.searchRequest = searchRequest
    }

    /**
     * Toggles by the product's current flag: a product already in the watch list is removed,
     * otherwise it is added.
     */
    private val addToWatchList: (ProductListingItemDTO, Int) -> Unit = { product, position ->
        if (product.isInWatchList) {
            onRemoveProductFromWatchList(product, position)
        } else {
            onAddProductToWatchList(product, position)
        }
    }


    /**
     * Adds a product to the watch list in two calls: a forgery token first, then the add using
     * that token.
     */
    private fun onAddProductToWatchList(product: ProductListingItemDTO, position: Int) {

        val accessCode: String? = LoginManager.getAccessToken(appContext)
        // A null or empty token counts as logged out. The product and position are saved so
        // resumeAfterLogin can retry the add.
        if (StringUtils.isEmpty(accessCode)) {
            forceUserToLogin(
                this,
                LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST
            )
            productToUseAfterLogin = product
            positionToUseUseAfterLogin = position
            return
        }
        sendRequest(
            request = { forgeryTokenForAdd(authService) },
            onSuccess = { token ->
                sendRequest(
                    request = { addProductToWatchList(watchListService, token, product) },
                    onSuccess = {
                        product.isInWatchList = true
                        adapterViewDataList[position] = product
                        listingAdapter?.notifyDataSetChanged()
                        AnalyticsHelper.sendEventToAnalytics(
                            baseActivity,
                            "Favorites",
                            "Add To Favorites",
                            "From Listing"
                        )
                    },
                    onError = { error ->
                        if (error?.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", ignoreCase = true)) {
                            // An already-added error is treated as success and marks the product.
                            // A limit error shows its message, and any other error is ignored.
                            product.isInWatchList = true
                            adapterViewDataList[position] = product
                            listingAdapter?.notifyDataSetChanged()
                        } else if (error?.errorType.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", ignoreCase = true)) {
                            printToastMessage(error?.message)
                        }
                    }
                )
            }
        )
    }

    /**
     * Removes a product with a forgery token followed by the remove call. Only a null token forces
     * a login here, and nothing is saved, so resumeAfterLogin does not repeat the removal.
     */
    private fun onRemoveProductFromWatchList(product: ProductListingItemDTO, position: Int) {

        val accessCode: String? = LoginManager.getAccessToken(appContext)
        if (accessCode == null) {
            forceUserToLogin(
                this,
                LoginRequiredTransaction.Type.PRODUCT_REMOVE_FROM_WATCH_LIST
            )
            return
        }
        sendRequest(
            request = { forgeryTokenForRemove(authService) },
            onSuccess = { token ->
                sendRequest(
                    request = { watchListService.removeProductWatchList(token.forgeryToken, DEVICE_ID(), product.id) },
                    onSuccess = { successResponse ->
                        if (successResponse.isSuccess) {
                            // The row flips only when the response reports success.
                            product.isInWatchList = false
                            adapterViewDataList[position] = product
                            listingAdapter?.notifyDataSetChanged()
                        }
                    },
                    onError = { error -> printToastMessage(error?.message) }
                )
            }
        )
    }

    /**
     * Opens a new listing page with the current, already changed searchRequest under
     * searchObjectKey, the key that controlArguments reads when no response is passed.
     */
    private fun onSuggestionSelected() {
        val bundle = Bundle()
        bundle.putSerializable("searchObjectKey", searchRequest)
        baseActivity.openFragment(PageManagerFragment.GIYBI_LISTING_PAGE, Animation.UNDEFINED, false, bundle)
    }

    /**
     * Opens the filter page for a result, passing the request, the last response and the filter
     * start data. The chosen filter comes back through onResult.
     */
    private fun openFilterOptions() {
        val bundle = Bundle().apply {
            putSerializable("searchRequest", searchRequest)
            putSerializable("searchResponse", lastResponseObject)
            putSerializable("initialFilterData", initialFilterData)
        }

        baseActivity.openFragmentForResult(
            PageManagerFragment.GIYBI_FILTER_PAGE,
            Animation.UNDEFINED,
            bundle,
            this
        )
    }

    private fun openGiybiCategorySearchPage() {
        baseActivity.openFragment(PageManagerFragment.GIYBI_CATEGORY_PAGE, Animation.UNDEFINED, false, null)
    }


    private fun openGiybiSearchPage() {
        val bundle = Bundle().apply {
            putString("pageType", "giybihomepage")
            putString("searchKey", searchRequest.keyword)
        }

        baseActivity.openFragment(PageManagerFragment.MAIN_SEARCH_PAGE, Animation.UNDEFINED, false, bundle)
    }

    /**
     * Hands a DEFAULT-type response to the SEARCH page. This page is closed first, then the
     * response is sent on with the keyword. The category id is sent only when above 0, and the
     * seller id whenever it is not 0.
     */
    private fun openN11SearchPage(searchResponseModel: SearchResponse) {
        baseActivity.finishCurrentFragment()
        val bundle = Bundle()
        if (searchRequest.categoryId > 0L) {
            bundle.putLong("categoryId", searchRequest.categoryId)
        }
        if (searchRequest.sellerId != 0L) {
            bundle.putLong("sellerId", searchRequest.sellerId)
        }
        bundle.putString("searchKey", searchRequest.keyword)
        bundle.putSerializable("searchResponse", searchResponseModel)
        baseActivity.openFragment(PageManagerFragment.SEARCH, Animation.UNDEFINED, false, bundle)
    }

    /**
     * Public entry used by RecommendationProductClickListener. It builds the same bundle as
     * openProductDetail but sends no event itself. A null product does nothing, and a null
     * giybiModa counts as false.
     */
    fun openProductDetailAndSendHarvesterEvent(productDTO: ProductDTO?) {
        productDTO?.let {
            val bundle = Bundle()
            bundle.putLong("productId", productDTO.id)
            bundle.putBoolean("isAdBidding", productDTO.isAdbidding)
            bundle.putString("adType", if (productDTO.ad.hasPowerAd) "power" else null)
            if (productDTO.giybiModa != null && productDTO.giybiModa!!) {
                baseActivity.openFragment(PageManagerFragment.GIYBI_PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle)
            } else {
                baseActivity.openFragment(PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle)
            }
        }
    }

    /**
     * Shows the sort options in a bottom sheet. Picking one updates the label, resets the listing
     * and searches page 1 with the new sort.
     */
    private fun openSortTypeOptions() {

        val bottomSheetDialog = BottomSheetDialog(requireContext())

        val optionList: List<String> = requireContext().resources.getStringArray(R.array.giybiListingSortOptions).toList()

        val viewSorting = LayoutInflater.from(requireContext()).inflate(R.layout.sorting_view, null, false)

        viewSorting.findViewById<ListView?>(R.id.sortingListView)?.apply {

            adapter = SortingAdapter(requireContext(), optionList, activeSortOptionPosition, true)
            onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->

                requireView().findViewById<OSTextView>(R.id.giybiListingSortTV)?.text = optionList[position]

                activeSortOptionPosition = position

                // Maps the position to a sort type; 0 and any index beyond 5 fall back to
                // NUMARA11. Example: the third option, position 2, sorts by PRICE_HIGH.
                val sortingType = when (position) {
                    1 -> SortingTypeMA.PRICE_LOW
                    2 -> SortingTypeMA.PRICE_HIGH
                    3 -> SortingTypeMA.SALES_VOLUME
                    4 -> SortingTypeMA.REVIEWS
                    5 -> SortingTypeMA.NEWEST
                    else -> SortingTypeMA.NUMARA11
                }

                // resetForNewSearch keeps the rest of searchRequest, so the keyword, category and
                // filters stay and only the sort changes.
                bottomSheetDialog.dismiss()
                resetForNewSearch()
                searchRequest.sortingType = sortingType
                search(1)
            }
        }

        viewSorting.findViewById<ImageView?>(R.id.sortImg)?.setOnClickListener(SortDialogDismissListener(bottomSheetDialog))

        bottomSheetDialog.setContentView(viewSorting)
        bottomSheetDialog.show()
    }

    /**
     * Prepares for a new page-1 search. The pager and page number go back to the start, the
     * suggestion adapter is dropped so setSuggestions builds it again, and the response is cleared
     * so onLoadMore stays idle. initList then replaces the adapter and rows.
     */
    private fun resetForNewSearch() {
        onScrollListener?.reset()
        searchRequest.page = 0
        listingSuggestionAdapter = null
        lastResponseObject = null
        initList()
    }

    /**
     * Requests one page for the current searchRequest. When newPage is 1, the suggestion and
     * filter bar is hidden until the response is shown.
     */
    private fun search(newPage: Int) {
        if (newPage == 1) {
            view?.findViewById<AppBarLayout>(R.id.giybiSuggestionAndFilterAreaAppBar)?.setVisible(false)
        }

        sendRequest(
            request = {
                RetrofitApi.getService<SearchService>().search(
                    ClientManager.getInstance().clientData.searchSegmentId,
                    searchRequest.getRequestParams(true, newPage),
                    searchRequest.attributes,
                    searchRequest.promotions,
                    searchRequest.sellerIdList,
                    // As before, zero or -1 means no category and is not sent.
                    searchRequest.categoryIds.filter { it > 0 },
                    searchRequest.globalPd,
                    searchRequest.voucherId,
                    searchRequest.campaignId
                )
            },
            onSuccess = { searchResponse ->
                if (StringUtils.equalsIgnoreCase(searchResponse.pageType, "DEFAULT") && !isCategorySearch) {
                    // A DEFAULT page type leaves this page for the SEARCH page, unless the query
                    // is a category search.
                    openN11SearchPage(searchResponse)
                } else {
                    // Stored before the UI update so that paging, filtering and click events use
                    // this response.
                    lastResponseObject = searchResponse
                    generateSearchFilter(searchResponse)
                    sendSearchAthenaEvent(searchResponse, ClientManager.getInstance().clientData.cbtImportSeller)
                    // An empty product list with isWithProduct set switches to the recommendation
                    // fallback. Otherwise rows are appended, even when the list is empty.
                    if (CollectionUtils.isEmpty(searchResponse.productListingItems) &&
                        searchRequest.isWithProduct
                    ) {
                        getEmptySearchRecommendation(searchResponse)
                    } else {
                        setUIForResponse(searchResponse)
                    }
                }
            },
            onError = { error -> printToastMessage(error?.message) }
        )
    }


    /**
     * Shows a response received as an argument the same way as a search success, but without a
     * request, the DEFAULT check or the Athena event.
     */
    private fun searchFromN11(searchResponseModel: SearchResponse?) {

        searchResponseModel?.apply {
            lastResponseObject = this

            generateSearchFilter(this)

            if (CollectionUtils.isEmpty(productListingItems) && searchRequest.isWithProduct) {
                getEmptySearchRecommendation(this)
            } else {
                setUIForResponse(this)
            }

        }
    }


    /**
     * Sends a suggestion-click event to the recommendation engine. The remaining fields are passed
     * as null, and errors are only logged.
     */
    private fun sendHarvesterSuggestedClickEvent(
        searchedKeyword: String?, filterType: String?, categoryId: String?,
        position: String?, timeStamp: String?, attribute: String?
    ) {
        try {
            val eventParams = RecommendationHelper.prepareSuggestedAttributeEvent(
                searchedKeyword, filterType, categoryId,
                position, timeStamp, null, null, attribute, null, null
            )
            RecommendationManager.getInstance().feedRecommendationEngine(eventParams)
        } catch (e: Exception) {
            L.e(e.message)
        }
    }

    /**
     * Sends the search event only when cbtImportSeller is not null; the list's contents are not
     * read. Errors are only logged.
     */
    private fun sendSearchAthenaEvent(searchResponse: SearchResponse, importSellers: List<Long>?) {
        importSellers?.let {
            try {
                val eventPair = AthenaEventFactory.generateGiybiModaEvent(
                    Search(searchRequest, searchResponse)
                )
                val eventKey = eventPair.first
                val event = eventPair.second
                baseActivity.n11Application.athena.sendEvent(eventKey, event)
            } catch (e: Exception) {
                L.e(e.message)
            }
        }
    }

    /**
     * Public so InitListGridToggleListener can build a pager for its new layout manager that
     * starts from the current page.
     */
    fun setScrollListener(linearLayoutManager: GridLayoutManager, startIndex: Int = 1): EndlessRecyclerScrollListener {
        return object : EndlessRecyclerScrollListener(linearLayoutManager, startIndex) {
            override fun onLoadMore(currentPage: Int) {
                // Loads only when a response exists, it has more than one page and the requested
                // page is within range. Example: with a pageCount of 3, page 3 loads and page 4
                // does nothing.
                lastResponseObject?.pagination?.let { pagination ->

                    if (pagination.pageCount > 1) {
                        if (currentPage <= pagination.pageCount) {
                            search(currentPage)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the suggestion row once per search. While the adapter is not null this returns early,
     * until resetForNewSearch clears it.
     */
    private fun setSuggestions() {
        if (listingSuggestionAdapter != null) {
            return
        }
        val suggestionList = ArrayList<Any>()
        lastResponseObject?.apply suggestionList@{

            // Only one source is used, in this order: result categories when a category is set
            // with no keyword; otherwise suggestedCategories; otherwise suggested attribute
            // values. Example: with a category set, an empty keyword and no categories, the second
            // branch is skipped and the attribute values are used.
            val shouldSuggestCategory = searchRequest.categoryId > 0L
                    && StringUtils.isEmpty(searchRequest.keyword)

            if (shouldSuggestCategory && categories.isNotEmpty()) {
                categories.forEach { category ->
                    suggestionList.add(category)
                }
                return@suggestionList
            }

            if (!shouldSuggestCategory && !suggestedCategories.isNullOrEmpty()) {
                suggestedCategories?.forEach { category ->
                    suggestionList.add(category)
                }
                return@suggestionList
            }

            val attributeItem = suggestedAttributeSearchItem
            attributeItem?.valueList?.forEach { attributeValueItem ->
                suggestionList.add(attributeValueItem)
            }
        }

        listingSuggestionAdapter = ListingSuggestionAdapter(
            suggestionList,
            onItemClick = { item, position ->
                when (item) {
                    is CategorySearchItemDTO -> {
                        // A category or keyword suggestion replaces categoryIds, and an attribute
                        // value is added to attributes; each then opens a new listing with the
                        // changed request. A null category id becomes 0, which search filters out.
                        searchRequest.categoryIds = arrayListOf(item.categoryDTO.id ?: 0L)
                        onSuggestionSelected()
                    }
                    is ValueSearchItemDTO -> {
                        searchRequest.attributes.add(item.value)
                        sendHarvesterSuggestedClickEvent(
                            searchRequest.keyword, "attribute", null, position.toString(),
                            Utils.getCurrentTimeAsString(), item.name
                        )
                        onSuggestionSelected()
                    }
                    is SearchKeywordAutoCompleteDTO -> {
                        searchRequest.categoryIds = arrayListOf(item.categoryId)
                        sendHarvesterSuggestedClickEvent(
                            searchRequest.keyword, "category", item.categoryId.toString(), position.toString(),
                            Utils.getCurrentTimeAsString(), null
                        )
                        onSuggestionSelected()
                    }
                }
            }
        )

        view?.findViewById<RecyclerView>(R.id.giybiListingSuggestionRV)?.apply {
            removeItemDecorations()
            val paddingRight = requireContext().dimensInPx(R.dimen.unit8)
            val itemDecoration = MarginItemDecoration(paddingRight)
            itemDecoration.orientation = LinearLayout.HORIZONTAL
            adapter = listingSuggestionAdapter
            addItemDecoration(itemDecoration)
        }

        // The row is shown only when there is at least one suggestion.
        view?.findViewById<FrameLayout>(R.id.giybiListingSuggestionLL)?.setVisible(suggestionList.isNotEmpty())
    }

    /**
     * The title is the searched category name, else the categoryName argument, else the keyword
     * when both are blank.
     */
    private fun setToolbarTitle(searchResponse: SearchResponse) {
        val toolbarTitle = if (searchResponse.searchedCategoryName.isNullOrEmpty()) {
            categoryName
        } else {
            searchResponse.searchedCategoryName
        }
        view?.findViewById<Toolbar>(R.id.toolbar)?.apply {
            findViewById<OSTextView>(R.id.textTB)?.text = if (StringUtils.isNotBlank(toolbarTitle)) toolbarTitle else searchRequest.keyword
        }
    }

    /**
     * Reports a view event. Then, only when the suggestion and filter bar is found, it shows the
     * bar with the title, total count, suggestions and rows.
     */
    private fun setUIForResponse(searchResponse: SearchResponse) {

        RecommendationManager.getInstance().feedRecommendationEngine(
            RecommendationHelperNew.prepareRecEngineViewEvent(searchResponse.harvesterAnalytics)
        )
        view?.findViewById<AppBarLayout>(R.id.giybiSuggestionAndFilterAreaAppBar)?.apply {
            setVisible(true)
            setToolbarTitle(searchResponse)

            view?.findViewById<OSTextView>(R.id.giybiListingSizeTV)?.text = searchResponse.pagination?.totalCount?.toString()
            setSuggestions()
            changeAdapterData(searchResponse)
        }
    }


    /**
     * Hides the listing, the recommendations and the bar, and shows the response's empty title and
     * text. fillRecommendationLayout may show the recommendations again afterwards.
     */
    private fun showEmptySearchLayout(searchResponse: SearchResponse) {
        view?.findViewById<RecyclerView>(R.id.recommendationSearchList)?.setVisible(false)
        view?.findViewById<RecyclerView>(R.id.giybiListingRV)?.setVisible(false)
        view?.findViewById<AppBarLayout>(R.id.giybiSuggestionAndFilterAreaAppBar)?.setVisible(false)
        view?.findViewById<LinearLayout>(R.id.giybiEmptyViewCV)?.setVisible(true)
        view?.findViewById<OSTextView>(R.id.emptyTitleTV)?.text = searchResponse.emptySearchTitle
        view?.findViewById<OSTextView>(R.id.emptyDescTV)?.text = searchResponse.emptySearchText
    }

    /**
     * Applies a filter result. The count badge shows only above 0, a null request keeps the
     * current one, and page 1 is searched again after a reset.
     */
    fun applyFilter(request: SearchRequest?, filterCount: Int) {
        requireView().findViewById<OSTextView>(R.id.giybiListingFilterCountTV)?.apply {
            setVisible(filterCount > 0)
            text = filterCount.toString()
        }
        request?.let {
            this.searchRequest = it
        }
        resetForNewSearch()
        search(1)
    }

    override fun forceUserToLogin(fragment: BaseFragment?, type: LoginRequiredTransaction.Type?) {
        FlowManager.forceUserToLogin(fragment, type)
    }

    /**
     * Drops one added attribute, the last, on each back press, and returns false in every case.
     */
    override fun onBackPressed(): Boolean {
        if (searchRequest.attributes.isNotEmpty()) {
            searchRequest.attributes.removeLast()
        }
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The page index is set before the base class builds the view.
        setPageIndex(PageManagerFragment.GIYBI_LISTING_PAGE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * When the client data flag is set, the listing is reloaded from page 1 and the flag is
     * cleared so the reload happens once.
     */
    override fun onFragmentResumed() {
        super.onFragmentResumed()
        if (ClientManager.getInstance().clientData.isSearchPlusEighteenRequestNeeded) {
            resetForNewSearch()
            search(1)
            ClientManager.getInstance().clientData.isSearchPlusEighteenRequestNeeded = false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Favourites needs a login. Without one, resumeAfterLogin opens the list after the login.
        if (item.itemId == R.id.ab_favorites) {
            val isUserLoggedIn = LoginManager.userIsLogin(appContext)
            if (isUserLoggedIn) {
                baseActivity.openFragment(PageManagerFragment.WATCH_AND_WISH_LIST, Animation.UNDEFINED, false, null)
            } else {
                forceUserToLogin(this, LoginRequiredTransaction.Type.GIYBI_WISH_AND_CONTEST_LIST)
            }
        } else if (item.itemId == R.id.ab_basket) {
            baseActivity.openFragment(PageManagerFragment.NEW_BASKET, Animation.UNDEFINED, false, null)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        updateTitle("")
    }

    /**
     * Order matters: listeners first, then the default request, then the arguments, which fill
     * that request and start the first search.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clickListeners()
        initSearchRequest()
        controlArguments()
    }

    /**
     * Only the wish-list and add-to-watch-list actions continue. The add runs only when both the
     * product and the position were saved.
     */
    override fun resumeAfterLogin() {
        if (FlowManager.getSelectedLoginRequiredActionType()
            == LoginRequiredTransaction.Type.GIYBI_WISH_AND_CONTEST_LIST
        ) {
            baseActivity.openFragment(PageManagerFragment.WATCH_AND_WISH_LIST, Animation.UNDEFINED, false, null)
        } else if (FlowManager.getSelectedLoginRequiredActionType()
            == LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST
        ) {
            positionToUseUseAfterLogin?.let { position ->
                productToUseAfterLogin?.let { product ->
                    onAddProductToWatchList(product, position)
                }
            }
        }
    }

    /**
     * A null result leaves the listing as it is.
     */
    override fun onResult(result: FilterResultModel?) {
        result?.let {
            applyFilter(it.request, it.filterCount)
        }
    }

    override fun getLayoutID(): Int = R.layout.fragment_giybi_listing

    override fun getPageViewModel(): Nothing? = null

    override fun getPageTitleForABS(): Int = R.string.empty

    override fun onDataReceived() {}
}
