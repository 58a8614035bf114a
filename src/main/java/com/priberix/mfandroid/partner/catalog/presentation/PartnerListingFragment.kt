/*
 * Shows a grid of catalog products for a text search, category, seller, brand or promotion.
 * Fragment arguments are read into searchRequest, which is handed to PartnerListingViewModel. The
 * fragment then renders the view model's UiState, item and sort flows as a seller header, toolbar
 * title, spell-check hints and an empty-search layout. Scrolling near the end asks the view model
 * for more pages, while sort, filter and spell-check actions clear the list and restart through
 * initialRequest. Item callbacks lead to product detail, watch-list calls or a SKU modal that can
 * add to cart, and each outcome fans out to several analytics sinks. onViewCreated must run
 * initSearchRequest before controlArguments, because the arguments mutate the request that
 * initSearchRequest creates.
 */
package com.priberix.mfandroid.partner.catalog.presentation

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.telnenix.sdk.Telnenix
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.filter.SortingAdapter
import com.priberix.mfandroid.adapter.giybi.listing.ListingAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.commons.UiState
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.databinding.FragmentPartnerListingBinding
import com.priberix.mfandroid.enums.ProductDetailType
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.extension.FirstSeenTracker
import com.priberix.mfandroid.extension.changeFont
import com.priberix.mfandroid.extension.getOrFalse
import com.priberix.mfandroid.extension.isProductHaveCustomTextOptionValue
import com.priberix.mfandroid.extension.isTabletOrFoldable
import com.priberix.mfandroid.extension.observeFirstVisibility
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.setClickable
import com.priberix.mfandroid.extension.setUnderLine
import com.priberix.mfandroid.extension.setVisibleView
import com.priberix.mfandroid.extension.share
import com.priberix.mfandroid.extension.withClickableSpan
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.giybi.GiybiProductGroupingFragment
import com.priberix.mfandroid.fragment.giybi.listingFragment.SearchListingRepositoryImpl
import com.priberix.mfandroid.fragment.product.SkuSelectionDialog
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserGuest
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mappers.toPartnerAddToCartLogEventParam
import com.priberix.mfandroid.mappers.toPartnerViewInItemListLogEventParam
import com.priberix.mfandroid.mdomains.dto.ProductWithSponsor
import com.priberix.mfandroid.mdomains.dto.SearchContentsModel
import com.priberix.mfandroid.mdomains.dto.SearchResponse
import com.priberix.mfandroid.mdomains.dto.SellerShopInfoResponse
import com.priberix.mfandroid.mdomains.dto.ad.AdImpressionDto
import com.priberix.mfandroid.mdomains.dto.ad.ImpressionDto
import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.harvester.HarvesterAnalyticsDTO
import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import com.priberix.mfandroid.mdomains.dto.result.SuccessResponse
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.mdomains.dto.search.SearchQueryLogParams
import com.priberix.mfandroid.mdomains.dto.seller.SellerShopDTO
import com.priberix.mfandroid.mdomains.dto.seller.SellerType
import com.priberix.mfandroid.mdomains.dto.seller.sellerType
import com.priberix.mfandroid.mdomains.dto.sku.NewSkuSelectionModel
import com.priberix.mfandroid.mdomains.enums.SortingTypeMA
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.network.showNetworkErrorDialog
import com.priberix.mfandroid.partner.catalog.data.CatalogDataSource
import com.priberix.mfandroid.partner.catalog.data.PartnerCatalogProductToN11Mapper
import com.priberix.mfandroid.partner.catalog.data.PartnerCatalogRepositoryImpl
import com.priberix.mfandroid.partner.catalog.data.retrofit.CatalogRetrofitFactory
import com.priberix.mfandroid.partner.catalog.presentation.mapper.CatalogLocationMapper
import com.priberix.mfandroid.partner.catalog.presentation.model.CatalogCommand
import com.priberix.mfandroid.partner.catalog.presentation.model.CatalogLocation
import com.priberix.mfandroid.partner.catalog.presentation.model.CatalogUiState
import com.priberix.mfandroid.partner.catalog.presentation.model.Sort
import com.priberix.mfandroid.partner.filters.data.FilterParamsComposer
import com.priberix.mfandroid.partner.filters.data.FiltersSingletonProvider
import com.priberix.mfandroid.partner.filters.domain.FiltersInteractor
import com.priberix.mfandroid.partner.filters.presentation.PartnerListingFilterFragment
import com.priberix.mfandroid.partner.utils.PartnerConfigRepositoryImpl
import com.priberix.mfandroid.productreview.data.repository.ProductRepositoryImpl
import com.priberix.mfandroid.recommendation.CriteoHelper
import com.priberix.mfandroid.recommendation.RecommendationManager
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.retrofit.service.CommonService
import com.priberix.mfandroid.retrofit.service.SearchService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.ListingSpacingItemDecoration
import com.priberix.mfandroid.util.SkuModalMapper
import com.priberix.mfandroid.util.adjust.toAdjustItem
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.AddToCartEventListing
import com.priberix.mfandroid.util.athena.event.Search
import com.priberix.mfandroid.util.athena.event.SearchResultClickEvent
import com.priberix.mfandroid.util.firebaseanalytics.setSkuIfIsEmpty
import com.priberix.mfandroid.util.firebaseanalytics.toBundle
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.getShowPriceResult
import com.priberix.mfandroid.util.getSkuSelectionValue
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.GiybiSearchHistoryHelper
import com.priberix.mfandroid.util.helper.RecommendationHelper
import com.priberix.mfandroid.util.helper.RecommendationHelperNew
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.isUserInfluencer
import com.priberix.mfandroid.util.openProductDetailWithOptionalImage
import com.priberix.mfandroid.util.parsePrice
import com.priberix.mfandroid.util.prepareCustomTextMap
import com.priberix.mfandroid.util.setSellerGradeBackground
import com.priberix.mfandroid.util.showCustomInfoDialog
import com.priberix.mfandroid.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.lang.StringUtils
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Implements LoginRequiredFragment so that a watch-list add interrupted by a forced login can be
 * replayed in resumeAfterLogin. Implements SkuSelectionDialog.Listener so that the modal opened by
 * openSkuSelectionModal reports the chosen SKU back through onSkuSelection.
 */
class PartnerListingFragment : BaseFragment(), LoginRequiredFragment, SkuSelectionDialog.Listener {
    /**
     * Resolved once from the fragment arguments on first access. The view model factory and
     * getItemListNameParameter both read this same instance, so later argument changes are not
     * seen.
     */
    private val catalogLocation: CatalogLocation by lazy {
        CatalogLocationMapper().getCatalogLocationFromBundle(arguments)
    }

    /**
     * Built on first access through the viewModels delegate. A single FiltersInteractor instance
     * is passed both to PartnerCatalogRepositoryImpl and to the factory, so the repository and the
     * view model work against the same filter interactor. Each service gets its own Retrofit
     * instance, created from a new HTTP client with the same interceptor and decorator chain.
     */
    val viewModel: PartnerListingViewModel by viewModels {
        val interactor = FiltersInteractor(FiltersSingletonProvider.lazyCatalogFiltersRepository.value)
        PartnerListingViewModel.ViewModelFactory(
            catalogLocation,
            ProductRepositoryImpl(
                RetrofitApi.provideRetrofit(
                    RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))),
                ).create(SearchService::class.java),
                RetrofitApi.provideRetrofit(
                    RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))),
                ).create(AuthService::class.java),
                RetrofitApi.provideRetrofit(
                    RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))),
                ).create(WatchListService::class.java),
            ),
            PartnerCatalogRepositoryImpl(
                CatalogDataSource(CatalogRetrofitFactory.catalogApiService),
                PartnerCatalogProductToN11Mapper(),
                interactor,
                FilterParamsComposer(),
            ),
            SearchListingRepositoryImpl(
                RetrofitApi.provideRetrofit(
                    RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))),
                ).create(SearchService::class.java),
            ),
            interactor,
        )
    }

    private val binding by viewBinding(FragmentPartnerListingBinding::bind)
    /**
     * Assigned in onCreateView. Any partner analytics call made before that point would throw,
     * because the property is lateinit.
     */
    private lateinit var n11AnalyticsManager: N11AnalyticsManager

    private var categoryName: String? = null
    private var pdpButtonName: String? = null
    private var sellerName: String? = null
    private var sourceView: String? = null
    private var campaignName: String? = null
    private var partnerEventListType: String? = null
    /**
     * Position and product are remembered when a watch-list add has to wait for login.
     * resumeAfterLogin replays the add with them, and it does nothing if the position is still
     * null.
     */
    private var positionToUseUseAfterLogin: Int? = null
    private var productToUseAfterLogin: ProductListingItemDTO? = null
    /**
     * Grows in step with the adapter through changeAdapterData. The watch-list callbacks replace
     * entries in it by adapter position after a product's watch-list flag changes.
     */
    private var adapterViewDataList: ArrayList<Any> = ArrayList()
    private var autoCompleteName: String? = null
    private var promotionIdBundleProduct: String? = null
    /**
     * Holds the SKU chosen in the modal, or the one picked automatically when a product has a
     * single SKU. sendAddToCartRequest and openPdp read it and set it back to null, so a later tap
     * on another product does not reuse the old choice.
     */
    private var newSkuSelectionHistory: NewSkuSelectionModel? = null
    private var listingAdapter: ListingAdapter? = null
    private var listItemVisibilityTracker: FirstSeenTracker? = null
    /**
     * Latest response stored by setOnResponse. It is set to null by resetForNewSearch and
     * controlArguments. Ad impressions, pagination totals, share URLs, empty-search texts and the
     * selected filters are all read from here.
     */
    internal var lastResponseObject: SearchResponse? = null
    /**
     * Replaced by initSearchRequest, filled by controlArguments, then changed by spell-check
     * links, resetForNewSearch and updateFilterCount. Each change only reaches the view model when
     * initialRequest passes it on.
     */
    private var searchRequest = SearchRequest()
    /**
     * Together with selectedPosition and selectedIsSponsoredProduct, this records which item the
     * add-to-basket tap came from. onSkuSelection needs it because the dialog callback does not
     * carry the product.
     */
    private var selectedProductListingItemDTO: ProductListingItemDTO? = null
    private var selectedPosition = 0
    private var selectedIsSponsoredProduct = false
    /**
     * Set when a seller header is passed in the arguments. The first
     * setToolbarTitle(SearchResponse) call then clears it without writing, so the seller title
     * stays in place; later responses overwrite the title as usual.
     */
    private var hasInitialTitle: Boolean = false
    private var brandName: String? = null
    private var selectedVehicleDTO: VehicleDTO? = null

    /**
     * Ids of products already reported as viewed in the list. Set.add returns false for an id that
     * is already present, so each product is reported once per search. resetForNewSearch empties
     * it.
     */
    private val sentViewItemIdList: MutableSet<Long> = LinkedHashSet()

    /**
     * Runs on CatalogCommand.ApplyFilters. The reset has to come first: it empties the adapter and
     * zeroes the page counters, so the reload starts from the first page instead of appending to
     * the old results.
     */
    private fun applyFilter() {
        resetForNewSearch()
        initialRequest()
    }

    /**
     * Index into Sort.entries. setPartnerSortingUI writes it, and openSortTypeOptions passes it to
     * SortingAdapter as the highlighted row.
     */
    private var activeSortOptionPosition = 0

    /**
     * All collectors run in the view lifecycle scope and stop when the view is destroyed. uiState
     * is collected twice: one collector renders only Success states, and the other drives the
     * progress bar for every state.
     */
    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.uiState.collect { state ->
                    if (state is UiState.Success) {
                        // Loading and any other non-success state reach the screen only through
                        // the progress collector below.
                        setOnResponse(state.data)
                    }
                }
            }
            launch {
                viewModel.uiState.collect { state ->
                    showHideProgress(state is UiState.Loading)
                }
            }
            launch {
                // Each emission is appended to what the adapter already holds. Within this
                // fragment the list is emptied only by resetForNewSearch and by initList creating
                // a new adapter.
                viewModel.items.collect { items ->
                    changeAdapterData(items)
                }
            }
        }
        // ApplyFilters is currently the only command handled here.
        viewModel.command
            .onEach { command ->
                when (command) {
                    CatalogCommand.ApplyFilters -> applyFilter()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Null values are dropped. Each non-null sort updates the sort label, the sort badge and
        // the stored option position.
        viewModel.partnerSortFlow
            .filterNotNull()
            .onEach { sort ->
                setPartnerSortingUI(sort)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun getSearchQuery(): String = viewModel.getSearchQuery()

    /**
     * Appends to both the adapter and adapterViewDataList, so an index that is valid for the
     * adapter can be used on the mirror list in the watch-list callbacks.
     */
    internal fun changeAdapterData(newAdapterViewDataList: List<Any>) {
        listingAdapter?.addAll(newAdapterViewDataList)
        adapterViewDataList.addAll(newAdapterViewDataList)
    }

    /**
     * The back icon delegates to the activity's back handling. The second toolbar icon calls
     * openSearch.
     */
    private fun clickListeners() {
        binding.listingSortRL.setOnClickListener {
            openSortTypeOptions()
        }
        binding.listingFilterRL.setOnClickListener {
            openFilterOptions()
        }
        binding.toolbarMain.ivSearchBarBack.setOnClickListener {
            baseActivity.onBackPressed()
        }
        binding.toolbarMain.ivBackHomeSearchBar.setOnClickListener {
            openSearch()
        }
    }

    /**
     * Replaces any earlier request with a fresh one using the NUMARA11 sort type, so the arguments
     * applied next start from defaults.
     */
    private fun initSearchRequest() {
        searchRequest = SearchRequest().apply {
            sortingType = SortingTypeMA.NUMARA11
            keyword = ""
        }
    }

    /**
     * Does nothing when the fragment has no arguments, and in that case no request is started.
     * Each key that is present sets or extends a field of searchRequest. For example, categoryId 5
     * clears the list and adds 5, then categoryIds ["7","9"] are appended, giving [5, 7, 9].
     * initList runs before the FILTERED_PROMOTION_WEB_URL check because that branch returns early,
     * and its request starts later from getFilteredSearchPage's success callback. On that path the
     * keys after the return (bundleId, source_view, campaignName and the rest) are not read.
     */
    private fun controlArguments() {
        arguments?.let {
            lastResponseObject = null
            if (ArgumentsHelper.hasArgument(it, "categoryId")) {
                autoCompleteName = it.getString("AUTO_COMPLETE_NAME")
                searchRequest.categoryIds.apply {
                    clear()
                    add(it.getLong("categoryId"))
                }
            }
            if (ArgumentsHelper.hasArgument(it, "categoryIds")) {
                it.getStringArrayList("categoryIds")?.let { categoryIdList ->
                    searchRequest.categoryIds.addAll(categoryIdList.map { categoryId -> categoryId.toLong() })
                }
            }
            if (ArgumentsHelper.hasArgument(it, "categoryName")) {
                categoryName = it.getString("categoryName")
            }

            if (ArgumentsHelper.hasArgument(it, "applinkUrl")) {
                searchRequest.webUrl = it.getString("applinkUrl")
            }
            if (ArgumentsHelper.hasArgument(it, "microSiteSearch")) {
                searchRequest.microSiteSearch = it.getBoolean("microSiteSearch")
            }
            if (ArgumentsHelper.hasArgument(it, "isSellerSearch")) {
                searchRequest.isSellerPageSearch = it.getBoolean("isSellerSearch")
            }
            if (ArgumentsHelper.hasArgument(it, "categoryUrl")) {
                searchRequest.categoryUrl = it.getString("categoryUrl")
            }
            if (ArgumentsHelper.hasArgument(it, "searchKey")) {
                searchRequest.keyword = it.getString("searchKey")
                autoCompleteName = it.getString("AUTO_COMPLETE_NAME")
            }
            if (ArgumentsHelper.hasArgument(arguments, "attribute")) {
                searchRequest.attributes.add(it.getString("attribute"))
            }
            if (ArgumentsHelper.hasArgument(arguments, "attributeList")) {
                it.getStringArrayList("attributeList")?.let { stringArrayList ->
                    searchRequest.attributes.addAll(stringArrayList)
                }
            }
            // API 33 and above use the typed getSerializable. Older versions use the untyped call
            // with a safe cast, so a value of another type becomes null instead of throwing.
            if (ArgumentsHelper.hasArgument(arguments, "vehicleDTO")) {
                selectedVehicleDTO = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("vehicleDTO", VehicleDTO::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable("vehicleDTO") as? VehicleDTO
                }
                searchRequest.vehicleInfoID = selectedVehicleDTO?.vehicleInfoId
            }
            // The seller filter is hidden only when a seller id is passed. Otherwise the flag is
            // set to false explicitly, because the request can carry an earlier value.
            if (ArgumentsHelper.hasArgument(arguments, "sellerId")) {
                searchRequest.sellerId = it.getLong("sellerId")
                searchRequest.isHideSellerFilter = true
            } else {
                searchRequest.isHideSellerFilter = false
            }
            // The header is made visible and hasInitialTitle is set even when the serialized
            // response comes back null. Seller details and the seller title are filled only for a
            // non-null response.
            if (ArgumentsHelper.hasArgument(arguments, "sellerShopInfoResponse")) {
                val sellerResponse: SellerShopInfoResponse? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(
                            "sellerShopInfoResponse",
                            SellerShopInfoResponse::class.java,
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        it.getSerializable("sellerShopInfoResponse") as? SellerShopInfoResponse
                    }
                sellerName = sellerResponse?.sellerShopDto?.sellerName
                hasInitialTitle = true
                binding.sellerHeaderCL.root.isVisible = true
                sellerResponse?.let { response ->
                    setSellerInfo(response)
                    setToolbarTitle(response)
                }
            }
            if (ArgumentsHelper.hasArgument(it, "promotionId")) {
                searchRequest.setPromotions(it.getString("promotionId"))
            }
            if (ArgumentsHelper.hasArgument(it, "searchGlobal")) {
                searchRequest.setGlobalPd(it.getString("searchGlobal"))
            }
            // The adapter and RecyclerView must exist before any request starts, because results
            // are appended to listingAdapter.
            initList()
            if (ArgumentsHelper.hasArgument(arguments, "brandName")) {
                brandName = it.getString("brandName")
                searchRequest.brandName = brandName
            }
            // The promotion id is first resolved to a web URL over the network, and initialRequest
            // is called from that callback instead of below.
            if (ArgumentsHelper.hasArgument(arguments, "FILTERED_PROMOTION_WEB_URL")) {
                getFilteredSearchPage(it.getLong("FILTERED_PROMOTION_WEB_URL"))
                return
            }
            if (ArgumentsHelper.hasArgument(arguments, "bundleId")) {
                searchRequest.bundleId = it.getString("bundleId")
            }
            if (ArgumentsHelper.hasArgument(arguments, "source_view")) {
                sourceView = it.getString("source_view")
            }
            if (ArgumentsHelper.hasArgument(arguments, "campaignName")) {
                campaignName = it.getString("campaignName")
            }
            if (ArgumentsHelper.hasArgument(arguments, PDP_BUTTON_NAME)) {
                pdpButtonName = it.getString(PDP_BUTTON_NAME)
            }
            if (ArgumentsHelper.hasArgument(arguments, PROMOTION_ID_BUNDLE_PRODUCT)) {
                promotionIdBundleProduct = it.getString(PROMOTION_ID_BUNDLE_PRODUCT)
            }
            if (ArgumentsHelper.hasArgument(arguments, "voucherId")) {
                searchRequest.voucherId = it.getLong("voucherId")
            }
            if (ArgumentsHelper.hasArgument(arguments, "campaignId")) {
                searchRequest.campaignId = it.getLong("campaignId")
            }
            if (ArgumentsHelper.hasArgument(arguments, "PARTNER_EVENT_LIST_TYPE")) {
                partnerEventListType = it.getString("PARTNER_EVENT_LIST_TYPE")
            }
            // Starts the first load once every argument has been copied into searchRequest.
            initialRequest()
        }
    }

    /**
     * Sends the current searchRequest to the view model and then starts the load. The
     * remote-config flag defaults to true. The membership value is true only for a logged-in user
     * with the flag on; a logged-in user with the flag off sends false.
     */
    private fun initialRequest() {
        val isAndSearchEnable = FirebaseConfigHelper.getBoolean(
            baseActivity,
            FirebaseConfigHelper.Type.AND_SEARCH_RESULT_FAVORITE_RESULT_AVAILABLE, true
        )
        val isMembershipUser = isUserLogin(baseActivity) && isAndSearchEnable
        viewModel.updateSearchQueryState(searchRequest, isMembershipUser)
        viewModel.loadInitialData()
    }

    /**
     * A null input yields an empty list. Each product is wrapped in a ProductWithSponsor whose
     * product field is set to it.
     */
    private fun convertProductListToProductWithSponsorList(productListingItemDTOList: List<ProductListingItemDTO>?): MutableList<ProductWithSponsor> {
        val productWithSponsorList: MutableList<ProductWithSponsor> = ArrayList()
        productListingItemDTOList?.forEach {
            productWithSponsorList.add(ProductWithSponsor().apply { product = it })
        }
        return productWithSponsorList
    }

    /**
     * Guests are restricted unless an adult confirmation was stored within the last day.
     */
    private fun isAdultProductRestricted(productListingItemDTO: ProductListingItemDTO): Boolean {
        // A non-adult product is never restricted. For a guest, the stored confirmation time must
        // be non-zero and no more than 86,400,000 ms (24 hours) old. For example, a confirmation
        // at 10:00 yesterday checked at 11:00 today is 25 hours old and is restricted. If reading
        // the preference throws, a guest is not restricted. A logged-in user is restricted unless
        // the client data marks the buyer as adult.
        if (!productListingItemDTO.isAdult) return false
        if (isUserGuest(baseActivity)) {
            if (productListingItemDTO.isAdult) {
                try {
                    val currentTime = System.currentTimeMillis()
                    val guestTime =
                        SharedPrefHelper.getLongFromShared(
                            requireContext(),
                            "GuestAdultControlTimestamp"
                        )
                    if (guestTime.toInt() == 0 || currentTime - guestTime > 86400000L) {
                        return true
                    }
                } catch (e: Exception) {
                    L.e(e.message)
                }
            }
            return false
        }
        return !ClientManager.clientData.isBuyerAdult
    }

    /**
     * Stored as a lambda so it can be handed to ListingAdapter in initList. Click analytics are
     * sent before navigation, with the tapped position, or with "0" when none is given.
     */
    private var goToProductDetail: (ProductListingItemDTO, Boolean, Int?) -> Unit = { productListingItemDTO: ProductListingItemDTO, isSponsoredProduct: Boolean, position: Int? ->
        sendProductClickEventForHarvesterAndAthena(productListingItemDTO, position)
        openPdp(productListingItemDTO, isSponsoredProduct, position, false)
    }

    /**
     * Toggles according to the product's current watch-list flag. Both branches check the access
     * token and may force a login first.
     */
    private var addToWatchList: (ProductListingItemDTO, Int) -> Unit = { product: ProductListingItemDTO, position: Int ->
        if (product.isInWatchList) {
            onRemoveProductFromWatchList(product, position)
        } else {
            onAddProductToWatchList(product, position)
        }
    }

    /**
     * A restricted adult product goes to product detail instead, where the adult check is left to
     * that screen. Otherwise the tapped item is remembered for onSkuSelection, and the SKU modal
     * is requested with isAddToBasket true.
     */
    private var addToBasket: (ProductListingItemDTO, Boolean, Int) -> Unit = { productListingItemDTO: ProductListingItemDTO, isSponsoredProduct: Boolean, position: Int ->
        if (isAdultProductRestricted(productListingItemDTO)) {
            goToProductDetail(productListingItemDTO, isSponsoredProduct, position)
        } else {
            selectedProductListingItemDTO = productListingItemDTO
            selectedPosition = position
            selectedIsSponsoredProduct = isSponsoredProduct
            sendGetSkuModalRequest(productListingItemDTO, isSponsoredProduct, position, true)
        }
    }

    private fun handleAddToCardRequest(productListingItemDTO: ProductListingItemDTO, isSponsoredProduct: Boolean, position: Int) {
        sendAddToCartRequest(productListingItemDTO, isSponsoredProduct, position)
    }

    /**
     * Stores the new cart size as a string in shared preferences and in the client data. It also
     * flags that the basket must be reloaded, then refreshes the badge.
     */
    private fun handleAddToCartResponse(it: CardResponse) {
        val cartSize = it.cartSize
        SharedPrefHelper.putStringToShared(requireContext(), "cardItemCount", cartSize.toString())
        ClientManager.clientData.userBasketItemCount = cartSize
        ClientManager.clientData.isBasketRequestNeeded = true
        updateBasketBadge()
    }

    /**
     * Creates a new adapter with an empty list on each call and wires in the item callbacks. The
     * grid has 4 columns when baseActivity.isTabletOrFoldable() is true and 2 otherwise.
     */
    private fun initList() {
        val viewData: ArrayList<Any> = arrayListOf()
        listingAdapter =
            ListingAdapter(
                viewData,
                goToProductDetail,
                addToWatchList,
                addToBasket,
                onProductColorClicked,
                onProductPromotionClicked,
                goToKeywordBanner,
                true
            )
        val spanCount = if (baseActivity.isTabletOrFoldable()) SPAN_COUNT_TABLET else SPAN_COUNT_HALF
        val layoutManager = GridLayoutManager(requireContext(), spanCount)
        // Item view types 0..5 are the adapter's cell types; banners span the full row, collections half of it.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Product, empty, banner and promotion cells take one column, and sponsored rows take
            // the whole row. List ads take half the columns: 1 of 2 on phones and 2 of 4 on
            // tablets.
            override fun getSpanSize(position: Int): Int {
                val type = listingAdapter?.getItemViewType(position)
                return when (type) {
                    ListingAdapter.VIEW_TYPE_PRODUCT_ITEM -> 1
                    ListingAdapter.VIEW_TYPE_LIST_EMPTY -> 1
                    ListingAdapter.VIEW_TYPE_SPONSORED_PRODUCTS -> spanCount
                    ListingAdapter.VIEW_TYPE_BANNER -> 1
                    ListingAdapter.VIEW_TYPE_PROMOTION -> 1
                    ListingAdapter.VIEW_TYPE_LIST_AD -> spanCount.div(2)
                    else -> -1
                }
            }
        }
        with(binding.listingRV) {
            // Existing decorations are removed first so that repeated initList calls do not stack
            // extra spacing.
            removeItemDecorations()
            adapter = listingAdapter
            this.layoutManager = layoutManager
            addItemDecoration(ListingSpacingItemDecoration(context))
            // Does nothing while the adapter is empty. With advanced pagination the view model
            // decides from the last visible position. Otherwise the next page is requested once
            // the last visible item is within the threshold of the end: with 40 items and a
            // threshold of 6, any position of 34 or more triggers it.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (listingAdapter?.data.isNullOrEmpty()) return
                    val lastVisibleItem: Int = layoutManager.findLastVisibleItemPosition()
                    val shouldLoadNextPage =
                        lastVisibleItem >= layoutManager.itemCount - viewModel.getPaginationThreshold()

                    if (viewModel.isAdvancedPaginationActive()) {
                        viewModel.checkPaginationConditionByPosition(lastVisibleItem)
                    } else if (shouldLoadNextPage) {
                        viewModel.loadNextPage()
                    }
                }
            })
        }
        // The index from the tracker is looked up among product items only, skipping other cell
        // types. A product is reported once because sentViewItemIdList rejects ids it already
        // holds. The lambda returns false when no product exists at that index.
        listItemVisibilityTracker = binding.listingRV.observeFirstVisibility(MIN_VISIBLE_FRACTION) { firstVisibleIndex ->
            val orNull = listingAdapter?.data?.filterIsInstance<ProductListingItemDTO>()?.getOrNull(firstVisibleIndex)
            return@observeFirstVisibility if (orNull == null) {
                false
            } else {
                if (sentViewItemIdList.add(orNull.id)) {
                    sendViewItemInListEventToPartner(orNull)
                }
                true
            }
        }
    }

    /**
     * The first matching case wins: a seller name gives "merchant-" plus the name, then a category
     * name gives "cat-" plus the name. A text search with category ids or a non-empty query gives
     * "sr-" plus the autocomplete name. Failing those, the ITEM_LIST_NAME argument is used when
     * sourceView is null, and sourceView otherwise. For example, sellerName "Shop" yields
     * "merchant-Shop". Any exception yields an empty string.
     */
    private fun getItemListNameParameter(): String {
        try {
            return when {
                !sellerName.isNullOrEmpty() -> ITEM_MERCHANT + sellerName
                !categoryName.isNullOrEmpty() -> ITEM_CATEGORY + categoryName
                (catalogLocation as? CatalogLocation.TextSearch)?.categoryIds.isNullOrEmpty().not() || getSearchQuery().isNotEmpty() ->
                    ITEM_SEARCH_RESULT + autoCompleteName.orEmpty()

                sourceView == null ->
                    arguments?.getString("ITEM_LIST_NAME") ?: ""

                else -> sourceView ?: ""
            }
        } catch (e: Exception) {
            L.e(e.message)
            return ""
        }
    }

    /**
     * Opens the product grouping dialog for the tapped colour group id.
     */
    private var onProductColorClicked: (Long) -> Unit = { groupId: Long ->
        val giybiProductGroupingFragment: GiybiProductGroupingFragment =
            GiybiProductGroupingFragment.newInstance(groupId)
        giybiProductGroupingFragment.show(baseActivity.supportFragmentManager, GiybiProductGroupingFragment::class.java.simpleName)
    }
    /**
     * Opens the promotion detail page with the promotion id and the isModa flag set to true.
     */
    private var onProductPromotionClicked: (Long) -> Unit = { promotionId: Long ->
        val bundle = Bundle()
        bundle.putBoolean("isModa", true)
        bundle.putLong("promotionId", promotionId)
        baseActivity.openFragment(
            PageManagerFragment.PROMOTION_DETAIL,
            Animation.UNDEFINED,
            false,
            bundle,
        )
    }
    /**
     * Acts only when the banner has a mobile URL. The click event is sent against the
     * keyword-banner impressions of the last response, matching the banner id against each
     * impression's productId. The deep link is opened afterwards.
     */
    private var goToKeywordBanner: (SearchContentsModel, Int) -> Unit = { searchContentsModel: SearchContentsModel, _: Int ->
        if (StringUtils.isNotEmpty(searchContentsModel.mobileUrl)) {
            val adImpressionDto = lastResponseObject?.searchKeywordBannerHarvesterImpression
            val bannerId = searchContentsModel.id
            feedAdBiddingClickHarvesterEvent(
                adImpressionDto,
                bannerId,
                RecommendationHelper.EventName.SEARCH_KEYWORD_BANNER_HARVESTER_CLICK.value,
            )
            DeepLinkHelper.openPageFromSchemaUrl(baseActivity, searchContentsModel.mobileUrl)
        }
    }

    /**
     * Stores the response first, because the helpers called next read lastResponseObject. The
     * listing-ad impression is posted for every response. An empty product list switches to the
     * empty layout; otherwise the list is shown and the title and spell-check hint are updated.
     * The filter count, the search log, the recent-search entry (skipped for adult-related
     * results), the screen name and the share button are updated in both cases.
     */
    fun setOnResponse(state: CatalogUiState) {
        val searchResponse = state.searchResponse
        lastResponseObject = searchResponse
        sendSearchAthenaEvent(searchResponse)
        feedListingAdImpressionHarvesterEvent(lastResponseObject?.listingAdImpression)
        if (CollectionUtils.isEmpty(searchResponse.productListingItems)) {
            showEmptySearchLayout(searchResponse)
        } else {
            binding.listingEmptyView.isVisible = false
            binding.listingFilterLL.isVisible = true
            binding.listingRV.isVisible = true
            setUIForResponse(searchResponse)
            CriteoHelper.trackViewListingEvent(requireContext(), searchResponse.productListingItems, DEVICE_ID())
        }
        updateFilterCount(state.filtersCount)
        val query = SearchQueryLogParams(
            getSearchQuery(),
            emptyList(),
            campaignName,
            pdpButtonName,
            sourceView,
        )
        FirebaseEventHelper.logSearchQuery(requireContext(), query)
        if (!searchResponse.relatedAdult.getOrFalse()) {
            saveToRecentSearches(getSearchQuery())
        }
        setScreenNameToTelnenix(searchResponse)
        setShareButton()
    }

    /**
     * The badge marks any sort other than the first Sort entry. For example, the third entry has
     * position 2, so the badge is shown. The info icon is always hidden here.
     */
    private fun setPartnerSortingUI(sort: Sort) {
        val sortPosition = Sort.entries.indexOf(sort)
        binding.listingSortTV.text = getString(sort.resId)
        binding.sortingBadgeIV.isVisible = sortPosition != 0
        binding.sortingInfoIV.isVisible = false
        activeSortOptionPosition = sortPosition
    }

    private fun saveToRecentSearches(text: String) {
        GiybiSearchHistoryHelper.addSearchItemToHistory(baseActivity, text, false, false)
    }

    /**
     * Appends "-" + categoryGroupUrl + seoUrl from the first breadcrumb to the page name, and uses
     * the page name alone when any of those parts is missing. Nothing is sent when pageIndex or
     * its page name is null. Exceptions are caught.
     */
    private fun setScreenNameToTelnenix(searchResponse: SearchResponse) {
        try {
            var screenName = ""
            searchResponse.breadcrumb?.let { breadcrumbList ->
                breadcrumbList.firstOrNull()?.let { category ->
                    category.categoryGroupUrl?.let { categoryGroupUrl ->
                        category.seoUrl?.let { seoUrl ->
                            screenName = "-" + categoryGroupUrl + seoUrl
                        }
                    }
                }
            }
            pageIndex?.pageName?.let { pageName ->
                Telnenix.setNavigation(baseActivity, pageName + screenName)
            }
        } catch (e: Exception) {
            L.e(e.message)
        }
    }

    /**
     * Loads the logo with Coil, using the store icon as both placeholder and error image. The type
     * icon is visible only for OFFICIAL and AUTHORIZED sellers. The grade background receives the
     * point times ten as an Int: 9.4 becomes 94. A zero point shows the no-review text instead of
     * the grade.
     */
    private fun setSellerInfo(sellerShopInfoResponse: SellerShopInfoResponse) {
        val sellerShopDto: SellerShopDTO = sellerShopInfoResponse.sellerShopDto
        binding.sellerHeaderCL.sellerLogoIV.load(sellerShopDto.logoImage) {
            error(R.drawable.icons_store_32_rounded)
            placeholder(R.drawable.icons_store_32_rounded)
            size(2048, 1600)
        }
        binding.sellerHeaderCL.sellerNameTV.text = sellerShopDto.sellerName
        val sellerType = sellerShopDto.sellerDTO.sellerType
        binding.sellerHeaderCL.ivSellerTypeIcon.isVisible = sellerType == SellerType.OFFICIAL || sellerType == SellerType.AUTHORIZED
        binding.sellerHeaderCL.ivSellerTypeIcon.setImageResource(
            when (sellerType) {
                SellerType.OFFICIAL -> R.drawable.ic_official_seller
                else -> R.drawable.ic_authorized_seller
            },
        )
        val point = getSellerPoint(sellerShopDto)
        binding.sellerHeaderCL.sellerGradeTV.text = point.toString()
        setSellerGradeBackground(
            binding.sellerHeaderCL.sellerGradeTV,
            (10 * point).toInt(),
            requireContext()
        )
        binding.sellerHeaderCL.noReviewTV.isVisible = point == 0.0
        binding.sellerHeaderCL.sellerGradeTV.isVisible = point != 0.0
        binding.sellerHeaderCL.topSellerBadgeIV.isVisible = sellerShopDto.isTopSellerBadge
        binding.sellerHeaderCL.quickSellerBadgeIV.isVisible = sellerShopDto.isQuickSeller
    }

    /**
     * An empty value or "-" gives 0.0, a parseable value such as "8.7" gives 8.7, and anything
     * that fails to parse also gives 0.0.
     */
    private fun getSellerPoint(seller: SellerShopDTO): Double {
        return try {
            if (seller.sellerGradeDecimal.isNotEmpty() && seller.sellerGradeDecimal != "-") {
                seller.sellerGradeDecimal.toDouble()
            } else {
                0.0
            }
        } catch (_: Exception) {
            0.0
        }
    }

    /**
     * A product with exactly one SKU and no custom text option skips the dialog. That SKU is
     * stored as the selection and the item goes straight to the cart, with the sponsored flag
     * false. Otherwise the dialog opens, pre-selecting the SKU whose productId equals the product
     * id (null if none matches), and reports back through onSkuSelection. No dialog is shown when
     * fragmentManager is null.
     */
    private fun openSkuSelectionModal(skuModalResponse: SkuModalResponse, productListingItemDTO: ProductListingItemDTO, position: Int) {
        val customProduct = SkuModalMapper.getListingSkuModal(skuModalResponse, productListingItemDTO)
        val detailType: ProductDetailType = ProductDetailType.N11
        val finalSku = customProduct.product?.skus?.find { it.productId == customProduct.product?.id }
        if (customProduct.product?.skus?.size == 1 && customProduct.product?.let { !it.isProductHaveCustomTextOptionValue() } == true) {
            val sku = customProduct.product?.skus?.first()
            newSkuSelectionHistory = NewSkuSelectionModel().apply {
                this.customProduct = customProduct
                this.finalSkuId = sku?.id
                this.finalSku = sku
            }
            handleAddToCardRequest(productListingItemDTO, false, position)
        } else {
            val skuSelectionDialog = SkuSelectionDialog.newInstance(
                customProduct,
                false,
                detailType,
                null,
                null,
                false,
                null,
                finalSku,
            )
            skuSelectionDialog.listener = this
            fragmentManager?.let { fragmentManager -> skuSelectionDialog.show(fragmentManager, SkuSelectionDialog.toString()) }
        }
    }

    /**
     * Zeroes the page and the splq/splc spell-check flags, drops the stored response and the
     * seen-product ids, then empties the adapter and redraws it fully. Callers follow it with
     * initialRequest to load the first page again.
     */
    private fun resetForNewSearch() {
        with(searchRequest) {
            page = 0
            splq = 0
            splc = 0
        }
        lastResponseObject = null
        sentViewItemIdList.clear()
        listingAdapter?.clear()
        listingAdapter?.notifyDataSetChanged()
    }

    fun showHideProgress(status: Boolean) {
        if (status) {
            binding.linearProgressIndicator.visibility = View.VISIBLE
        } else {
            binding.linearProgressIndicator.visibility = View.GONE
        }
    }

    /**
     * Posts a recommendation view event built from the response's harvester analytics, then
     * updates the title and the spell-check hint.
     */
    private fun setUIForResponse(sr: SearchResponse) {
        val recEngineViewEvent = RecommendationHelperNew.prepareRecEngineViewEvent(sr.harvesterAnalytics)
        RecommendationManager.getInstance().feedRecommendationEngine(recEngineViewEvent)
        setToolbarTitle(sr)
        setSpellCheck(sr)
    }

    /**
     * The title text comes from the first non-empty value among the non-blank search query, the
     * response's category name, the argument category name and the brand name. The count is
     * formatted with grouping and commas are replaced by dots: with a comma-grouping locale,
     * 1234567 becomes "1,234,567", then "1.234.567". A missing total counts as 0. With no text at
     * all, the seller template with only the count is used.
     */
    private fun setToolbarTitle(sr: SearchResponse) {
        val searchKey = getSearchQuery()
        val sequenceCategoryName = if (!sr.searchedCategoryName.isNullOrEmpty()) sr.searchedCategoryName else categoryName
        if (hasInitialTitle) {
            hasInitialTitle = false
        } else {
            var searchText: String? =
                if (StringUtils.isNotBlank(searchKey)) {
                    searchKey
                } else {
                    sequenceCategoryName
                }
            if (searchText.isNullOrEmpty()) {
                brandName?.let { searchText = it }
            }
            val formatter = DecimalFormat("#,###,###").apply { roundingMode = RoundingMode.CEILING }
            if (!searchText.isNullOrEmpty()) {
                binding.toolbarMain.tvListingSearchBar.text = getString(
                    R.string.listing_total_search_bar,
                    searchText,
                    formatter.format(sr.pagination?.totalCount ?: 0L).toString()
                        .replace(",", ".")
                )
            } else {
                binding.toolbarMain.tvListingSearchBar.text = getString(
                    R.string.listing_total_search_bar_seller,
                    formatter.format(sr.pagination?.totalCount ?: 0L).toString()
                        .replace(",", ".")
                )
            }
        }
    }

    /**
     * The position sent is 1-based among product items, so the first product is sent as 1. Nothing
     * is sent when the product is not in the adapter. A missing total count is sent as 0.
     * Exceptions are caught.
     */
    private fun feedProductSelectedToRecommendation(productListingItemDTO: ProductListingItemDTO) {
        try {
            listingAdapter?.data
                ?.filterIsInstance<ProductListingItemDTO>()
                ?.indexOf(productListingItemDTO)
                ?.takeIf { it != -1 }
                ?.let { clickPosition ->
                    val recClickData =
                        RecommendationHelperNew.prepareRecEngineSearchResultClick(
                            productListingItemDTO,
                            clickPosition + 1,
                            getSearchQuery(),
                            lastResponseObject?.pagination?.totalCount?.toInt() ?: 0,
                        )
                    RecommendationManager.getInstance().feedRecommendationEngine(recClickData)
                }
        } catch (e: Exception) {
            L.e(e.message)
        }
    }

    /**
     * Only the first page may change the hint; a null pagination counts as first. Later pages
     * return early and leave the earlier hint in place. Both texts are hidden before the query
     * type is checked, so any query type other than 1, 2 or 3 leaves them hidden. Type 3 also
     * needs a non-empty properSearchQuery.
     */
    private fun setSpellCheck(sr: SearchResponse) {
        binding.clSpellCheck.isVisible = true
        val pagination = sr.pagination
        if (pagination != null && !pagination.isFirstPage()) {
            return
        }
        binding.listingSpellCheckTV.isVisible = false
        binding.listingSpellCheckEditTV.isVisible = false
        binding.listingSpellCheckEditTV.movementMethod = LinkMovementMethod.getInstance()
        when (sr.queryType) {
            1 -> setSpellCheckForQueryType1(sr)
            2 -> setSpellCheckForQueryType2(sr)
            3 -> if (!sr.properSearchQuery.isNullOrEmpty()) setSpellCheckForQueryType3(sr)
        }
    }

    /**
     * The query in the view model and the request keyword are both switched to properSearchQuery
     * before the title is redrawn, so the title shows the replaced query. The link offers
     * queryRewriting. Tapping it resets the list, switches the query to queryRewriting, sets splq
     * to 1 and reloads from the first page.
     */
    private fun setSpellCheckForQueryType1(sr: SearchResponse) {
        binding.listingSpellCheckTV.isVisible = true
        binding.listingSpellCheckEditTV.isVisible = true
        sr.properSearchQuery?.let { viewModel.updateSearchQuery(it) }
        searchRequest.keyword = sr.properSearchQuery
        setToolbarTitle(sr)
        val firstSpannableTextViewValue = getString(R.string.listing_spell_check_type_1, sr.query)
        val secondSpannableTextViewValue = getString(R.string.listing_spell_check_type_1_edit, sr.queryRewriting)
        val firstSpannableBuilder = SpannableStringBuilder(firstSpannableTextViewValue)
        firstSpannableBuilder.changeFont(requireContext(), sr.properSearchQuery, FONT_PATH_SEMIBOLD)
        val secondSpannableBuilder = SpannableStringBuilder(secondSpannableTextViewValue)
        secondSpannableBuilder.setUnderLine(sr.queryRewriting)
        secondSpannableBuilder.changeFont(requireContext(), sr.queryRewriting, FONT_PATH_SEMIBOLD)
        secondSpannableBuilder.setClickable(sr.queryRewriting) {
            resetForNewSearch()
            sr.queryRewriting?.let { viewModel.updateSearchQuery(it) }
            searchRequest.keyword = sr.queryRewriting
            searchRequest.splq = 1
            initialRequest()
        }
        binding.listingSpellCheckTV.text = firstSpannableBuilder
        binding.listingSpellCheckEditTV.text = secondSpannableBuilder
        binding.listingSpellCheckEditTV.withClickableSpan(R.color.M50, sr.queryRewriting.orEmpty()) {
            resetForNewSearch()
            sr.queryRewriting?.let { viewModel.updateSearchQuery(it) }
            searchRequest.keyword = sr.queryRewriting
            searchRequest.splq = 1
            initialRequest()
        }
    }

    /**
     * The query is not replaced; the results stay those of the original query. The link offers
     * properSearchQuery. Tapping it resets the list, switches to that query, sets splc to 1 and
     * reloads from the first page.
     */
    private fun setSpellCheckForQueryType2(sr: SearchResponse) {
        binding.listingSpellCheckTV.isVisible = true
        binding.listingSpellCheckEditTV.isVisible = true
        setToolbarTitle(sr)
        val firstSpannableTextViewValue = getString(R.string.listing_spell_check_type_2, sr.query)
        val secondSpannableTextViewValue = getString(R.string.listing_spell_check_type_2_edit, sr.properSearchQuery)
        val firstSpannableBuilder = SpannableStringBuilder(firstSpannableTextViewValue)
        firstSpannableBuilder.changeFont(requireContext(), sr.query, FONT_PATH_SEMIBOLD)
        val secondSpannableBuilder = SpannableStringBuilder(secondSpannableTextViewValue)
        secondSpannableBuilder.setUnderLine(sr.properSearchQuery)
        secondSpannableBuilder.changeFont(requireContext(), sr.properSearchQuery, FONT_PATH_SEMIBOLD)
        secondSpannableBuilder.setClickable(sr.properSearchQuery) {
            resetForNewSearch()
            sr.properSearchQuery?.let { viewModel.updateSearchQuery(it) }
            searchRequest.keyword = sr.properSearchQuery
            searchRequest.splc = 1
            initialRequest()
        }
        binding.listingSpellCheckTV.text = firstSpannableBuilder
        binding.listingSpellCheckEditTV.text = secondSpannableBuilder
        binding.listingSpellCheckEditTV.withClickableSpan(R.color.M50, sr.properSearchQuery.orEmpty()) {
            resetForNewSearch()
            sr.properSearchQuery?.let { viewModel.updateSearchQuery(it) }
            searchRequest.keyword = sr.properSearchQuery
            searchRequest.splc = 1
            initialRequest()
        }
    }

    /**
     * Switches the view model query and the request keyword to properSearchQuery without any link
     * to tap, and only the first text is shown.
     */
    private fun setSpellCheckForQueryType3(sr: SearchResponse) {
        binding.listingSpellCheckTV.isVisible = true
        binding.listingSpellCheckEditTV.isVisible = false
        sr.properSearchQuery?.let { viewModel.updateSearchQuery(it) }
        searchRequest.keyword = sr.properSearchQuery
        val firstSpannableTextViewValue = (getString(R.string.listing_spell_check_type_3, sr.properSearchQuery))
        val firstSpannableBuilder = SpannableStringBuilder(firstSpannableTextViewValue)
        firstSpannableBuilder.setUnderLine(sr.properSearchQuery)
        firstSpannableBuilder.changeFont(requireContext(), sr.properSearchQuery, FONT_PATH_SEMIBOLD)
        binding.listingSpellCheckTV.text = firstSpannableBuilder
    }

    /**
     * Hides the list, the filters and the spell-check area. The keyword list uses the suggested
     * keywords, or the popular ones when there are no suggestions. The suggested-products section
     * appears only when suggested products exist, titled with the first keyword. The top-search
     * list appears only for suggested keywords, never for popular ones. Empty-search texts come
     * from lastResponseObject, which setOnResponse has already set to this response.
     */
    private fun showEmptySearchLayout(sr: SearchResponse) {
        showHideProgress(false)
        binding.clSpellCheck.isVisible = false
        with(binding) {
            listingRV.isVisible = false
            listingEmptyView.isVisible = true
            listingFilterLL.isVisible = false
        }
        val isKeywordSuggestionEmpty = sr.suggestedKeywordsResult.isNullOrEmpty()
        val keywordSuggestions =
            if (isKeywordSuggestionEmpty.not()) {
                sr.suggestedKeywordsResult
            } else {
                sr.popularKeywordsResult
            }
        if (!sr.suggestedProductListingItems.isNullOrEmpty()) {
            binding.suggestedProductListing.isVisible = true
            binding.suggestedProductListing.setActivity(baseActivity)
            binding.suggestedProductListing.setList(convertProductListToProductWithSponsorList(sr.suggestedProductListingItems))
            binding.suggestedProductListing.setHarvesterAnalytics(sr.harvesterAnalytics)
            if (!keywordSuggestions.isNullOrEmpty()) {
                binding.suggestedProductListing.setTitleText(keywordSuggestions[0])
            }
        }
        if (isKeywordSuggestionEmpty.not()) {
            binding.topSearchList.isVisible = true
            binding.topSearchList.setActivity(baseActivity)
            binding.topSearchList.setList(keywordSuggestions?.toMutableList() ?: ArrayList())
            binding.topSearchList.setHarvesterAnalytics(sr.harvesterAnalytics)
            binding.topSearchList.setTitleText(getString(R.string.listing_suggestion_list_title))
            binding.topSearchList.setKeywordType(getString(R.string.keyword_milvus))
        }
        binding.searchEmptyView.searchEmptyDescTV.text = lastResponseObject?.emptySearchText
        binding.searchEmptyView.searchEmptyDescTV.setVisibleView(true)
        binding.toolbarMain.tvListingSearchBar.text = getString(
            R.string.listing_total_search_bar,
            getSearchQuery(),
            sr.pagination?.totalCount.toString(),
        )
        binding.searchEmptyView.searchEmptyTitleTV.text = lastResponseObject?.emptySearchTitle
        binding.searchEmptyView.isVisible = true
        val mEvent = RecommendationHelperNew.prepareRecEngineViewEvent(sr.harvesterAnalytics)
        RecommendationManager.getInstance().feedRecommendationEngine(mEvent)
    }

    /**
     * The impression list of a copy is reduced to the first entry matching the clicked id before
     * posting, so the dto held in lastResponseObject keeps all of its entries for later clicks.
     */
    private fun feedAdBiddingClickHarvesterEvent(
        adImpressionDto: AdImpressionDto?,
        productId: Long?,
        eventName: String,
    ) {
        // A null dto sends nothing. The loop keeps only the first impression whose non-null
        // productId equals the given id. If no impression matches, an empty list is posted with
        // the event name. Exceptions are caught.
        if (adImpressionDto != null) {
            try {
                val impression = adImpressionDto.copy()
                if (CollectionUtils.isNotEmpty(adImpressionDto.data)) {
                    val impressionToPost: MutableList<ImpressionDto> = ArrayList()
                    for (impressionDto in adImpressionDto.data) {
                        if (impressionDto.productId != null && impressionDto.productId == productId) {
                            impressionToPost.add(impressionDto)
                            break
                        }
                    }
                    impression.data = impressionToPost
                }
                impression.eventName = eventName
                RecommendationManager.getInstance().postRecommendationEngine(impression)
            } catch (e: java.lang.Exception) {
                L.e(e.message)
            }
        }
    }

    /**
     * Sets the event name on the dto held in lastResponseObject itself and posts it. Click events
     * work on copies of it instead.
     */
    private fun feedListingAdImpressionHarvesterEvent(adImpressionDto: AdImpressionDto?) {
        if (adImpressionDto != null) {
            adImpressionDto.eventName = RecommendationHelper.EventName.LISTING_AD_IMPRESSION.value
            RecommendationManager.getInstance().postRecommendationEngine(adImpressionDto)
        }
    }

    /**
     * The icon is visible only when the first promotion in the response has an id. The click
     * listener is set on every response.
     */
    private fun setShareButton() {
        binding.toolbarMain.shareImageView.isVisible = lastResponseObject?.promotionUrlList?.firstOrNull()?.promotionId != null
        binding.toolbarMain.shareImageView.setOnClickListener {
            share()
        }
    }

    /**
     * Influencers get a short link from the service: an empty key shows the generic error dialog,
     * and a network failure shows the network dialog. Other users share the first promotion's
     * share URL, and nothing happens when there is none.
     */
    private fun share() {
        // Influencers share a generated short link instead of the promotion url
        if (isUserInfluencer(ClientManager.clientData.buyerVIPStatus)) {
            val commonService = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))),
            ).create(
                CommonService::class.java,
            )
            sendRequest(
                request = { createPromotionShortLink(commonService) }, onSuccess = { response ->
                    if (!response.shortUrlKey.isNullOrEmpty()) {
                        baseActivity.share(text = response.shortUrlKey!!)
                    } else {
                        showCustomInfoDialog(this, getString(R.string.mp_exception_msg))
                    }
                }, onError = {
                    showNetworkErrorDialog(requireContext())
                }, true
            )
        } else {
            lastResponseObject?.promotionUrlList?.firstOrNull()?.shareUrl?.let { shareUrl -> baseActivity.share(text = shareUrl) }
        }
    }

    /**
     * Builds a separate request that carries only the current query. The factory returns a pair
     * whose two parts are passed to sendEvent. Exceptions are caught.
     */
    private fun sendSearchAthenaEvent(searchResponse: SearchResponse) {
        try {
            val request: SearchRequest = SearchRequest()
            request.keyword = getSearchQuery()
            val pair = AthenaEventFactory.generateSearchEvent(Search(request, searchResponse))
            baseActivity.n11Application.athena.sendEvent(pair.first, pair.second)
        } catch (e: java.lang.Exception) {
            L.e(e.message)
        }
    }

    /**
     * Every field is passed to the event as a string. Exceptions are caught.
     */
    private fun sendSearchResultClickEventToAthena(productId: String, searchKeyword: String, searchCount: String, position: String, categoryGroupId: String, sellerId: String, groupId: String) {
        try {
            val athenaEvent =
                AthenaEventFactory.generateEvent(
                    SearchResultClickEvent(productId, searchKeyword, searchCount, position, categoryGroupId, sellerId, groupId),
                )
            baseActivity.n11Application.athena.sendEvent(athenaEvent)
        } catch (e: java.lang.Exception) {
            L.e(e.message)
        }
    }

    /**
     * A modal response that asks for a redirect, or any request error, opens product detail with
     * the isAddToBasket flag. In both cases the tap still leads somewhere. Otherwise the SKU modal
     * path runs.
     */
    private fun sendGetSkuModalRequest(productListingItemDTO: ProductListingItemDTO, isSponsoredProduct: Boolean, position: Int, isAddToBasket: Boolean) {
        val cartService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))),
        ).create(
            CartService::class.java,
        )
        sendRequest(
            request = {
                getSkuModal(cartService, productListingItemDTO)
            }, onSuccess = { response ->
                if (response.skuModal?.redirectToPdp == true) {
                    openPdp(productListingItemDTO, isSponsoredProduct, position, isAddToBasket)
                } else {
                    openSkuSelectionModal(response, productListingItemDTO, position)
                }
            }, onError = {
                openPdp(productListingItemDTO, isSponsoredProduct, position, isAddToBasket)
            }
        )
    }

    /**
     * Adds quantity 1 and the list name as subChannel. The chosen SKU id is used when present,
     * otherwise the listing's skuId, and skuId is left out if both are null. A chosen SKU's
     * productId overrides the listing id. Custom texts become keys of the form "customTextOption"
     * plus the key. The selection is cleared before the call, while the local copy still feeds the
     * partner event. Success shows a toast, updates the badge, sends every analytics event and
     * opens the basket; errors show the server message.
     */
    private fun sendAddToCartRequest(productListingItemDTO: ProductListingItemDTO, isSponsoredProduct: Boolean, position: Int) {
        val map: HashMap<String, Any> = HashMap()
        map["quantity"] = 1
        map["subChannel"] = getItemListNameParameter()
        val skuSelectionHistory = newSkuSelectionHistory
        val finalSkuId = skuSelectionHistory?.finalSku?.id
        if (finalSkuId != null) {
            map["skuId"] = finalSkuId.toLong()
        } else {
            productListingItemDTO.skuId?.toLong()?.let { map["skuId"] = it }
        }
        map["productId"] = productListingItemDTO.id
        skuSelectionHistory?.finalSku?.productId?.let { map["productId"] = it.toLong() }
        val customTextMap = prepareCustomTextMap(skuSelectionHistory)
        customTextMap.keys.forEach {
            map["customTextOption$it"] = customTextMap[it] ?: ""
        }
        newSkuSelectionHistory = null
        val cartService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))),
        ).create(
            CartService::class.java,
        )
        sendRequest(
            request = { addToCartRequest(cartService, map) },
            onSuccess = { response ->
                Toast.makeText(context, getString(R.string.success_basket), Toast.LENGTH_SHORT).show()
                handleAddToCartResponse(response)
                sendAddToCartEventToAthena(productListingItemDTO.skuId, productListingItemDTO)
                sendHarvesterAddToBasketClickEvent(
                    lastResponseObject?.harvesterAnalytics,
                    productListingItemDTO.skuId ?: 0L,
                    productListingItemDTO.sellerId ?: 0L,
                    productListingItemDTO.groupId ?: 0L,
                )
                sendProductClickEventForHarvesterAndAthena(productListingItemDTO, position)
                sendAddToCartFirebaseAnalytics(productListingItemDTO, map["skuId"] as? Long)
                sendAddToCartEventToPartner(productListingItemDTO, skuSelectionHistory)
                sendRmAddToCartEvent(productListingItemDTO)
                sendAdjustEvent(productListingItemDTO)
                gotoBasket(null)
            },
            onError = { error: ErrorMessage? ->
                Toast.makeText(context, error?.message ?: "", Toast.LENGTH_SHORT).show()
            }
        )
    }

    /**
     * Sends the listing add-to-cart event with the source "listing". A null product sends nothing.
     */
    private fun sendAddToCartEventToAthena(skuId: Long?, productListingItemDTO: ProductListingItemDTO?) {
        productListingItemDTO?.run {
            val event = AthenaEventFactory.generateEvent(AddToCartEventListing(this, skuId, "listing"))
            baseActivity.n11Application.athena.sendEvent(event)
        }
    }

    /**
     * Nothing is sent until a response exists. Bidding products post a bidding click, and products
     * with any listing-ad styling post a listing-ad click; both are matched by product id. The
     * search-result click always follows. A missing position is sent as "0" and a missing total as
     * "null".
     */
    private fun sendProductClickEventForHarvesterAndAthena(productListingItemDTO: ProductListingItemDTO, position: Int?) {
        lastResponseObject?.apply {
            if (productListingItemDTO.isAdBidding) {
                feedAdBiddingClickHarvesterEvent(biddingAdImpression, productListingItemDTO.id, RecommendationHelper.EventName.NEW_BIDDING_AD_CLICK.value)
            }
            if (productListingItemDTO.hasBackgroundAd || productListingItemDTO.boldTitleAd || productListingItemDTO.subtitleAd || productListingItemDTO.superIconAd) {
                feedAdBiddingClickHarvesterEvent(listingAdImpression, productListingItemDTO.id, RecommendationHelper.EventName.NEW_LISTING_AD_CLICK.value)
            }
            sendSearchResultClickEventToAthena(
                productId = productListingItemDTO.id.toString(),
                searchKeyword = getSearchQuery(),
                searchCount = pagination?.totalCount?.toString() ?: "null",
                position = position?.toString() ?: "0",
                categoryGroupId = productListingItemDTO.categoryId.toString(),
                sellerId = productListingItemDTO.sellerId.toString(),
                groupId = productListingItemDTO.groupId.toString(),
            )
        }
    }

    /**
     * A null analytics dto sends nothing. The event is tagged "listing". Exceptions are caught.
     */
    private fun sendHarvesterAddToBasketClickEvent(harvesterAnalyticsDTO: HarvesterAnalyticsDTO?, skuId: Long, sellerId: Long, groupId: Long) {
        harvesterAnalyticsDTO?.run {
            try {
                val event =
                    RecommendationHelper.prepareRecEngineAddToBasketEvent(harvesterAnalyticsDTO, skuId, sellerId, groupId, "listing")
                RecommendationManager.getInstance().feedRecommendationEngine(event)
            } catch (e: Exception) {
                L.e(e.message)
            }
        }
    }

    /**
     * The item bundle gets its SKU filled from skuId only when empty. value is the display price
     * rounded to two decimals. The item's list name comes from getItemListNameParameter, while the
     * item_list_name parameter is the raw sourceView.
     */
    private fun sendAddToCartFirebaseAnalytics(productListingItemDTO: ProductListingItemDTO, skuId: Long?) {
        val product = productListingItemDTO.toFirebaseProductModel(itemListName = getItemListNameParameter()).setSkuIfIsEmpty(skuId).toBundle()
        val advertisingConfiguration = FirebaseAnalytics.getInstance(baseActivity)
        val eventName = "add_to_cart"
        val params = ParametersBuilder().apply {
            param("items", arrayOf(product))
            param("value", FirebaseEventHelper.getPriceTwoDecimal(productListingItemDTO.displayPrice.toDouble()))
            param("currency", "TRY")
            param("pdp_button_name", pdpButtonName.orEmpty())
            param("promotion_id", promotionIdBundleProduct.orEmpty())
            param("seller_id", productListingItemDTO.sellerId.toString())
            param("item_list_name", sourceView.orEmpty())
        }
        advertisingConfiguration.logEvent(eventName, params.bundle)
    }
    /**
     * The SKU selection value is computed only when a selection existed, and is null otherwise.
     */
    private fun sendAddToCartEventToPartner(productListingItemDTO: ProductListingItemDTO, skuSelectionModel: NewSkuSelectionModel?) {
        val skuSelectionValue = skuSelectionModel?.let { getSkuSelectionValue(it) }
        n11AnalyticsManager.logAddToCartEvent(
            productListingItemDTO.toPartnerAddToCartLogEventParam(skuSelectionValue),
        )
    }
    /**
     * getShowPriceResult picks the price string shown for the item from its price fields and the
     * selected address. A null price is parsed as an empty string. The event is sent with the
     * source "listings".
     */
    private fun sendRmAddToCartEvent(productListingItemDTO: ProductListingItemDTO) {
        val strikeThroughApplicable = productListingItemDTO.strikeThroughApplicable
        val mallDiscountAsCheckoutDiscount = productListingItemDTO.mallDiscountAsCheckoutDiscount
        val mallDiscountPriceBadge = productListingItemDTO.finalPriceAreaDTO?.mallDiscountPriceBadge
        val mallDiscountPriceBadgeColorCode = productListingItemDTO.finalPriceAreaDTO?.mallDiscountPriceBadgeColorCode
        val mobilePriceWithCurrency = productListingItemDTO.finalPriceAreaDTO?.mobilePriceWithCurrency
        val mobilePriceBadge = productListingItemDTO.finalPriceAreaDTO?.mobilePriceBadge
        val mobilePriceBadgeColorCode = productListingItemDTO.finalPriceAreaDTO?.mobilePriceBadgeColorCode
        val displayPriceStr = productListingItemDTO.displayPriceStr
        val finalPriceStr = productListingItemDTO.oldPrice
        val localizationMobilePriceBadge = productListingItemDTO.finalPriceAreaDTO?.localizationMobilePriceBadge
        val localizationMobilePriceBadgeColorCode = productListingItemDTO.finalPriceAreaDTO?.localizationMobilePriceBadgeColorCode
        val localizationMobilePriceWithCurrency = productListingItemDTO.finalPriceAreaDTO?.localizationMobilePriceWithCurrency

        val price = getShowPriceResult(
            strikeThroughApplicable,
            mallDiscountAsCheckoutDiscount,
            mallDiscountPriceBadge,
            mallDiscountPriceBadgeColorCode,
            mobilePriceWithCurrency,
            mobilePriceBadge,
            mobilePriceBadgeColorCode,
            displayPriceStr,
            finalPriceStr,
            localizationMobilePriceBadge,
            localizationMobilePriceBadgeColorCode,
            localizationMobilePriceWithCurrency,
            ListingHelper.getAgtSelectedAddress(productListingItemDTO.localizationCriterias),
        ).price
        val parsedPrice = parsePrice(price ?: "")
        val isSameDayShipment = ListingHelper.isSameDayShipment(productListingItemDTO.shipmentDeliveryType)

        FirebaseEventHelper.sendRmAddToCartEvent(
            requireContext(),
            "listings",
            productListingItemDTO.id,
            false,
            productListingItemDTO.title,
            parsedPrice,
            isSameDayShipment,
            productListingItemDTO.sellerId ?: 0L,
            false,
            false,
        )
    }

    /**
     * Sends the add-to-cart through CriteoHelper with quantity "1". A null product sends nothing,
     * and exceptions are caught.
     */
    private fun sendAdjustEvent(productListingItemDTO: ProductListingItemDTO?) {
        productListingItemDTO?.run {
            try {
                CriteoHelper.trackAddToCardEvent(
                    requireContext(),
                    productListingItemDTO.skuId?.toString(),
                    productListingItemDTO.price?.toString(),
                    productListingItemDTO.title,
                    "1",
                    productListingItemDTO.categoryId.toString(),
                    DEVICE_ID(),
                    productListingItemDTO.toAdjustItem(),
                )
            } catch (e: java.lang.Exception) {
                L.e(e.message)
            }
        }
    }

    /**
     * Partner search being enabled is sent as 1 and disabled as 0, together with the list type
     * read from the arguments.
     */
    private fun sendViewItemInListEventToPartner(productListingItemDTO: ProductListingItemDTO) {
        val partnerSearchEnabled = if (PartnerConfigRepositoryImpl.isPartnerSearchEnabled()) 1 else 0
        n11AnalyticsManager.logViewItemInListEvent(
            productListingItemDTO.toPartnerViewInItemListLogEventParam(
                partnerSearchEnabled,
                partnerEventListType,
            ),
        )
    }

    override fun forceUserToLogin(loginRequiredActionTypeCallerFragment: BaseFragment?, type: LoginRequiredTransaction.Type?) {
        FlowManager.forceUserToLogin(loginRequiredActionTypeCallerFragment, type)
    }

    /**
     * The suggested-products view resumes first when it takes part in login transactions. A
     * wish/contest action then opens the watch and wish list page. A watch-list add action replays
     * the add with the stored product and position.
     */
    override fun resumeAfterLogin() {
        (binding.suggestedProductListing as? LoginRequiredTransaction)?.resumeAfterLogin()
        if (FlowManager.getSelectedLoginRequiredActionType() == LoginRequiredTransaction.Type.GIYBI_WISH_AND_CONTEST_LIST) {
            baseActivity.openFragment(PageManagerFragment.WATCH_AND_WISH_LIST, Animation.UNDEFINED, false, null)
        } else if (FlowManager.getSelectedLoginRequiredActionType() == LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST) {
            val position: Int = positionToUseUseAfterLogin ?: return
            productToUseAfterLogin?.let { onAddProductToWatchList(it, position) }
        }
    }

    /**
     * Resolves the promotion id to a search page URL, stores it as the request's web URL and only
     * then starts the first load. A failure shows the error message and no load starts.
     */
    private fun getFilteredSearchPage(filteredSearchPageWebUrlWebUrl: Long) {
        val searchService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))),
        ).create(
            SearchService::class.java,
        )
        sendRequest(
            request = { searchService.getFilteredSearchPage(filteredSearchPageWebUrlWebUrl) },
            onSuccess = { response ->
                searchRequest.webUrl = response.filteredSearchPage.url
                initialRequest()
            },
            onError = {
                printToastMessage(it?.message)
            },
            false
        )
    }

    /**
     * Without an access token, a login is forced and the product and position are kept for
     * resumeAfterLogin. Otherwise a token call runs first, and its response is passed to the add
     * call. Success marks the product, stores it at its adapter position, redraws the list and
     * logs a favourite event. "Already added" is treated like success, "limit reached" shows a
     * toast, and any other error is silent. The token call's errors are handled the same way.
     */
    private fun onAddProductToWatchList(product: ProductListingItemDTO, listingAdapterPos: Int) {
        if (StringUtils.isEmpty(ACCESS_TOKEN())) {
            forceUserToLogin(this@PartnerListingFragment, LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST)
            productToUseAfterLogin = product
            positionToUseUseAfterLogin = listingAdapterPos
            return
        }
        val watchListService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))),
        ).create(
            WatchListService::class.java,
        )
        val authService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))),
        ).create(
            AuthService::class.java,
        )
        sendRequest(
            request = { AddProductForgeryTokenCall(authService)() },
            onSuccess = { TokenServiceResponse ->
                ClientManager.clientData.isWatchListRequestNeeded = true
                sendRequest(
                    request = { AddProductToWatchListCall(watchListService, TokenServiceResponse, product)() },
                    onSuccess = {
                        ClientManager.clientData.isWatchListRequestNeeded = true
                        product.isInWatchList = true
                        adapterViewDataList[listingAdapterPos] = product
                        listingAdapter?.notifyDataSetChanged()

                        // Add To Favorite Firebase Event
                        FirebaseEventHelper.sendAddToFavoriteEvent(requireContext(), "Listing", getItemListNameParameter(), product.title)
                    },
                    onError = { error: ErrorMessage? ->
                        if (error?.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", ignoreCase = true)) {
                            product.isInWatchList = true
                            adapterViewDataList[listingAdapterPos] = product
                            listingAdapter?.notifyDataSetChanged()
                        } else if (error?.errorType.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", ignoreCase = true)) {
                            printToastMessage(error?.message)
                        }
                    }
                )
            },
            onError = { error: ErrorMessage? ->
                if (error?.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", ignoreCase = true)) {
                    product.isInWatchList = true
                    adapterViewDataList[listingAdapterPos] = product
                    listingAdapter?.notifyDataSetChanged()
                } else if (error?.errorType.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", ignoreCase = true)) {
                    printToastMessage(error?.message)
                }
            },
            false
        )
    }

    /**
     * Without an access token, a login is forced, but nothing is stored for resumeAfterLogin,
     * which only replays adds. Otherwise it follows the same two-step token then request pattern
     * as adding. The flag is cleared only when the response reports success, and errors show their
     * message.
     */
    private fun onRemoveProductFromWatchList(productListingItemDTO: ProductListingItemDTO, listingAdapterPosition: Int) {
        if (ACCESS_TOKEN().isEmpty()) {
            forceUserToLogin(this@PartnerListingFragment, LoginRequiredTransaction.Type.PRODUCT_REMOVE_FROM_WATCH_LIST)
        } else {
            val watchListService = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))),
            ).create(
                WatchListService::class.java,
            )
            val authService = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))),
            ).create(
                AuthService::class.java,
            )
            sendRequest(
                request = { RemoveProductForgeryTokenCall(authService)() },
                onSuccess = { TokenServiceResponse ->
                    ClientManager.clientData.isWatchListRequestNeeded = true
                    sendRequest(
                        request = { RemoveProductFromWatchListCall(watchListService, TokenServiceResponse, productListingItemDTO)() },
                        onSuccess = { response: SuccessResponse ->
                            if (response.isSuccess) {
                                productListingItemDTO.isInWatchList = false
                                adapterViewDataList[listingAdapterPosition] = productListingItemDTO
                                listingAdapter?.notifyDataSetChanged()
                            }
                        },
                        onError = { error: ErrorMessage? ->
                            printToastMessage(error?.message)
                        }
                    )
                },
                onError = { error: ErrorMessage? ->
                    printToastMessage(error?.message)
                },
                false
            )
        }
    }

    /**
     * Inflates without a parent, hence the lint suppression. Options follow Sort.entries order, so
     * a tapped row maps straight to Sort.entries[position]. Picking an option closes the sheet,
     * resets the list, passes the sort to the view model and reloads. The sheet opens fully
     * expanded with the collapsed state skipped.
     */
    @SuppressLint("InflateParams")
    private fun openSortTypeOptions() {
        val sortingBottomSheet = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        val entries = Sort.entries
        val sortSelectionOptions = entries.map { getString(it.resId) }
        val sortingView = LayoutInflater.from(requireContext()).inflate(R.layout.sorting_view, null, false)
        sortingView?.run {
            val sortingList = findViewById<ListView?>(R.id.sortList)
            val sortingCloseBtn = findViewById<AppCompatImageView?>(R.id.ivShortingClose)
            val infoView = findViewById<LinearLayout?>(R.id.llInfoView)
            val infoCloseBtn = findViewById<AppCompatImageView?>(R.id.ivInfoViewClose)
            infoCloseBtn?.setOnClickListener {
                infoView?.visibility = View.GONE
            }
            sortingList?.run {
                adapter = SortingAdapter(
                    requireContext(),
                    sortSelectionOptions,
                    activeSortOptionPosition,
                    true,
                ) {
                    infoView?.visibility = View.VISIBLE
                }
                setOnItemClickListener { _, _, position, _ ->
                    sortingBottomSheet.dismiss()
                    resetForNewSearch()
                    viewModel.onSortSelected(Sort.entries[position])
                    initialRequest()
                }
            }
            sortingBottomSheet.behavior.skipCollapsed = true
            sortingBottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            sortingBottomSheet.setContentView(this)
            sortingBottomSheet.show()
            sortingCloseBtn?.setOnClickListener {
                sortingBottomSheet.dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateTitle("")
    }

    override fun getLayoutID(): Int = R.layout.fragment_partner_listing

    /**
     * The toolbar first shows the view model's current query. initSearchRequest must precede
     * controlArguments, which fills the request and may start the first load. The observers are
     * attached last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarMain.tvListingSearchBar.text = getSearchQuery()
        clickListeners()
        initSearchRequest()
        controlArguments()
        observeViewModel()
    }

    /**
     * pageIndex and the analytics manager are set before the view is created, so the view setup
     * and the later events can rely on them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        pageIndex = PageManagerFragment.PARTNER_LISTING_PAGE
        n11AnalyticsManager = N11AnalyticsManager(requireContext())
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * When the global client flag is set, the listing reloads from the first page once and the
     * flag is cleared so that later resumes do not reload again.
     */
    override fun onFragmentResumed() {
        super.onFragmentResumed()
        if (ClientManager.clientData.isSearchPlusEighteenRequestNeeded) {
            resetForNewSearch()
            initialRequest()
            ClientManager.clientData.isSearchPlusEighteenRequestNeeded = false
        }
    }

    /**
     * Disposes the visibility tracker together with the view it observes.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        listItemVisibilityTracker?.dispose()
    }

    /**
     * Copies the filters applied in the last response back into searchRequest, so the next
     * initialRequest keeps them. For example, attribute "color" with name "red" becomes
     * "color[-]red", and a price of 100 becomes "100.0". The badge and the count text are visible
     * only when the count is above zero.
     */
    private fun updateFilterCount(filterCount: Int) {
        lastResponseObject?.selectedAttributes?.let { selectedAttributes ->
            searchRequest.attributes = ArrayList(selectedAttributes.map { it.attribute + "[-]" + it.name })
        }
        lastResponseObject?.selectedMinPrice?.let { minPriceSelection ->
            searchRequest.minPrice = minPriceSelection.toDouble().toString()
        }
        lastResponseObject?.selectedMaxPrice?.let { maxPriceSelection ->
            searchRequest.maxPrice = maxPriceSelection.toDouble().toString()
        }
        binding.filterBadgeIV.isVisible = filterCount > 0
        binding.listingFilterCountTV.apply {
            isVisible = filterCount > 0
            text = resources.getString(R.string.listing_filter_count, filterCount.toString())
        }
    }

    /**
     * Opens the filter page with a bundle built from the current query. Applied filters come back
     * through the view model's ApplyFilters command.
     */
    private fun openFilterOptions() {
        val filterFragment = PageManagerFragment.PARTNER_LISTING_FILTER_PAGE
        baseActivity.openFragment(
            filterFragment, Animation.UNDEFINED, false, PartnerListingFilterFragment.getBundle(getSearchQuery())
        )
    }

    /**
     * Stores the selection for the next cart request or product detail. Add-to-basket reuses the
     * item remembered by addToBasket; otherwise product detail opens with the chosen custom texts.
     * Nothing happens if no item was remembered.
     */
    override fun onSkuSelection(skuSelectionModel: NewSkuSelectionModel, isAddToBasket: Boolean) {
        newSkuSelectionHistory = skuSelectionModel
        if (isAddToBasket) {
            selectedProductListingItemDTO?.let {
                handleAddToCardRequest(it, selectedIsSponsoredProduct, selectedPosition)
            }
        } else {
            val customTextOptionDTO = prepareCustomTextMap(skuSelectionModel)
            selectedProductListingItemDTO?.let {
                openPdp(it, selectedIsSponsoredProduct, selectedPosition, false, customTextOptionDTO)
            }
        }
    }

    /**
     * Shows the seller's nickname with the product count, or the seller-only template when there
     * is no nickname. The count uses the same grouping and comma-to-dot replacement as the search
     * title.
     */
    private fun setToolbarTitle(sellerResponse: SellerShopInfoResponse) {
        val nickName = sellerResponse.sellerShopDto.sellerDTO.nickName
        val formatter = DecimalFormat("#,###,###").apply { roundingMode = RoundingMode.CEILING }
        if (nickName.isNullOrEmpty().not()) {
            binding.toolbarMain.tvListingSearchBar.text = getString(
                R.string.listing_total_search_bar,
                nickName,
                formatter.format(sellerResponse.sellerProductsCount).toString().replace(",", "."),
            )
        } else {
            binding.toolbarMain.tvListingSearchBar.text = getString(
                R.string.listing_total_search_bar_seller,
                formatter.format(sellerResponse.sellerProductsCount).toString().replace(",", "."),
            )
        }
    }

    /**
     * Non-sponsored products feed a recommendation click. The chosen SKU's productId wins over the
     * listing id, and 0 is used when neither is set. pims_id, gi and sellerId are added only when
     * a SKU was chosen. Adult products open behind the lock screen. The selection is cleared
     * afterwards so that it applies to this navigation only.
     */
    private fun openPdp(
        productListingItemDTO: ProductListingItemDTO,
        isSponsoredProduct: Boolean,
        position: Int?,
        isAddToBasket: Boolean,
        customTextOptionDTO: HashMap<String, String>? = null,
    ) {
        val bundle = Bundle()
        if (!isSponsoredProduct) {
            feedProductSelectedToRecommendation(productListingItemDTO)
        }
        val productId =
            if (newSkuSelectionHistory == null || newSkuSelectionHistory!!.finalSku?.productId == null) {
                productListingItemDTO.id
            } else {
                newSkuSelectionHistory!!.finalSku?.productId
            }
        bundle.putLong("productId", productId ?: 0L)
        newSkuSelectionHistory?.finalSku?.let { finalSku ->
            finalSku.pimsId?.let {
                bundle.putLong("pims_id", it.toLong())
            }
            bundle.putLong("gi", productListingItemDTO.groupId ?: 0L)
            bundle.putLong("sellerId", productListingItemDTO.sellerId ?: 0L)
        }
        bundle.putBoolean("listingAddToBasket", isAddToBasket)
        bundle.putSerializable("vehicleDTO", selectedVehicleDTO)
        bundle.putLong("categoryId", productListingItemDTO.categoryId)
        bundle.putBoolean("isAdBidding", productListingItemDTO.isAdBidding)
        bundle.putString("adType", if (productListingItemDTO.hasPowerAd) "power" else null)
        bundle.putString("ITEM_LIST_NAME", getItemListNameParameter())
        bundle.putString(PDP_BUTTON_NAME, pdpButtonName)
        bundle.putString("promotionId", promotionIdBundleProduct)
        bundle.putSerializable("selectedCustomOptions", customTextOptionDTO)
        val lockScreen = productListingItemDTO.isAdult
        val imageList = productListingItemDTO.imagePathList
        openProductDetailWithOptionalImage(productListingItemDTO.id, lockScreen, imageList, bundle, baseActivity)
        FirebaseEventHelper.sendSelectItemEvent(requireContext(), productListingItemDTO.toFirebaseProductModel(itemListName = getItemListNameParameter()))
        newSkuSelectionHistory = null
    }

    /**
     * The visible fraction is passed to observeFirstVisibility. The three prefixes build list
     * names in getItemListNameParameter, and the span counts set the grid columns for phones and
     * tablets.
     */
    companion object {
        private const val MIN_VISIBLE_FRACTION = 0.5f
        private const val ITEM_CATEGORY = "cat-"
        private const val ITEM_MERCHANT = "merchant-"
        private const val ITEM_SEARCH_RESULT = "sr-"
        private const val PDP_BUTTON_NAME = "pdpButtonName"
        private const val PROMOTION_ID_BUNDLE_PRODUCT = "promotionIdBundleProduct"
        private const val FONT_PATH_SEMIBOLD = "font/OpenSans_Semibold.ttf"
        private const val SPAN_COUNT_HALF = 2
        private const val SPAN_COUNT_TABLET = 4
    }
}
