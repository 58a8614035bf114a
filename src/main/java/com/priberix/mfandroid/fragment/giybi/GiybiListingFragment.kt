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
import com.priberix.mdomains.dto.ad.AdImpressionDto
import com.priberix.mdomains.dto.ad.ImpressionDto
import com.priberix.mdomains.dto.product.ProductDTO
import com.priberix.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO
import com.priberix.mdomains.dto.search.CategorySearchItemDTO
import com.priberix.mdomains.dto.search.SearchKeywordAutoCompleteDTO
import com.priberix.mfandroid.mdomains.dto.search.ValueSearchItemDTO
import com.priberix.mdomains.enums.SortingTypeMA
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.common.EmptyListRecommendationAdapter
import com.priberix.mfandroid.adapter.filter.SortingAdapter
import com.priberix.mfandroid.adapter.giybi.listing.ListingAdapter
import com.priberix.mfandroid.adapter.giybi.listing.ListingSponsoredProductsData
import com.priberix.mfandroid.adapter.giybi.listing.ListingSuggestionAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.commons.ListViewType
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.EnhancedCommerceImpressionListDataReceiver
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.SearchContentsModel
import com.priberix.mfandroid.model.SearchResponseModel
import com.priberix.mfandroid.model.analytics.CommerceImpressionNameModel
import com.priberix.mfandroid.model.analytics.CommerceImpressionNames
import com.priberix.mfandroid.model.giybi.FilterResultModel
import com.priberix.mfandroid.model.request.SearchRequest
import com.priberix.mfandroid.model.result.ErrorResult
import com.priberix.mfandroid.mdomains.dto.result.SuccessResponse
import com.priberix.mfandroid.model.result.homePage.ShowAllRecommendationResponse
import com.priberix.mfandroid.model.watchlist.AddWatchListResponse
import com.priberix.mfandroid.recommendation.RecommendationManager
import com.priberix.mfandroid.retrofit.RestManager
import com.priberix.mfandroid.retrofit.RetrofitCallback
import com.priberix.mfandroid.retrofit.service.BaseService
import com.priberix.mfandroid.retrofit.service.SearchService
import com.priberix.mfandroid.retrofit.service.SellerService
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.adapter.product.ShowAllRecommendationAdapter.MarginItemDecoration
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.Search
import com.priberix.mfandroid.util.helper.AnalyticsEnhancedEcommerceHelper
import com.priberix.mfandroid.util.helper.AnalyticsHelper
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.util.helper.RecommendationHelper
import com.priberix.mfandroid.widget.OSEditText
import com.priberix.mfandroid.widget.OSTextView
import com.priberix.mfandroid.widget.recycler.EndlessRecyclerScrollListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.lang.StringUtils
import retrofit.client.Response

/**
 * Listing screen for search results: shows products in a grid or list, pages them in as the user
 * scrolls, and keeps sort, filter and suggestion state in searchRequest.
 */
class GiybiListingFragment : BaseFragment(), OnFragmentResultListener<FilterResultModel>, LoginRequiredFragment {

    private var listingSuggestionAdapter: ListingSuggestionAdapter? = null
    private var categoryName: String? = null
    var lastResponseObject: SearchResponseModel? = null
    var listingAdapter: ListingAdapter? = null
    private var onScrollListener: EndlessRecyclerScrollListener? = null
    private var isCategorySearch = false
    private var searchRequest: SearchRequest = SearchRequest()
    private var activeSortOptionPosition = 0
    private var initialFilterData: GiybiFilterFragment.InitialFilterData? = null
    private var adapterViewDataList = ArrayList<Any>()
    private var productToUseAfterLogin: ProductListingItemDTO? = null
    /**
     * Set together with productToUseAfterLogin when an add-to-watch-list waits on login.
     * resumeAfterLogin replays the add only when both are non-null.
     */
    private var positionToUseUseAfterLogin: Int? = null
    private var content: SearchContentsModel? = null


    /**
     * Appends one page of results to the adapter. A total count of zero switches to a plain linear
     * layout and hides the result count. A missing count is treated as "has results".
     */
    private fun changeAdapterData(searchResponse: SearchResponseModel) {
        val listingItems = ArrayList<Any>()

        if (searchResponse.pagination?.totalCount == null || searchResponse.pagination?.totalCount != 0L) {

            searchResponse.productListingItems?.let {
                listingItems.addAll(it)
            }

            // Sponsored products become a single adapter item placed after the regular products of
            // the page.
            if (!searchResponse.adbiddingProductListingItems.isNullOrEmpty()) {
                listingItems.add(ListingSponsoredProductsData(searchResponse.adbiddingProductListingItems))
            }

            listingAdapter?.apply {
                // Banner and promotion go in only with the first page. Later pages are only
                // appended after what is already shown.
                if (searchResponse.pagination.currentPage == 1) {
                    controlBanner(searchResponse, listingItems)
                    controlPromotion(searchResponse, listingItems)
                }
                addAll(listingItems)
            }

            view?.findViewById<LinearLayoutCompat>(R.id.giybiListingSizeLL)?.setVisible(true)
            // adapterViewDataList grows with every page. The watch-list callbacks index into it by
            // adapter position.
            adapterViewDataList.addAll(listingItems)
        } else {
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
     * A "searchResponse" argument means another screen already ran the search. That response is
     * shown without a new request. Without it, a fresh search for page 1 is made from the other
     * arguments.
     */
    private fun controlArguments() {
        val args = arguments
        if (args != null) {
            if (ArgumentsHelper.hasArgument(args, "searchResponse")) {
                if (args.getSerializable("searchResponse") != null) {
                    lastResponseObject = args.getSerializable("searchResponse") as SearchResponseModel
                    if (lastResponseObject != null) {
                        if (ArgumentsHelper.hasArgument(args, "searchKey")) {
                            searchRequest.keyword = args.getString("searchKey")
                        }
                        if (ArgumentsHelper.hasArgument(args, "categoryId")) {
                            searchRequest.categoryId = args.getLong("categoryId")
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
                        initList()
                        searchFromN11(lastResponseObject)
                    }
                }
            } else {
                lastResponseObject = null
                onScrollListener?.reset()
                initList()
                if (ArgumentsHelper.hasArgument(args, "isCategorySearch")) {
                    isCategorySearch = args.getBoolean("isCategorySearch")
                }
                if (ArgumentsHelper.hasArgument(args, "categoryId")) {
                    searchRequest.categoryId = args.getLong("categoryId")
                }
                if (ArgumentsHelper.hasArgument(args, "giybiKeyword")) {
                    searchRequest.keyword = args.getString("giybiKeyword")
                }
                if (ArgumentsHelper.hasArgument(args, "categoryName")) {
                    categoryName = args.getString("categoryName")
                }
                if (ArgumentsHelper.hasArgument(args, "searchKey")) {
                    searchRequest.keyword = args.getString("searchKey")
                    requireView().findViewById<Toolbar>(R.id.toolbar)?.apply {
                        findViewById<OSTextView>(R.id.textTB)?.text = args.getString("searchKey")
                    }
                }
                // A serialized SearchRequest replaces every field set above, including the keyword
                // from "giybiKeyword" or "searchKey".
                if (ArgumentsHelper.hasArgument(args, "searchObjectKey")) {
                    if (args.getSerializable("searchObjectKey") != null) {
                        searchRequest = args.getSerializable("searchObjectKey") as SearchRequest
                    }
                }
                search(1)
            }
        }
    }

    private fun controlBanner(searchResponse: SearchResponseModel, adapterViewDataList: ArrayList<Any>) {
        // Keeps the previously found banner when the response has none
        if ((searchResponse.searchKeywordBannerDto.contents?.size ?: 0) > 0) {
            content = searchResponse.searchKeywordBannerDto.contents?.get(0)
        }
        content?.let {
            // Puts the banner at index 2 when at least two items exist, otherwise at the top. For
            // example, with 5 products it lands third.
            val position = if (adapterViewDataList.size >= 2) 2 else 0
            adapterViewDataList.add(position, it)
            listingAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Runs after controlBanner with the same index rule. When both exist the promotion is inserted
     * at the same spot and pushes the banner one place down.
     */
    private fun controlPromotion(searchResponse: SearchResponseModel, adapterViewDataList: ArrayList<Any>) {
        searchResponse.promotionBanner?.let {
            val position = if (adapterViewDataList.size < 2) 0 else 2
            adapterViewDataList.add(position, it)
        }
    }

    /**
     * Sends a click event for an ad impression. data is cut down to the first entry whose
     * productId matches, or to an empty list if none match. This changes the DTO held in the last
     * response. Errors are only logged.
     */
    private fun feedAdBiddingClickHarvesterEvent(adImpressionDto: AdImpressionDto?, productId: Long?, eventName: String) {
        try {
            adImpressionDto?.let {
                if (CollectionUtils.isNotEmpty(adImpressionDto.data)) {
                    val clickedData = ArrayList<ImpressionDto>()
                    for (impressionDto in adImpressionDto.data) {
                        if (impressionDto.productId != null && impressionDto.productId == productId) {
                            clickedData.add(impressionDto)
                            break
                        }
                    }
                    adImpressionDto.data = clickedData
                }
                adImpressionDto.eventName = eventName
                RecommendationManager.getInstance().postRecommendationEngine(adImpressionDto)
            }
        } catch (e: Exception) {
            L.e(e.message)
        }
    }


    private fun feedProductSelectedToRecommendation(productListingItemDTO: ProductListingItemDTO, position: Int) {
        try {
            // totalResultCount stays 0 when there is no last response or no total count. toInt()
            // truncates counts above Int range.
            val searchQuery = searchRequest.keyword?.toString() ?: ""

            var totalResultCount = 0
            lastResponseObject?.let { response ->
                response.pagination?.totalCount?.let { contentCount ->
                    totalResultCount = contentCount.toInt()
                }
            }

            val eventParams = RecommendationHelper.prepareRecEngineSearchResultClick(
                productListingItemDTO, position, searchQuery, totalResultCount
            )
            eventParams["eventName"] = RecommendationHelper.EventName.SEARCH_RESULT_CLICK.value
            RecommendationManager.getInstance().feedRecommendationEngine(eventParams)
        } catch (e: Exception) {
            L.e(e.message)
        }
    }

    private fun fillRecommendationLayout(recommendationResultDTO: RecommendationResultDTO) {

        val recommendationSearchList = view?.findViewById<ListView>(R.id.recommendationSearchList)

        recommendationSearchList?.apply {

            setVisible(true)
            view?.findViewById<LinearLayout>(R.id.giybiEmptyViewCV)?.setVisible(true)
            view?.findViewById<RecyclerView>(R.id.giybiListingRV)?.setVisible(false)

            // The product count is trimmed by Utils.roundDownToDouble before building the
            // empty-state recommendation list.
            val productList = recommendationResultDTO.products.subList(
                0, Utils.roundDownToDouble(recommendationResultDTO.products.size)
            )

            val adapter = EmptyListRecommendationAdapter(
                appContext, productList
            )

            val productImpressionListener = AnalyticsEnhancedEcommerceHelper
                .addECommerceImpressionToAdapter(
                    baseActivity, adapter,
                    CommerceImpressionNameModel(
                        CommerceImpressionNames.getImpressionNameByReco(
                            CommerceImpressionNames.RecoType.SEARCH,
                            recommendationResultDTO.boxName,
                            Utils.getUserGroupValue(recommendationResultDTO.harvesterInfo)
                        ),
                        pageViewModel as String?
                    )
                ) as EnhancedCommerceImpressionListDataReceiver

            val productClickListener: AdapterView.OnItemClickListener =
                RecommendationProductClickListener(
                    this,
                    adapter,
                    productImpressionListener,
                    ListViewType.TWO_VIEW,
                    this,
                    false,
                    this@GiybiListingFragment,
                    recommendationResultDTO
                )

            productImpressionListener.dataReceived(productList, 0)
            setAdapter(adapter)
            onItemClickListener = productClickListener
        }

    }


    /**
     * Filter data is captured only from the first response. Later searches keep the original
     * categories and attributes, so the filter screen always opens from the unfiltered starting
     * point.
     */
    private fun generateSearchFilter(searchResponseModel: SearchResponseModel) {
        if (initialFilterData == null) {
            initialFilterData = GiybiFilterFragment.InitialFilterData().apply {
                this.categoryName = searchResponseModel.searchedCategoryName
                categoryId = searchRequest.categoryId
                categories = ArrayList(searchResponseModel.categories)
                attributes = ArrayList(searchResponseModel.attributeSearchItems)
            }
        }
    }

    /**
     * The empty state is shown only when recommendations load successfully. Products are listed
     * beneath it only if some came back. On failure the only feedback is a toast.
     */
    private fun getEmptySearchRecommendation(searchResponseModel: SearchResponseModel) {
        RestManager.getInstance().getService(SellerService::class.java).getEmptySearchRecommendation(
            LoginManager.getAccessToken(requireContext()),
            object : RetrofitCallback<ShowAllRecommendationResponse?>(baseActivity) {
                override fun onSuccess(t: ShowAllRecommendationResponse, response: Response?) {
                    val recommendationResultDTO = t.recommendationResult
                    showEmptySearchLayout(searchResponseModel)
                    if (CollectionUtils.isNotEmpty(recommendationResultDTO.products)) {
                        fillRecommendationLayout(recommendationResultDTO)
                    }
                }

                override fun onFailure(error: ErrorResult?) {
                    printToastMessage(error?.serverException?.getMessage(appContext))
                }
            }.showLoadingDialog()
        )
    }

    /**
     * Rebuilds the adapter and layout manager from scratch, so any earlier items are dropped. The
     * list always starts in grid mode.
     */
    private fun initList() {
        onScrollListener?.reset()

        listingAdapter = ListingAdapter(
            arrayListOf(),
            isGrid = true,
            onItemClick = { product, position, isProductFromRecommendation ->
                val bundle = Bundle()
                if (!isProductFromRecommendation) {
                    feedProductSelectedToRecommendation(product, position)
                }

                bundle.putLong("productId", product.id)
                bundle.putBoolean("isAdBidding", product.adBidding)
                bundle.putString("adType", if (product.hasPowerAd) "power" else null)
                if (product.giybiModa != null && product.giybiModa!!) {
                    baseActivity.openFragment(PageManagerFragment.GIYBI_PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle)
                } else {
                    baseActivity.openFragment(PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle)
                }

                lastResponseObject?.let {
                    if (product.adBidding) {
                        feedAdBiddingClickHarvesterEvent(it.biddingAdImpression, product.id, RecommendationHelper.EventName.NEW_BIDDING_AD_CLICK.value)
                    }
                    if (product.hasBackgroundAd || product.boldTitleAd || product.subtitleAd || product.superIconAd) {
                        feedAdBiddingClickHarvesterEvent(it.listingAdImpression, product.id, RecommendationHelper.EventName.NEW_LISTING_AD_CLICK.value)
                    }
                }
            },
            addToWatchList,
            onBannerClick = { searchContentsModel, i ->
                if (StringUtils.isNotEmpty(searchContentsModel.mobileUrl)) {
                    feedAdBiddingClickHarvesterEvent(
                        lastResponseObject?.searchKeywordBannerHarvesterImpression,
                        searchContentsModel.id, RecommendationHelper.EventName.SEARCH_KEYWORD_BANNER_HARVESTER_CLICK.value
                    )
                    DeepLinkHelper.openPageFromSchemaUrl(baseActivity, searchContentsModel.mobileUrl)
                }
            }
        )

        val linearLayoutManager = GridLayoutManager(requireContext(), 2)
        // View type 2 takes the full row of 2 spans. All other known types take one span. Any
        // other type returns -1, which GridLayoutManager does not accept as a span size.
        linearLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = listingAdapter?.getItemViewType(position)
                return when (viewType) {
                    0, 1 -> 1
                    2 -> 2
                    3, 4 -> 1
                    else -> -1
                }
            }
        }

        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)

        ContextCompat.getDrawable(requireContext(), R.drawable.divider_ice_two_1)?.let {
            dividerItemDecoration.setDrawable(it)
        }

        view?.findViewById<RecyclerView>(R.id.giybiListingRV)?.apply {

            // Removing old decorations first keeps repeated initList calls from stacking dividers.
            removeItemDecorations()
            adapter = listingAdapter
            layoutManager = linearLayoutManager
            addItemDecoration(dividerItemDecoration)
            addOnScrollListener(setScrollListener(linearLayoutManager))
        }

        // This call is needed because the listener goes through the instrumentation callback. The
        // toggle view must exist, or the !! throws.
        InstrumentationCallbacks.setOnClickListenerCalled(view?.findViewById<AppCompatImageView>(R.id.giybiListingStateIV),
            InitListGridToggleListener(
                view?.findViewById<AppCompatImageView>(R.id.giybiListingStateIV)!!,
                this
            )
        )
    }


    /**
     * Default request used when the arguments supply no SearchRequest.
     */
    private fun initSearchRequest() {
        val searchRequest = SearchRequest()
        searchRequest.sortingType = SortingTypeMA.NUMARA11
        searchRequest.keyword = ""
        searchRequest.state = "f"
        this.searchRequest = searchRequest
    }

    private val addToWatchList: (ProductListingItemDTO, Int) -> Unit = { product, position ->
        if (product.inWatchList) {
            onRemoveProductFromWatchList(product, position)
        } else {
            onAddProductToWatchList(product, position)
        }
    }


    /**
     * With no token, the product and position are stored and login is forced. The add is replayed
     * after login. A server "already added" reply is treated as success.
     */
    private fun onAddProductToWatchList(product: ProductListingItemDTO, position: Int) {

        val accessCode: String? = LoginManager.getAccessToken(appContext)
        if (StringUtils.isEmpty(accessCode)) {
            forceUserToLogin(
                this,
                LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST
            )
            productToUseAfterLogin = product
            positionToUseUseAfterLogin = position
            return
        }
        BaseService.addProductWatchList(
            appContext,
            accessCode,
            product.id,
            object : RetrofitCallback<AddWatchListResponse?>(baseActivity) {
                override fun onSuccess(addWatchListResponse: AddWatchListResponse?, response: Response?) {
                    product.inWatchList = true
                    adapterViewDataList[position] = product
                    listingAdapter?.notifyDataSetChanged()
                    AnalyticsHelper.sendEventToAnalytics(
                        baseActivity,
                        "Favorites",
                        "Add To Favorites",
                        "From Listing"
                    )
                }

                override fun onFailure(error: ErrorResult) {
                    if (error.serverException.errorType.equals(
                            "PRODUCT_WATCH_LIST_ALREADY_ADDED",
                            ignoreCase = true
                        )
                    ) {
                        product.inWatchList = true
                        adapterViewDataList[position] = product
                        listingAdapter?.notifyDataSetChanged()
                    } else if (error.serverException.errorType.equals(
                            "PRODUCT_WATCH_LIST_LIMIT_REACHED",
                            ignoreCase = true
                        )
                    ) {
                        printToastMessage(error.serverException.getMessage(appContext))
                    }
                }
            }.showLoadingDialog()
        )
    }

    private fun onRemoveProductFromWatchList(product: ProductListingItemDTO, position: Int) {

        val accessCode: String? = LoginManager.getAccessToken(appContext)
        // Only null counts as logged out here, unlike the add path, which also treats an empty
        // token as logged out.
        if (accessCode == null) {
            forceUserToLogin(
                this,
                LoginRequiredTransaction.Type.PRODUCT_REMOVE_FROM_WATCH_LIST
            )
            return
        }
        BaseService.removeProductWatchList(
            appContext,
            accessCode,
            product.id,
            false,
            object : RetrofitCallback<SuccessResponse?>(baseActivity) {
                override fun onSuccess(successResponse: SuccessResponse, response: Response?) {
                    if (successResponse.isSuccess) {
                        product.inWatchList = false
                        adapterViewDataList[position] = product
                        listingAdapter?.notifyDataSetChanged()
                    }
                }

                override fun onFailure(error: ErrorResult?) {
                    printToastMessage(error?.serverException?.getMessage(appContext))
                }
            }
        )
    }

    /**
     * A chosen suggestion opens a new listing page with the changed request. It is passed as
     * "searchObjectKey", so that page searches with it.
     */
    private fun onSuggestionSelected() {
        val bundle = Bundle()
        bundle.putSerializable("searchObjectKey", searchRequest)
        baseActivity.openFragment(PageManagerFragment.GIYBI_LISTING_PAGE, Animation.UNDEFINED, false, bundle)
    }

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
     * Closes this screen before opening the general search page, so back does not return to this
     * listing.
     */
    private fun openN11SearchPage(searchResponseModel: SearchResponseModel) {
        baseActivity.finishCurrentFragment()
        val bundle = Bundle()
        if (searchRequest.categoryId != 0L) {
            bundle.putLong("categoryId", searchRequest.categoryId)
        }
        if (searchRequest.sellerId != 0L) {
            bundle.putLong("sellerId", searchRequest.sellerId)
        }
        bundle.putString("searchKey", searchRequest.keyword)
        bundle.putSerializable("searchResponse", searchResponseModel)
        baseActivity.openFragment(PageManagerFragment.SEARCH, Animation.UNDEFINED, false, bundle)
    }

    fun openProductDetailAndSendHarvesterEvent(productDTO: ProductDTO?) {
        productDTO?.let {
            val bundle = Bundle()
            bundle.putLong("productId", productDTO.id)
            bundle.putBoolean("isAdBidding", productDTO.isAdbidding)
            bundle.putString("adType", if (productDTO.ad.isHasPowerAd) "power" else null)
            if (productDTO.giybiModa != null && productDTO.giybiModa!!) {
                baseActivity.openFragment(PageManagerFragment.GIYBI_PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle)
            } else {
                baseActivity.openFragment(PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, false, bundle)
            }
        }
    }

    private fun openSortTypeOptions() {

        val bottomSheetDialog = BottomSheetDialog(requireContext())

        val optionList: List<String> = requireContext().resources.getStringArray(R.array.giybiListingSortOptions).toList()

        val viewSorting = LayoutInflater.from(requireContext()).inflate(R.layout.sorting_view, null, false)

        viewSorting.findViewById<ListView?>(R.id.sortingListView)?.apply {

            adapter = SortingAdapter(requireContext(), optionList, activeSortOptionPosition, true)
            onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->

                requireView().findViewById<OSTextView>(R.id.giybiListingSortTV)?.text = optionList[position]

                activeSortOptionPosition = position

                val sortingType = when (position) {
                    1 -> SortingTypeMA.PRICE_LOW
                    2 -> SortingTypeMA.PRICE_HIGH
                    // Positions must follow the order of R.array.giybiListingSortOptions. Position
                    // 0 and any unknown index fall back to NUMARA11.
                    3 -> SortingTypeMA.SALES_VOLUME
                    4 -> SortingTypeMA.REVIEWS
                    5 -> SortingTypeMA.NEWEST
                    else -> SortingTypeMA.NUMARA11
                }

                bottomSheetDialog.dismiss()
                // The reset comes before setting sortingType. searchRequest itself is kept, so the
                // new sort sticks for later pages.
                resetForNewSearch()
                searchRequest.sortingType = sortingType
                search(1)
            }
        }

        viewSorting.findViewById<ImageView?>(R.id.sortImg)?.setOnClickListener(SortDialogDismissListener(bottomSheetDialog))

        bottomSheetDialog.setContentView(viewSorting)
        bottomSheetDialog.show()
    }

    private fun resetForNewSearch() {
        onScrollListener?.reset()
        searchRequest.page = 0
        listingSuggestionAdapter = null
        lastResponseObject = null
        initList()
    }

    /**
     * newPage is 1-based. The first page hides the suggestion and filter bar until a response
     * arrives.
     */
    private fun search(newPage: Int) {
        if (newPage == 1) {
            view?.findViewById<AppBarLayout>(R.id.giybiSuggestionAndFilterAreaAppBar)?.setVisible(false)
        }

        RestManager.getInstance().getService(SearchService::class.java).search(
            ClientManager.getInstance().clientData.searchSegmentId,
            searchRequest.getRequestParams(true, newPage), LoginManager.getAccessToken(baseActivity),
            searchRequest.attributes,
            object : RetrofitCallback<SearchResponseModel?>(baseActivity) {
                override fun onFailure(error: ErrorResult?) {
                    printToastMessage(error?.serverException?.getMessage(requireContext()))
                }

                override fun onSuccess(searchResponseModel: SearchResponseModel, response: Response) {
                    // A "DEFAULT" page type means the results do not belong to this listing. They
                    // are handed to the general search page, unless this is a category search.
                    if (StringUtils.equalsIgnoreCase(searchResponseModel.pageType, "DEFAULT") && !isCategorySearch) {
                        openN11SearchPage(searchResponseModel)
                    } else {
                        lastResponseObject = searchResponseModel
                        generateSearchFilter(searchResponseModel)
                        sendSearchAthenaEvent(searchResponseModel, ClientManager.getInstance().clientData.cbtImportSeller)
                        if (CollectionUtils.isEmpty(searchResponseModel.productListingItems) &&
                            searchRequest.isWithProduct
                        ) {
                            getEmptySearchRecommendation(searchResponseModel)
                        } else {
                            setUIForResponse(searchResponseModel)
                        }
                    }
                }
            }.showLoadingDialog())
    }


    private fun searchFromN11(searchResponseModel: SearchResponseModel?) {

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


    private fun sendHarvesterSuggestedClickEvent(
        searchedKeyword: String?, filterType: String?, categoryId: String?,
        position: String?, timeStamp: String?, attribute: String?
    ) {
        try {
            val eventParams = RecommendationHelper.prepareSuggestedAttributeEvent(
                searchedKeyword, filterType, categoryId,
                position, timeStamp, null, null, attribute
            )
            RecommendationManager.getInstance().feedRecommendationEngine(eventParams)
        } catch (e: Exception) {
            L.e(e.message)
        }
    }

    private fun sendSearchAthenaEvent(searchResponse: SearchResponseModel, importSellers: List<Long>?) {
        importSellers?.let {
            try {
                val eventPair = AthenaEventFactory.generateGiybiModaEvent(
                    Search(searchRequest, searchResponse, it)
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
     * Loads more only when the response has more than one page and the page asked for is not past
     * pageCount. startIndex lets a rebuilt listener keep counting from the current page.
     */
    fun setScrollListener(linearLayoutManager: GridLayoutManager, startIndex: Int = 1): EndlessRecyclerScrollListener {
        return object : EndlessRecyclerScrollListener(linearLayoutManager, startIndex) {
            override fun onLoadMore(currentPage: Int) {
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
     * Suggestions are built once per search. resetForNewSearch clears the adapter so the next
     * response rebuilds them.
     */
    private fun setSuggestions() {
        if (listingSuggestionAdapter != null) {
            return
        }
        val suggestionList = ArrayList<Any>()
        lastResponseObject?.apply suggestionList@{

            // Category suggestions are used when browsing a category with no keyword. Otherwise
            // suggested categories are used, and then attribute values.
            val shouldSuggestCategory = searchRequest.categoryId != 0L
                    && StringUtils.isEmpty(searchRequest.keyword)

            if (shouldSuggestCategory && categories.isNotEmpty()) {
                categories.forEach { category ->
                    suggestionList.add(category)
                }
                return@suggestionList
            }

            if (!shouldSuggestCategory && suggestedCategories.isNotEmpty()) {
                suggestedCategories.forEach { category ->
                    suggestionList.add(category)
                }
                return@suggestionList
            }

            val attributeItem = suggestedAttributeSearchItem
            attributeItem.valueList.forEach { attributeValueItem ->
                suggestionList.add(attributeValueItem)
            }
        }

        listingSuggestionAdapter = ListingSuggestionAdapter(
            suggestionList,
            onSuggestionClicked = { item, position ->
                when (item) {
                    is CategorySearchItemDTO -> {
                        searchRequest.categoryId = item.categoryDTO.id
                        onSuggestionSelected()
                    }
                    is ValueSearchItemDTO -> {
                        // Attributes pile up in the shared request. onBackPressed pops the last
                        // one.
                        searchRequest.attributes.add(item.value)
                        sendHarvesterSuggestedClickEvent(
                            searchRequest.keyword, "attribute", null, position.toString(),
                            Utils.getCurrentTimeAsString(), item.name
                        )
                        onSuggestionSelected()
                    }
                    is SearchKeywordAutoCompleteDTO -> {
                        searchRequest.categoryId = item.categoryId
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

        view?.findViewById<FrameLayout>(R.id.giybiListingSuggestionLL)?.setVisible(suggestionList.isNotEmpty())
    }

    private fun setToolbarTitle(searchResponse: SearchResponseModel) {
        val toolbarTitle = if (searchResponse.searchedCategoryName.isNullOrEmpty()) {
            categoryName
        } else {
            searchResponse.searchedCategoryName
        }
        view?.findViewById<Toolbar>(R.id.toolbar)?.apply {
            findViewById<OSTextView>(R.id.textTB)?.text = if (StringUtils.isNotBlank(toolbarTitle)) toolbarTitle else searchRequest.keyword
        }
    }

    private fun setUIForResponse(searchResponse: SearchResponseModel) {

        RecommendationManager.getInstance().feedRecommendationEngine(
            RecommendationHelper.prepareRecEngineViewEvent(searchResponse.harvesterAnalytics)
        )
        view?.findViewById<AppBarLayout>(R.id.giybiSuggestionAndFilterAreaAppBar)?.apply {
            setVisible(true)
            setToolbarTitle(searchResponse)

            view?.findViewById<OSTextView>(R.id.giybiListingSizeTV)?.text = searchResponse.pagination?.totalCount?.toString()
            setSuggestions()
            changeAdapterData(searchResponse)
        }
    }


    private fun showEmptySearchLayout(searchResponse: SearchResponseModel) {
        view?.findViewById<ListView>(R.id.recommendationSearchList)?.setVisible(false)
        view?.findViewById<RecyclerView>(R.id.giybiListingRV)?.setVisible(false)
        view?.findViewById<AppBarLayout>(R.id.giybiSuggestionAndFilterAreaAppBar)?.setVisible(false)
        view?.findViewById<LinearLayout>(R.id.giybiEmptyViewCV)?.setVisible(true)
        view?.findViewById<OSTextView>(R.id.emptyTitleTV)?.text = searchResponse.emptySearchTitle
        view?.findViewById<OSTextView>(R.id.emptyDescTV)?.text = searchResponse.emptySearchText
    }

    /**
     * filterCount 0 hides the badge. A null request keeps the current one but still runs a new
     * page-1 search.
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
     * Drops the last added attribute so the previous page's request, if it shares this object, no
     * longer has it. Returns false, so normal back handling still happens.
     */
    override fun onBackPressed(): Boolean {
        if (searchRequest.attributes.isNotEmpty()) {
            searchRequest.attributes.removeLast()
        }
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setPageIndex(PageManagerFragment.GIYBI_LISTING_PAGE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        // The flag is cleared only after the search has been started, so the reload runs once per
        // request.
        if (ClientManager.getInstance().clientData.isSearchPlusEighteenRequestNeeded) {
            resetForNewSearch()
            search(1)
            ClientManager.getInstance().clientData.isSearchPlusEighteenRequestNeeded = false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clickListeners()
        // The default request is set before controlArguments, which may overwrite fields or
        // replace it.
        initSearchRequest()
        controlArguments()
    }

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
