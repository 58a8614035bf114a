/*
 * Shows a paged product grid for a keyword, category, seller, promotion or filtered page, and
 * handles every follow-up action from it: sorting, filtering, spell-check suggestions, quick
 * filter chips, watch list changes, SKU selection and add to cart. Fragment arguments are folded
 * into one SearchRequest, which initialRequest hands to ListingViewModel. Responses come back
 * through setOnResponse, which stores lastResponseObject and rebuilds the toolbar title, chips,
 * spell check, filter badge and empty state. A change of sort, filter, suggestion or spelling goes
 * through resetForNewSearch before a new initialRequest, so paging, chips and view tracking
 * restart together. Most taps also send analytics and recommendation events built from
 * searchRequest and lastResponseObject.
 */
package com.priberix.mfandroid.fragment.giybi

import android.annotation.SuppressLint
import android.content.res.ColorStateList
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

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.telnenix.sdk.Telnenix
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.filter.SortingAdapter
import com.priberix.mfandroid.adapter.giybi.listing.ListingAdapter
import com.priberix.mfandroid.adapter.giybi.listing.ListingRecoAdapter
import com.priberix.mfandroid.adapter.giybi.listing.ListingSuggestionAdapter
import com.priberix.mfandroid.adapter.giybi.listing.SuggestedPriceItem
import com.priberix.mfandroid.commons.ABTestingCase
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.databinding.FragmentListingBinding
import com.priberix.mfandroid.enums.ProductDetailType
import com.priberix.mfandroid.extension.FirstSeenTracker
import com.priberix.mfandroid.extension.changeFont
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.isProductHaveCustomTextOptionValue
import com.priberix.mfandroid.extension.isTabletOrFoldable
import com.priberix.mfandroid.extension.observeFirstVisibility
import com.priberix.mfandroid.extension.orFalse
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.setClickable
import com.priberix.mfandroid.extension.setUnderLine
import com.priberix.mfandroid.extension.setVisibleView
import com.priberix.mfandroid.extension.share
import com.priberix.mfandroid.extension.withClickableSpan
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.giybi.listingFragment.ListingViewModel
import com.priberix.mfandroid.fragment.giybi.listingFragment.SearchListingRepositoryImpl
import com.priberix.mfandroid.fragment.product.SkuSelectionDialog
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserGuest
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mappers.toPartnerAddToCartLogEventParam
import com.priberix.mfandroid.mappers.toPartnerViewInItemListLogEventParam
import com.priberix.mfandroid.mdomains.dto.BaseResponse
import com.priberix.mfandroid.mdomains.dto.FilteredSearchPageResponse
import com.priberix.mfandroid.mdomains.dto.ProductWithSponsor
import com.priberix.mfandroid.mdomains.dto.SearchContentsModel
import com.priberix.mfandroid.mdomains.dto.SearchResponse
import com.priberix.mfandroid.mdomains.dto.SellerShopInfoResponse
import com.priberix.mfandroid.mdomains.dto.ad.AdImpressionDto
import com.priberix.mfandroid.mdomains.dto.ad.ImpressionDto
import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.common.CreateShortLinkResponse
import com.priberix.mfandroid.mdomains.dto.giybi.FilterResultModel
import com.priberix.mfandroid.mdomains.dto.harvester.HarvesterAnalyticsDTO
import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationLightDTO
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import com.priberix.mfandroid.mdomains.dto.result.SuccessResponse
import com.priberix.mfandroid.mdomains.dto.result.Token
import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.mdomains.dto.result.homePage.BasketEmptyRecoResponse
import com.priberix.mfandroid.mdomains.dto.search.CategorySearchItemDTO
import com.priberix.mfandroid.mdomains.dto.search.SearchKeywordAutoCompleteDTO
import com.priberix.mfandroid.mdomains.dto.search.SearchQueryLogParams
import com.priberix.mfandroid.mdomains.dto.search.ValueSearchItemDTO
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
import com.priberix.mfandroid.productreview.data.repository.ProductRepositoryImpl
import com.priberix.mfandroid.recommendation.CriteoHelper
import com.priberix.mfandroid.recommendation.RecommendationManager
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.retrofit.service.CommonService
import com.priberix.mfandroid.retrofit.service.SearchService
import com.priberix.mfandroid.retrofit.service.SellerService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.util.L
import com.priberix.mfandroid.util.ListingSpacingItemDecoration
import com.priberix.mfandroid.util.SkuModalMapper
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.adjust.toAdjustItem
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.AddToCartEventListing
import com.priberix.mfandroid.util.athena.event.Search
import com.priberix.mfandroid.util.athena.event.SearchResultClickEvent
import com.priberix.mfandroid.util.athena.event.SearchSuggestFilter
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
import com.google.firebase.analytics.logEvent

import java.math.RoundingMode
import java.text.DecimalFormat

import kotlinx.coroutines.launch

import org.apache.commons.collections4.CollectionUtils
import org.apache.commons.lang.StringUtils

/**
 * Acts as the filter screen's result listener, as a login-required screen that can resume a
 * pending action, and as the listener of SkuSelectionDialog. The adapter callbacks declared below
 * are the entry points for taps on list items.
 */
class ListingFragment : BaseFragment(), OnFragmentResultListener<FilterResultModel>, LoginRequiredFragment, SkuSelectionDialog.Listener {

    /**
     * Index into sortingMap of the active sort. It is handed to SortingAdapter so the sheet marks
     * the current choice, and setSortingUI keeps it in step.
     */
    private var activeSortOptionPosition: Int = 0
    /**
     * Read together with the categoryId or searchKey argument. It is only used to build the "sr-"
     * item list name in getItemListNameParameter.
     */
    private var autoCompleteName: String? = null
    /**
     * Used by setToolbarTitle as the title text when neither a keyword nor a category name is set.
     * It is filled from the brandName argument or from a brand attribute filter, and onResult
     * clears it when the filter result has no attributes.
     */
    private var brandName: String? = null
    /**
     * True while the seller header has supplied the toolbar title. The next
     * setToolbarTitle(SearchResponse) call consumes it and leaves that title in place once.
     */
    private var hasInitialTitle = false
    private var microSiteSearch: Boolean = false
    /**
     * List type forwarded to the partner view-item-in-list event.
     */
    private var partnerEventListType: String? = null
    private var promotionIdBundleProduct: String? = null
    /**
     * These hold the product, position and sponsored flag of the last basket tap, set in
     * addToBasket together with selectedProductListingItemDTO. onSkuSelection reads them when the
     * dialog returns, so they must be set before the SKU modal request goes out.
     */
    private var selectedPosition: Int = 0
    private var selectedIsSponsoredProduct: Boolean = false
    private var pdpButtonName: String? = null
    private var selectedProductListingItemDTO: ProductListingItemDTO? = null
    /**
     * Vehicle chosen before reaching the listing. Its vehicleInfoId filters the search, and
     * openPdp passes the object itself on to the product page.
     */
    private var selectedVehicleDTO: VehicleDTO? = null
    /**
     * Item list name for analytics. The item_list_name_for_search_result argument overrides
     * source_view because controlArguments reads it later.
     */
    private var sourceView: String? = null
    /**
     * Created in onCreateView, so a partner event sent before that point would hit an
     * uninitialized lateinit.
     */
    private lateinit var n11AnalyticsManager: N11AnalyticsManager
    private var campaignName: String? = null
    /**
     * Product and adapter position saved when adding to the watch list needs a login first.
     * resumeAfterLogin replays the add with them.
     */
    private var positionToUseUseAfterLogin: Int? = null
    private var productToUseAfterLogin: ProductListingItemDTO? = null
    private var listingAdapter: ListingAdapter? = null
    private var listingSuggestionAdapter: ListingSuggestionAdapter? = null
    /**
     * SKU choice from the dialog or from the single-SKU shortcut. openPdp and sendAddToCartRequest
     * both consume it and set it back to null, so one choice applies to one action only.
     */
    private var newSkuSelectionHistory: NewSkuSelectionModel? = null
    /**
     * Filter baseline captured from the first response only, because generateSearchFilter skips
     * while this is non-null. It is handed to the filter screen.
     */
    private var initialFilterData: ListingFilterFragment.InitialFilterData? = null
    private var bundleId: String? = null
    private var sellerName: String? = null
    private var preSelectionAttribute: String? = null
    private var categoryName: String? = null
    /**
     * Created in initList and disposed in onDestroyView.
     */
    private var listItemVisibilityTracker: FirstSeenTracker? = null
    /**
     * Latest search response, or null between resetForNewSearch and the next setOnResponse.
     * Several analytics paths and the share button read it and do nothing while it is null.
     */
    internal var lastResponseObject: SearchResponse? = null

    private val binding by viewBinding(FragmentListingBinding::bind)

    /**
     * Each service gets its own Retrofit instance with the same interceptor and request decorator
     * setup. SearchService backs both the listing repository and the product repository.
     */
    val viewModel by viewModels<ListingViewModel> {
        ListingViewModel.ListingViewModelFactory(
            SearchListingRepositoryImpl(
                RetrofitApi.provideRetrofit(
                    RetrofitApi.provideHttpClient(
                        N11Interceptor(
                            N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                        )
                    )
                ).create(SearchService::class.java)
            ),
            ProductRepositoryImpl(
                RetrofitApi.provideRetrofit(
                    RetrofitApi.provideHttpClient(
                        N11Interceptor(
                            N11RequestDecorator(
                                AuthorizationParamGeneratorImpl(),
                                false
                            )
                        )
                    )
                ).create(SearchService::class.java),
                RetrofitApi.provideRetrofit(
                    RetrofitApi.provideHttpClient(
                        N11Interceptor(
                            N11RequestDecorator(
                                AuthorizationParamGeneratorImpl(),
                                false
                            )
                        )
                    )
                ).create(AuthService::class.java),
                RetrofitApi.provideRetrofit(
                    RetrofitApi.provideHttpClient(
                        N11Interceptor(
                            N11RequestDecorator(
                                AuthorizationParamGeneratorImpl(),
                                false
                            )
                        )
                    )
                ).create(WatchListService::class.java)
            )
        )
    }

    /**
     * The single mutable request from which every search, page load, filter and sort is built.
     * applyFilter may replace it with the object returned by the filter screen.
     */
    private var searchRequest = SearchRequest()

    /**
     * Filled only by changeAdapterData. The watch list handlers write back into it by adapter
     * position after a successful change.
     */
    private val adapterViewDataList = ArrayList<Any>()
    private var initialCategoryId: Long = -1L
    /**
     * Product ids for which the partner view-item-in-list event has already gone out. It stops
     * repeats while scrolling and is cleared on each new search.
     */
    private val sentViewItemIdList = mutableSetOf<Long>()

    override fun getLayoutID(): Int {
        return R.layout.fragment_listing
    }

    /**
     * Called by SkuSelectionDialog. With addToBasket set, the stored selection flows into the cart
     * request through handleAddToCardRequest; otherwise the product page opens with the custom
     * text options of the selection. Both branches rely on selectedProductListingItemDTO being set
     * by addToBasket, and both do nothing when it is null.
     */
    override fun onSkuSelection(skuSelectionModel: NewSkuSelectionModel, addToBasket: Boolean) {
        this.newSkuSelectionHistory = skuSelectionModel
        if (addToBasket)
            selectedProductListingItemDTO?.let {
                handleAddToCardRequest(product = it, isSponsoredProduct = selectedIsSponsoredProduct, position = selectedPosition)
            }
        else {
            val customText = prepareCustomTextMap(skuSelectionModel)
            selectedProductListingItemDTO?.let {
                openPdp(
                    product = it,
                    isSponsoredProduct = selectedIsSponsoredProduct,
                    position = selectedPosition,
                    isAddToBasket = false,
                    selectedCustomOptions = customText
                )
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registers the listing page index before the base class builds the view.
        setPageIndex(PageManagerFragment.LISTING_PAGE)
        n11AnalyticsManager =
            N11AnalyticsManager(requireContext())
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters here. initSearchRequest must run before controlArguments, which layers the
        // arguments on top of the fresh request and fires the first search; the view model is
        // observed afterwards.
        super.onViewCreated(view, savedInstanceState)
        clickListeners()
        initSearchRequest()
        controlArguments()
        observeViewModel()
        initHomeSearchBarABTest()
    }

    private fun initHomeSearchBarABTest() {
        // Remote config string, which defaults to case A when the key is missing.
        val abTestCaseString = FirebaseConfigHelper.getString(
            baseActivity,
            FirebaseConfigHelper.Type.AND_AB_TESTING_HOME_SEARCH_BAR,
            ABTestingCase.A.value
        )
        // An unknown value falls back to the default, case A, which keeps the standard style.
        when (ABTestingCase.fromName(abTestCaseString)) {
            ABTestingCase.B -> applyHomeSearchBarABTestStyle(R.color.N80)
            ABTestingCase.C -> applyHomeSearchBarABTestStyle(R.color.M50)
            else -> Unit
        }
    }

    /**
     * Repaints the toolbar search bar with the given color and tints the back arrow white so it
     * stays visible on that background.
     */
    private fun applyHomeSearchBarABTestStyle(@ColorRes homeSearchBarColorRes: Int) {
        val toolbarBinding = binding.toolbarMain
        toolbarBinding.clHomeSearchBar.setBackgroundColor(
            ContextCompat.getColor(toolbarBinding.root.context, homeSearchBarColorRes)
        )
        ImageViewCompat.setImageTintList(
            toolbarBinding.ivSearchBarBack,
            ColorStateList.valueOf(ContextCompat.getColor(toolbarBinding.root.context, R.color.white))
        )
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume because the user may have logged in or out on another screen.
        val isUserLogin = isUserLogin(requireContext())
        viewModel.isUserLogin = isUserLogin
        updateTitle("")
    }

    /**
     * Result of the filter screen opened by openFilterOptions. A null result changes nothing.
     */
    override fun onResult(result: FilterResultModel?) {
        result?.let {
            // With no attribute filters left, a brand taken from the arguments or from an
            // attribute must not keep naming the toolbar.
            if (it.request?.attributes.isNullOrEmpty()) {
                brandName = null
            }
            applyFilter(it.request)
        }
    }

    override fun forceUserToLogin(fragment: BaseFragment?, type: LoginRequiredTransaction.Type?) {
        FlowManager.forceUserToLogin(fragment, type)
    }

    /**
     * Continues the action that needed a login. The path is read from FlowManager, not from a
     * parameter. Only the wish list page and the watch list add are resumed here, the latter with
     * the product and position stored by onAddProductToWatchList.
     */
    override fun resumeAfterLogin() {
        binding.suggestedProductListing?.resumeAfterLogin()
        if (FlowManager.getSelectedLoginRequiredActionType() == LoginRequiredTransaction.Type.GIYBI_WISH_AND_CONTEST_LIST) {
            baseActivity.openFragment(PageManagerFragment.WATCH_AND_WISH_LIST, Animation.UNDEFINED, false, null)
        } else if (FlowManager.getSelectedLoginRequiredActionType() == LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST) {
            positionToUseUseAfterLogin?.let { position ->
                productToUseAfterLogin?.let {
                    onAddProductToWatchList(product = it, position = position)
                }
            }
        }
    }

    /**
     * Adapter callback for a product tap. It sends the click analytics first, then opens the
     * product page without basket intent and without custom options.
     */
    private val goToProductDetail =
        { product: ProductListingItemDTO, isSponsoredProduct: Boolean, position: Int? ->
            sendProductClickEventForHarvesterAndAthena(product, position)
            openPdp(product, isSponsoredProduct, position, isAddToBasket = false, selectedCustomOptions = null)
        }

    /**
     * Toggles the watch list state of a product based on its current isInWatchList flag.
     */
    private val addToWatchList = { product: ProductListingItemDTO, position: Int ->
        if (product.isInWatchList) onRemoveProductFromWatchList(
            product,
            position
        ) else onAddProductToWatchList(product, position)
    }

    /**
     * Basket button flow. An adult product the user may not see yet goes to the product page
     * instead. Otherwise the tap is remembered for onSkuSelection and the SKU modal is requested;
     * that request then adds directly, shows the SKU dialog, or falls back to the product page.
     */
    private val addToBasket = { product: ProductListingItemDTO, isSponsoredProduct: Boolean, position: Int ->
        if (isAdultProductRestricted(product)) {
            goToProductDetail(
                product,
                isSponsoredProduct,
                position
            )
        } else {
            selectedProductListingItemDTO = product
            selectedPosition = position
            selectedIsSponsoredProduct = isSponsoredProduct
            sendGetSkuModalRequest(
                product,
                isSponsoredProduct,
                position,
                isAddToBasket = true
            )
        }
    }

    /**
     * Keyword banner tap. With a non-empty mobileUrl, a click event narrowed to this banner id is
     * sent and the url is opened as a deep link; an empty url does nothing.
     */
    private val goToKeywordBanner = { searchContentsModel: SearchContentsModel, _: Int ->
        var baseUrl = searchContentsModel.mobileUrl
        if (StringUtils.isNotEmpty(baseUrl)) {
            feedAdBiddingClickHarvesterEvent(
                lastResponseObject?.searchKeywordBannerHarvesterImpression,
                searchContentsModel.id,
                RecommendationHelper.EventName.SEARCH_KEYWORD_BANNER_HARVESTER_CLICK.value
            )
            DeepLinkHelper.openPageFromSchemaUrl(baseActivity, baseUrl)
        }
    }

    /**
     * Opens the product grouping sheet for the tapped color group.
     */
    private val onProductColorClicked = { productGrouping: Long ->
        GiybiProductGroupingFragment.newInstance(productGrouping)
            .show(baseActivity.supportFragmentManager, GiybiProductGroupingFragment::class.java.simpleName)
    }

    /**
     * Opens the promotion detail page with the promotion id and the isModa flag set.
     */
    private val onProductPromotionClicked = { promotionId: Long ->
        val arguments = Bundle()
        arguments.putBoolean("isModa", true)
        arguments.putLong("promotionId", promotionId)
        baseActivity.openFragment(
            PageManagerFragment.PROMOTION_DETAIL,
            Animation.UNDEFINED,
            false,
            arguments
        )
    }

    /**
     * Reads the fragment arguments into searchRequest and the fields above, builds the list and
     * sends the first search. Without arguments nothing happens: no list is built and no request
     * is sent. lastResponseObject is reset so stale data from an earlier use of this fragment does
     * not reach analytics.
     */
    private fun controlArguments() {
        arguments?.let {
            lastResponseObject = null
            // A single categoryId replaces any existing category ids, and categoryIds are appended
            // after it. Example: categoryId 5 and categoryIds ["7","9"] give [5, 7, 9].
            if (ArgumentsHelper.hasArgument(it, "categoryId")) {
                val categoryId = it.getLong("categoryId")
                autoCompleteName = it.getString("AUTO_COMPLETE_NAME")
                initialCategoryId = categoryId
                searchRequest.categoryIds.clear()
                searchRequest.categoryIds.add(categoryId)
            }
            if (ArgumentsHelper.hasArgument(it, "categoryIds")) {
                it.getStringArrayList("categoryIds")?.let { ids ->
                    searchRequest.categoryIds.addAll(ids.map { id -> id!!.toLong() })
                }
            }
            if (ArgumentsHelper.hasArgument(it, "categoryName")) {
                categoryName = it.getString("categoryName")
            }
            if (ArgumentsHelper.hasArgument(it, "applinkUrl")) {
                searchRequest.webUrl = it.getString("applinkUrl")
            }
            if (ArgumentsHelper.hasArgument(it, "microSiteSearch")) {
                microSiteSearch = it.getBoolean("microSiteSearch")
                searchRequest.microSiteSearch = microSiteSearch
            }
            if (ArgumentsHelper.hasArgument(it, "isSellerSearch")) {
                searchRequest.isSellerPageSearch = it.getBoolean("isSellerSearch")
            }
            if (ArgumentsHelper.hasArgument(it, "categoryUrl")) {
                searchRequest.categoryUrl = it.getString("categoryUrl")
            }
            // The search bar shows the raw keyword until the first response replaces it with the
            // keyword plus the result count.
            if (ArgumentsHelper.hasArgument(it, "searchKey")) {
                searchRequest.keyword = it.getString("searchKey")
                autoCompleteName = it.getString("AUTO_COMPLETE_NAME")
                binding.toolbarMain.tvListingSearchBar.text = it.getString("searchKey")
            }
            if (ArgumentsHelper.hasArgument(arguments, "attribute")) {
                preSelectionAttribute = it.getString("attribute")
                preSelectionAttribute.let { value -> searchRequest.attributes.add(value) }
            }
            if (ArgumentsHelper.hasArgument(arguments, "attributeList")) {
                it.getStringArrayList("attributeList")?.let { value ->
                    searchRequest.attributes.addAll(value)
                }
            }
            // API 33 added the typed getSerializable. Older versions use the untyped call with a
            // safe cast, which yields null for a value of another type.
            if (ArgumentsHelper.hasArgument(arguments, "vehicleDTO")) {
                @Suppress("DEPRECATION")
                selectedVehicleDTO =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(
                        "vehicleDTO",
                        VehicleDTO::class.java
                    ) else it.getSerializable("vehicleDTO") as? VehicleDTO
                searchRequest.vehicleInfoID = selectedVehicleDTO?.vehicleInfoId
            }

            // The seller filter is hidden in the filter screen when the listing is already limited
            // to one seller.
            if (ArgumentsHelper.hasArgument(arguments, "sellerId")) {
                searchRequest.sellerId = it.getLong("sellerId")
                searchRequest.isHideSellerFilter = true
            } else {
                searchRequest.isHideSellerFilter = false
            }

            // Seller listings show a seller header and take the toolbar title from the seller
            // response. hasInitialTitle keeps the first search response from overwriting that
            // title.
            if (ArgumentsHelper.hasArgument(arguments, "sellerShopInfoResponse")) {
                @Suppress("DEPRECATION")
                val sellerShopInfoResponse =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(
                        "sellerShopInfoResponse",
                        SellerShopInfoResponse::class.java
                    ) else it.getSerializable("sellerShopInfoResponse") as? SellerShopInfoResponse

                sellerName = sellerShopInfoResponse?.sellerShopDto?.sellerName
                hasInitialTitle = true
                binding.sellerHeaderCL.root.visibility = View.VISIBLE
                sellerShopInfoResponse?.let { sellerResponse ->
                    setSellerInfo(sellerResponse)
                    setToolbarTitle(sellerResponse)
                }
            }
            if (ArgumentsHelper.hasArgument(it, "promotionId")) {
                searchRequest.setPromotions(it.getString("promotionId"))
            }
            if (ArgumentsHelper.hasArgument(it, "searchGlobal")) {
                searchRequest.setGlobalPd(it.getString("searchGlobal"))
            }
            // The list must exist before any response arrives. It is built here, before the early
            // return below, so the filtered page path has a list too.
            initList()

            if (ArgumentsHelper.hasArgument(arguments, "brandName")) {
                brandName = it.getString("brandName")
                searchRequest.brandName = brandName
            }

            // Filtered promotion pages resolve their web url first, and getFilteredSearchPage
            // sends the first search once the url is known. The early return skips every argument
            // read below, so bundleId, source_view, campaign, voucher and the rest are not applied
            // on this path.
            if (ArgumentsHelper.hasArgument(arguments, "FILTERED_PROMOTION_WEB_URL")) {
                getFilteredSearchPage(it.getLong("FILTERED_PROMOTION_WEB_URL"))
                return
            }

            if (ArgumentsHelper.hasArgument(arguments, "bundleId")) {
                bundleId = it.getString("bundleId")
                searchRequest.bundleId = bundleId
            }

            if (ArgumentsHelper.hasArgument(arguments, "source_view")) {
                sourceView = it.getString("source_view")
            }

            if (ArgumentsHelper.hasArgument(arguments, "campaignName")) {
                campaignName = it.getString("campaignName")
            }

            if (ArgumentsHelper.hasArgument(arguments, "pdpButtonName")) {
                pdpButtonName = it.getString("pdpButtonName")
            }

            if (ArgumentsHelper.hasArgument(arguments, "promotionIdBundleProduct")) {
                promotionIdBundleProduct = it.getString("promotionIdBundleProduct")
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

            if (ArgumentsHelper.hasArgument(arguments, "item_list_name_for_search_result")) {
                sourceView = it.getString("item_list_name_for_search_result")
            }

            // wh arrives as a string. A missing value gives 0; a non-numeric one throws inside the
            // try and leaves searchRequest.wh at its previous value.
            if (ArgumentsHelper.hasArgument(arguments, "wh")) {
                try {
                    searchRequest.wh = it.getString("wh")?.toInt() ?: 0
                } catch (exception: Exception) {
                    L.e(exception.message)
                }
            }

            // First search, sent only after every argument has been applied.
            initialRequest()
        }
    }

    /**
     * Builds a fresh request with the default sort and an empty keyword, so arguments and later
     * responses start from a known state.
     */
    private fun initSearchRequest() {
        searchRequest = SearchRequest()
        searchRequest.sortingType = SortingTypeMA.NUMARA11
        searchRequest.keyword = ""
    }

    /**
     * Public entry for appending a page of items. The adapter and adapterViewDataList grow
     * together, so the positions used by the watch list handlers line up with the adapter.
     */
    fun changeAdapterData(newAdapterViewDataList: List<Any>) {
        listingAdapter?.addAll(newAdapterViewDataList)
        adapterViewDataList.addAll(newAdapterViewDataList)
    }

    /**
     * Builds the adapter with the tap callbacks above, then sets up the grid layout, spacing,
     * pagination on scroll and the first-visibility tracker for partner events.
     */
    private fun initList() {
        listingAdapter = ListingAdapter(
            ArrayList(),
            goToProductDetail,
            addToWatchList,
            addToBasket,
            onProductColorClicked,
            onProductPromotionClicked,
            goToKeywordBanner
        )
        // Four columns on tablets and foldables, two on phones.
        val columnCount = if (baseActivity.isTabletOrFoldable()) 4 else 2
        val staggeredGridLayoutManager = GridLayoutManager(requireContext(), columnCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Sponsored products fill the whole row, a list ad half of it, the others one column
                    return when (listingAdapter?.getItemViewType(position)) {
                        ListingAdapter.VIEW_TYPE_PRODUCT_ITEM, ListingAdapter.VIEW_TYPE_LIST_EMPTY, ListingAdapter.VIEW_TYPE_BANNER, ListingAdapter.VIEW_TYPE_PROMOTION -> 1
                        ListingAdapter.VIEW_TYPE_SPONSORED_PRODUCTS -> columnCount
                        // Example: with 4 columns a list ad spans 2; with 2 columns it spans 1.
                        ListingAdapter.VIEW_TYPE_LIST_AD -> columnCount / 2
                        else -> -1
                    }
                }
            }
        }
        binding.listingRV.apply {
            // Removing old decorations first keeps the spacing from stacking when initList runs
            // again on this view.
            removeItemDecorations()
            adapter = listingAdapter
            layoutManager = staggeredGridLayoutManager
            addItemDecoration(
                ListingSpacingItemDecoration(context)
            )
            addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                // There are two paging modes. With advanced pagination, the view model decides
                // from the last visible position. Otherwise the next page loads once the last
                // visible item is within the threshold of the end. Example: with 40 items and a
                // threshold of 6, loading starts when position 34 becomes visible.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    listingAdapter?.data.let { listingAdapterData ->
                        if (listingAdapterData?.isNotEmpty() == true) {
                            val lastVisibleItemPosition =
                                staggeredGridLayoutManager.findLastVisibleItemPosition()
                            val isCanPagination =
                                lastVisibleItemPosition >= (staggeredGridLayoutManager.itemCount - viewModel.getPaginationThreshold())
                            if (viewModel.isAdvancedPaginationActive()) {
                                viewModel.checkPaginationConditionByPosition(lastVisibleItemPosition)
                            } else if (isCanPagination) {
                                viewModel.loadNextPage()
                            }
                        } else {
                            return
                        }
                    }
                }
            })
        }
        // The index is counted among product items only, so banners and ads are skipped. If there
        // is no product at the index, false is returned. Otherwise the event goes out once per
        // product id and true is returned.
        listItemVisibilityTracker = binding.listingRV.observeFirstVisibility(MIN_VISIBLE_FRACTION) { index ->
            val lastThresholdCrossedItemId = listingAdapter?.data?.filterIsInstance<ProductListingItemDTO>()?.getOrNull(index)

            if (lastThresholdCrossedItemId == null) {
                return@observeFirstVisibility false
            }
            if (sentViewItemIdList.add(lastThresholdCrossedItemId.id)) {
                sendViewItemInListEventToPartner(lastThresholdCrossedItemId, partnerEventListType)
            }
            true
        }
    }

    /**
     * Wraps each product in a ProductWithSponsor with no sponsor data, as the suggested products
     * view takes. A null list gives an empty list.
     */
    private fun convertProductListToProductWithSponsorList(list: List<ProductListingItemDTO?>?): List<ProductWithSponsor> {
        return mutableListOf<ProductWithSponsor>().apply {
            list?.forEach {
                add(
                    ProductWithSponsor().apply {
                        this.product = it
                    }
                )
            }
        }
    }

    /**
     * Used when a search returns no products. It loads general recommendations, shows the empty
     * layout, and fills the recommendation grid only if that result has products. On failure only
     * a toast appears and the empty layout is not shown.
     */
    private fun getEmptySearchRecommendation(searchResponse: SearchResponse) {
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                )
            )
        ).create(SellerService::class.java)
        sendRequest(
            {
                service.getEmptySearchRecommendation()
            },
            { response: BasketEmptyRecoResponse ->
                val recommendationLightDTO = response.recommendationResult
                showEmptySearchLayout(searchResponse)
                if (!recommendationLightDTO.productListingItemDTOS.isNullOrEmpty()) {
                    fillRecoLayout(recommendationLightDTO)
                }
            },
            { message ->
                printToastMessage(message?.message)
            },
            false
        )
    }

    /**
     * Keyword of the current request. Spell check can change it from what the user typed.
     */
    fun getSearchKey(): String? {
        return searchRequest.keyword
    }

    /**
     * Swaps the grid for the empty state. The filter bar stays only while filters are active, so
     * the user can remove them. Suggested keywords win over popular ones. The first entry of the
     * chosen list titles the suggested products row, while the keyword list itself appears only
     * for suggested keywords.
     */
    private fun showEmptySearchLayout(searchResponse: SearchResponse) {
        showHideProgress(false)
        binding.clSpellCheck.visibility = View.GONE
        binding.listingRV.visibility = View.GONE
        binding.listingEmptyView.visibility = View.VISIBLE
        binding.listingFilterLL.visibility =
            if (searchRequest.filterCount > 0) View.VISIBLE else View.GONE
        binding.listingSuggestionRV.visibility = View.GONE
        val hasSuggestedKeywords = !searchResponse.suggestedKeywordsResult.isNullOrEmpty()
        val responseList = if (hasSuggestedKeywords) {
            searchResponse.suggestedKeywordsResult
        } else {
            searchResponse.popularKeywordsResult
        }
        if (!searchResponse.suggestedProductListingItems.isNullOrEmpty()) {
            binding.suggestedProductListing.visibility = View.VISIBLE
            binding.suggestedProductListing.setActivity(baseActivity)
            binding.suggestedProductListing.setList(convertProductListToProductWithSponsorList(searchResponse.suggestedProductListingItems))
            binding.suggestedProductListing.setHarvesterAnalytics(searchResponse.harvesterAnalytics)
            if (!responseList.isNullOrEmpty()) {
                binding.suggestedProductListing.setTitleText(responseList[0])
            }
        }
        if (hasSuggestedKeywords) {
            binding.topSearchList.visibility = View.VISIBLE
            binding.topSearchList.setActivity(baseActivity)
            binding.topSearchList.setList(responseList?.toMutableList() ?: ArrayList())
            binding.topSearchList.setHarvesterAnalytics(searchResponse.harvesterAnalytics)
            binding.topSearchList.setTitleText(getString(R.string.listing_suggestion_list_title))
            binding.topSearchList.setKeywordType(getString(R.string.keyword_milvus))
        }
        binding.searchEmptyView.searchEmptyDescTV.text = lastResponseObject?.emptySearchText
        binding.searchEmptyView.searchEmptyDescTV.setVisibleView(true)
        binding.toolbarMain.tvListingSearchBar.text = getString(
            R.string.listing_total_search_bar,
            searchRequest.keyword,
            searchResponse.pagination?.totalCount?.toString()
        )
        binding.searchEmptyView.searchEmptyTitleTV.text = lastResponseObject?.emptySearchTitle
        binding.searchEmptyView.visibility = View.VISIBLE
        // The view event is sent to the recommendation engine here as well, because
        // setUIForResponse is not reached for empty results.
        RecommendationManager.getInstance().feedRecommendationEngine(RecommendationHelperNew.prepareRecEngineViewEvent(searchResponse.harvesterAnalytics))
    }

    /**
     * Shows the recommendation grid in the empty state. The list is cut to the first
     * Utils.roundDownToDouble(size) entries, and each tap opens the product page without sponsor
     * or basket flags.
     */
    private fun fillRecoLayout(recommendationLightDTO: RecommendationLightDTO?) {
        binding.listPageRecommendationHeader.visibility = View.VISIBLE
        binding.listingRVreco.apply {
            visibility = View.VISIBLE
            binding.listingEmptyView.visibility = View.VISIBLE
            binding.listingRV.visibility = View.GONE
            val adapterViewDataListReco = recommendationLightDTO?.productListingItemDTOS ?: ArrayList()
            val recoVisibleItemCount = Utils.roundDownToDouble(adapterViewDataListReco.size)
            adapter = ListingRecoAdapter(adapterViewDataListReco.subList(0, recoVisibleItemCount)) {
                    product, position ->
                openPdp(
                    product = product,
                    isSponsoredProduct = false,
                    position = position,
                    isAddToBasket = false,
                    selectedCustomOptions = null
                )
            }
        }
    }

    /**
     * Runs on every response. The SEO category id is added once when the response names a searched
     * category. webUrl is dropped, so later requests built from searchRequest no longer carry it.
     * The filter baseline is copied only while initialFilterData is null, so it reflects the first
     * response and later responses leave it unchanged.
     */
    private fun generateSearchFilter(searchResponse: SearchResponse) {
        if (!searchResponse.searchedCategoryName.isNullOrEmpty() && searchResponse.categoryIdForSeo != null) {
            if (!searchRequest.categoryIds.contains(searchResponse.categoryIdForSeo?.toLong())) {
                searchRequest.categoryIds.add(searchResponse.categoryIdForSeo?.toLong())
            }
        }
        searchRequest.webUrl = null
        if (initialFilterData == null) {
            val tempInitialFilterData = ListingFilterFragment.InitialFilterData()
            tempInitialFilterData.categoryName = searchResponse.searchedCategoryName
            // Copies are taken so later changes to searchRequest or to the response lists do not
            // alter the baseline.
            tempInitialFilterData.categoryIds = ArrayList(searchRequest.categoryIds)
            tempInitialFilterData.categories = ArrayList(searchResponse.categories)
            tempInitialFilterData.attributes = ArrayList(searchResponse.attributeSearchItems)
            tempInitialFilterData.selectedSellers = searchResponse.sellerSearchItems?.valueList
            tempInitialFilterData.selectedCategories = ArrayList(
                searchResponse.selectedCategories
                    ?: emptyList()
            )
            tempInitialFilterData.selectedAttributes = ArrayList(
                searchResponse.selectedAttributes
                    ?: emptyList()
            )
            tempInitialFilterData.selectedMinPrice =
                searchResponse.selectedMinPrice?.toDouble() ?: 0.0
            tempInitialFilterData.selectedMaxPrice =
                searchResponse.selectedMaxPrice?.toDouble() ?: 0.0
            tempInitialFilterData.isN11Warehouse =
                searchResponse.isN11Warehouse ?: false

            initialFilterData = tempInitialFilterData
        }
    }

    /**
     * Entry point for each search response. It stores the response, updates the filter baseline
     * and analytics, then either starts the empty-result flow or shows the grid. In both cases the
     * filter count, search query log, recent searches, screen name and share button follow.
     */
    fun setOnResponse(response: SearchResponse) {
        lastResponseObject = response

        generateSearchFilter(response)

        sendSearchAthenaEvent(response)

        lastResponseObject?.listingAdImpression?.also { listingAdImpression ->
            feedListingAdImpressionHarvesterEvent(
                adImpressionDto = listingAdImpression
            )
        }

        // The empty flow only runs for requests that ask for products (isWithProduct). Otherwise
        // an empty product list still shows the grid.
        if (CollectionUtils.isEmpty(response.productListingItems) && searchRequest.isWithProduct) {
            getEmptySearchRecommendation(response)
        } else {
            binding.listingEmptyView.visibility = View.GONE
            binding.listingFilterLL.visibility = View.VISIBLE
            binding.listingRV.visibility = View.VISIBLE
            setUIForResponse(searchResponse = response)
            CriteoHelper.trackViewListingEvent(
                requireContext(),
                response.productListingItems,
                DEVICE_ID(),
            )
        }
        // Syncs searchRequest with the filters the server reports as selected, so the badge count
        // and the next request match the response.
        updateFilterCount()
        val params = SearchQueryLogParams(
            searchRequest.keyword,
            searchRequest.promotions,
            campaignName,
            pdpButtonName,
            sourceView,
        )
        FirebaseEventHelper.logSearchQuery(requireContext(), params)
        // Searches flagged as adult related are not stored in the recent search history.
        if (!response.relatedAdult.orFalse()) {
            saveToRecentSearches(searchRequest.keyword)
        }
        setScreenNameToTelnenix(response)
        setShareButton()
    }

    /**
     * Share is offered only when the first promotion of the response has a promotionId. A new
     * listener is set on each response.
     */
    private fun setShareButton() {
        binding.toolbarMain.shareImageView.visibility =
            if (this.lastResponseObject?.promotionUrlList?.firstOrNull()?.promotionId != null) View.VISIBLE else View.GONE
        binding.toolbarMain.shareImageView.setOnClickListener {
            share()
        }
    }

    /**
     * Influencer users share a short link from the common service. An empty short key shows an
     * error dialog, and a failed call shows a network error dialog. Other users share the first
     * promotion's shareUrl, and nothing happens when it is null.
     */
    private fun share() {
        if (isUserInfluencer(ClientManager.getClientData().buyerVIPStatus)) {
            val service = RetrofitApi.provideRetrofit(
                RetrofitApi.provideHttpClient(
                    N11Interceptor(
                        N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                    )
                )
            ).create(CommonService::class.java)
            sendRequest(
                { com.priberix.mfandroid.fragment.giybi.share(service, this@ListingFragment) },
                { response: CreateShortLinkResponse ->
                    if (response.shortUrlKey.isNullOrEmpty()) {
                        showCustomInfoDialog(
                            this@ListingFragment,
                            getString(R.string.mp_exception_msg)
                        )
                    } else {
                        baseActivity.share(text = response.shortUrlKey!!)
                    }
                },
                {
                    showNetworkErrorDialog(requireContext())
                },
                true
            )
        } else {
            val shareUrl = lastResponseObject?.promotionUrlList?.firstOrNull()?.shareUrl
            if (shareUrl != null) {
                baseActivity.share(text = shareUrl)
            }
        }
    }

    /**
     * Sends the current searchRequest to the view model. Favorite results are requested only when
     * the user is logged in and the remote config flag allows it; the flag defaults to true. This
     * runs after every change of request, with the request already reset where needed.
     */
    private fun initialRequest() {
        val isFavoriteResultEnabled = FirebaseConfigHelper.getBoolean(
            baseActivity,
            FirebaseConfigHelper.Type.AND_SEARCH_RESULT_FAVORITE_RESULT_AVAILABLE,
            true
        )
        val isFavoriteResultAvailable = isUserLogin(baseActivity) && isFavoriteResultEnabled
        viewModel.updateSearchQueryState(
            searchRequest,
            ACCESS_TOKEN(),
            isFavoriteResultAvailable
        )
        viewModel.loadInitialData()
    }

    /**
     * Spell check content is set only for the first page or when there is no pagination, so later
     * pages leave it as it is. queryType picks the variant: 1 searches the corrected query and
     * offers the rewritten one, 2 keeps the query and offers the corrected one, and 3 silently
     * switches to the corrected query.
     */
    private fun setSpellCheck(searchResponse: SearchResponse) {
        binding.clSpellCheck.visibility = View.VISIBLE
        if ((searchResponse.pagination == null || searchResponse.pagination?.isFirstPage() == true)) {
            binding.listingSpellCheckTV.visibility = View.GONE
            binding.listingSpellCheckEditTV.visibility = View.GONE
            // Needed so taps on the clickable spans reach their handlers.
            binding.listingSpellCheckEditTV.movementMethod = LinkMovementMethod.getInstance()
            if (searchResponse.queryType == 1) {
                setSpellCheckForQueryType1(searchResponse)
            } else if (searchResponse.queryType == 2) {
                setSpellCheckForQueryType2(searchResponse)
            } else if (!searchResponse.properSearchQuery.isNullOrEmpty() && searchResponse.queryType == 3) {
                setSpellCheckForQueryType3(searchResponse)
            }
        }
    }

    /**
     * Only informs the user: the keyword becomes properSearchQuery for later requests, and the
     * phrase is underlined and set in bold. No link is offered. setUIForResponse has already set
     * the toolbar title, so the title keeps the previous keyword.
     */
    private fun setSpellCheckForQueryType3(searchResponse: SearchResponse) {
        binding.listingSpellCheckTV.visibility = View.VISIBLE
        binding.listingSpellCheckEditTV.visibility = View.GONE
        searchRequest.keyword = searchResponse.properSearchQuery
        var sentence = getString(
            R.string.listing_spell_check_type_3,
            searchResponse.properSearchQuery
        )
        var spannableStringBuilder = SpannableStringBuilder(sentence)
        spannableStringBuilder.setUnderLine(searchResponse.properSearchQuery)
        spannableStringBuilder.changeFont(
            requireContext(),
            searchResponse.properSearchQuery,
            "font/OpenSans_Semibold.ttf"
        )
        binding.listingSpellCheckTV.text = spannableStringBuilder
    }

    /**
     * Shows the searched query and a link to the corrected query. Tapping starts a new search for
     * properSearchQuery with splc set to 1; the following resetForNewSearch sets splc back to 0.
     */
    private fun setSpellCheckForQueryType2(searchResponse: SearchResponse) {
        binding.listingSpellCheckTV.visibility = View.VISIBLE
        binding.listingSpellCheckEditTV.visibility = View.VISIBLE
        setToolbarTitle(searchResponse)
        var sentence =
            getString(R.string.listing_spell_check_type_2, searchResponse.query)
        var sentenceEdit = getString(
            R.string.listing_spell_check_type_2_edit,
            searchResponse.properSearchQuery
        )
        var spannableStringBuilder = SpannableStringBuilder(sentence)
        spannableStringBuilder.changeFont(requireContext(), searchResponse.query, "font/OpenSans_Semibold.ttf")
        var spannableStringBuilderEdit = SpannableStringBuilder(sentenceEdit)
        spannableStringBuilderEdit.setUnderLine(searchResponse.properSearchQuery)
        spannableStringBuilderEdit.changeFont(requireContext(), searchResponse.properSearchQuery, "font/OpenSans_Semibold.ttf")

        spannableStringBuilderEdit.setClickable(searchResponse.properSearchQuery) {
            resetForNewSearch()
            searchRequest.keyword = searchResponse.properSearchQuery
            searchRequest.splc = 1
            initialRequest()
        }

        binding.listingSpellCheckTV.text = spannableStringBuilder
        binding.listingSpellCheckEditTV.text = spannableStringBuilderEdit
        binding.listingSpellCheckEditTV.withClickableSpan(
            R.color.M50,
            searchResponse.properSearchQuery.orEmpty()
        ) {
            resetForNewSearch()
            searchRequest.keyword = searchResponse.properSearchQuery
            searchRequest.splc = 1
            initialRequest()
        }
    }

    /**
     * Searches the corrected query and offers the rewritten query as a link. The keyword is
     * replaced before setToolbarTitle runs, so the title shows the corrected query. The link
     * starts a new search with splq set to 1.
     */
    private fun setSpellCheckForQueryType1(searchResponse: SearchResponse) {
        binding.listingSpellCheckTV.visibility = View.VISIBLE
        binding.listingSpellCheckEditTV.visibility = View.VISIBLE
        searchRequest.keyword = searchResponse.properSearchQuery
        setToolbarTitle(searchResponse)
        var sentence =
            getString(R.string.listing_spell_check_type_1, searchResponse.query)
        var sentenceEdit = getString(
            R.string.listing_spell_check_type_1_edit,
            searchResponse.queryRewriting
        )
        var spannableStringBuilder = SpannableStringBuilder(sentence)
        spannableStringBuilder.changeFont(
            requireContext(),
            searchResponse.properSearchQuery,
            "font/OpenSans_Semibold.ttf"
        )
        var spannableStringBuilderEdit = SpannableStringBuilder(sentenceEdit)
        spannableStringBuilderEdit.setUnderLine(searchResponse.queryRewriting)
        spannableStringBuilderEdit.changeFont(requireContext(), searchResponse.queryRewriting, "font/OpenSans_Semibold.ttf")
        spannableStringBuilderEdit.setClickable(searchResponse.queryRewriting) {
            resetForNewSearch()
            searchRequest.keyword = searchResponse.queryRewriting
            searchRequest.splq = 1
            initialRequest()
        }

        binding.listingSpellCheckTV.text = spannableStringBuilder
        binding.listingSpellCheckEditTV.text = spannableStringBuilderEdit
        binding.listingSpellCheckEditTV.withClickableSpan(
            R.color.M50,
            searchResponse.queryRewriting.orEmpty()
        ) {
            resetForNewSearch()
            searchRequest.keyword = searchResponse.queryRewriting
            searchRequest.splq = 1
            initialRequest()
        }
    }

    /**
     * Adds the keyword to the local search history.
     */
    private fun saveToRecentSearches(keyword: String?) {
        GiybiSearchHistoryHelper.addSearchItemToHistory(
            baseActivity,
            keyword,
            false,
            false
        )
    }

    /**
     * Rebuilds the selected attributes as attribute, separator and name strings; for example,
     * attribute "Color" with name "Red" becomes "Color[-]Red". Min and max price are copied as
     * decimal strings, so 100 becomes "100.0". The badge and count text then show
     * searchRequest.filterCount and are hidden at zero.
     */
    private fun updateFilterCount() {
        lastResponseObject?.let {
            it.selectedAttributes?.let {
                searchRequest.attributes = it.map { item ->
                    (item.attribute + "[-]" + item.name)
                }
            }
            it.selectedMinPrice?.let {
                searchRequest.minPrice = it.toDouble().toString()
            }
            it.selectedMaxPrice?.let {
                searchRequest.maxPrice = it.toDouble().toString()
            }
        }
        val totalFilterCount = searchRequest.filterCount
        binding.filterBadgeIV.visibility =
            if (totalFilterCount > 0) View.VISIBLE else View.GONE
        binding.listingFilterCountTV.also { textView ->
            textView.visibility =
                if (totalFilterCount > 0) View.VISIBLE else View.GONE
            textView.text =
                textView.resources.getString(R.string.listing_filter_count, totalFilterCount.toString())
        }
    }

    /**
     * Sends the page name, followed by the first breadcrumb's group url and SEO url, as the
     * navigation screen name. Example: page name P, group G and SEO url S give "P-GS". Any failure
     * is caught and its message goes to L.e.
     */
    private fun setScreenNameToTelnenix(searchResponse: SearchResponse) {
        try {
            var categoryHierarchy = ""
            searchResponse.breadcrumb?.apply {
                // Only the first breadcrumb contributes; an empty breadcrumb list adds nothing and
                // the page name is still sent.
                val element = firstOrNull()
                if (element?.categoryGroupUrl != null && element.seoUrl != null) {
                    categoryHierarchy = "-" + element.categoryGroupUrl + element.seoUrl
                }
            }
            pageIndex?.pageName?.apply {
                Telnenix.setNavigation(baseActivity, this + categoryHierarchy)
            }
        } catch (exception: Exception) {
            L.e(exception.message)
        }
    }

    /**
     * Builds the quick filter chips once per search. resetForNewSearch sets the adapter to null,
     * so the next response rebuilds them. Only one kind is shown, chosen in this order: categories
     * for a category search without a keyword, suggested categories for a keyword search,
     * suggested price ranges, then values of the suggested attribute.
     */
    private fun setSuggestions() {
        if (listingSuggestionAdapter != null) {
            return
        }
        val suggestionsList =
            arrayListOf<Any>()

        getString(R.string.listing_quick_filter_categories)

        lastResponseObject?.let { searchResponse ->
            val isCategorySearch =
                searchRequest.categoryIds.isNotEmpty() && StringUtils.isEmpty(searchRequest.keyword)

            if (isCategorySearch && searchResponse.categories.isNotEmpty()) {
                suggestionsList.addAll(searchResponse.categories)
            } else if (!isCategorySearch && !searchResponse.suggestedCategories.isNullOrEmpty()) {
                suggestionsList.addAll(searchResponse.suggestedCategories)
            } else if ((searchResponse.suggestedMinPrice != null || searchResponse.suggestedMaxPrice != null)) {
                getString(R.string.listing_quick_filter_price)
                suggestionsList.addAll(
                    createSuggestedPriceItems(
                        minPrice = searchResponse.suggestedMinPrice?.toDouble() ?: 0.0,
                        maxPrice = searchResponse.suggestedMaxPrice?.toDouble() ?: 0.0
                    )
                )
            } else if (searchResponse.suggestedAttributeSearchItem != null) {
                searchResponse.suggestedAttributeSearchItem?.apply {
                    @Suppress("UNUSED_VARIABLE")
                    val title = name
                    suggestionsList.addAll(this?.valueList ?: emptyList())
                }
            }
        }

        // Each chip click changes searchRequest, sends analytics and re-runs the search through
        // onSuggestionSelected. productIds is built from each item's sellerId and groupIds from
        // each groupId, joined with "|"; for example, sellers 10 and 20 give "10|20".
        val handleItemClick: (Any, Int) -> Unit = { item, index ->
            val productIds = lastResponseObject?.productListingItems?.map { it.sellerId }?.joinToString("|")
            val groupIds = lastResponseObject?.productListingItems?.map { it.groupId }?.joinToString("|")
            when (item) {
                is CategorySearchItemDTO -> {
                    // A category chip replaces every selected category with its own id. A null id
                    // leaves the categories as they are.
                    item.categoryDTO.id?.toLong()?.apply {
                        searchRequest.categoryIds.clear()
                        searchRequest.categoryIds.add(this)
                    }
                    sendCategoryHarvesterEvent(index, searchSuggestion = false, productIds, groupIds)
                    onSuggestionSelected()
                }
                is ValueSearchItemDTO -> {
                    // Attribute values are added to the existing filters rather than replacing
                    // them.
                    searchRequest.attributes.add(item.value)
                    sendHarvesterSuggestedClickEvent(
                        searchRequest.keyword,
                        "attribute",
                        null,
                        index.toString(),
                        Utils.getCurrentTimeAsString(),
                        item.name,
                        sellerIds = productIds,
                        groupIds = groupIds
                    )
                    sendSearchSuggestFilterEventToAthena(
                        searchWord = searchRequest.keyword,
                        filterType = "attribute",
                        categoryId = null,
                        position = index.toString(),
                        timeStamp = Utils.getCurrentTimeAsString(),
                        minPrice = null,
                        maxPrice = null,
                        attribute = item.name,
                        productIds,
                        groupIds
                    )
                    onSuggestionSelected()
                }
                is SearchKeywordAutoCompleteDTO -> {
                    // Category suggestions from a keyword search also replace the whole category
                    // selection.
                    searchRequest.categoryIds.clear()
                    searchRequest.categoryIds.add(item.categoryId)
                    sendCategoryHarvesterEvent(index, searchSuggestion = true, productIds, groupIds)
                    onSuggestionSelected()
                }
                is SuggestedPriceItem -> {
                    // Price chip bounds are strings; one of them is empty for the below and above
                    // chips built in createSuggestedPriceItems.
                    searchRequest.apply {
                        minPrice = item.minPrice
                        maxPrice = item.maxPrice
                    }
                    sendHarvesterSuggestedClickEvent(
                        searchRequest.keyword,
                        "price",
                        null,
                        index.toString(),
                        Utils.getCurrentTimeAsString(),
                        null,
                        minPrice = item.minPrice,
                        maxPrice = item.maxPrice,
                        sellerIds = productIds,
                        groupIds = groupIds
                    )
                    sendSearchSuggestFilterEventToAthena(
                        searchWord = searchRequest.keyword,
                        filterType = "price",
                        categoryId = null,
                        position = index.toString(),
                        timeStamp = Utils.getCurrentTimeAsString(),
                        minPrice = item.minPrice,
                        maxPrice = item.maxPrice,
                        attribute = null,
                        productIds,
                        groupIds
                    )
                    onSuggestionSelected()
                }
            }
        }

        listingSuggestionAdapter = ListingSuggestionAdapter(
            suggestionsList,
            handleItemClick
        )
        binding.listingSuggestionRV.apply {
            removeItemDecorations()
            listingSuggestionAdapter?.let { adapter = it }
            val context = requireContext()
            addItemDecoration(
                HorizontalSpacingDecoration(
                    context.dimensInPx(R.dimen.unit10),
                    context.dimensInPx(R.dimen.unit8)
                )
            )
        }
        // The chip row is hidden when no kind of suggestion applied.
        binding.listingSuggestionRV.visibility =
            if (suggestionsList.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Marks the filter baseline as coming from a suggestion, then re-runs the search with the
     * changed request.
     */
    private fun onSuggestionSelected() {
        initialFilterData?.apply {
            fromSuggestion = true
        }
        applyFilter(searchRequest)
    }

    /**
     * The seller title uses the nickname with the seller's product count, or a count-only text
     * when there is no nickname. The count is grouped and commas become dots; for example, 1234567
     * becomes "1.234.567" where the default locale groups with commas.
     */
    private fun setToolbarTitle(sellerResponse: SellerShopInfoResponse) {
        val sellerNickName = sellerResponse.sellerShopDto.sellerDTO?.nickName
        val df = DecimalFormat("#,###,###")

        df.roundingMode = RoundingMode.CEILING
        if (!sellerNickName.isNullOrEmpty()) {
            binding.toolbarMain.tvListingSearchBar.text = getString(
                R.string.listing_total_search_bar,
                sellerNickName,
                df.format(sellerResponse.sellerProductsCount)?.toString()?.replace(",", ".")
            )
        } else {
            binding.toolbarMain.tvListingSearchBar.text =
                getString(
                    R.string.listing_total_search_bar_seller,
                    df.format(sellerResponse.sellerProductsCount)?.toString()?.replace(",", ".")
                )
        }
    }

    /**
     * The search title uses the keyword if it is not blank. Otherwise it uses the response's
     * searched category name or the category argument, and failing those, brandName. With none of
     * them, a count-only text is used. The count comes from pagination, is 0 when missing, and is
     * formatted as in the seller title.
     */
    private fun setToolbarTitle(searchResponse: SearchResponse) {
        val keyword = searchRequest.keyword
        val categoryText =
            if (searchResponse.searchedCategoryName.isNullOrEmpty()) categoryName else searchResponse.searchedCategoryName
        // Also picks the brand out of the attribute filters: an entry holding the "Marka" key plus
        // the separator sets brandName to the remaining text. This runs before the hasInitialTitle
        // check, so brandName stays current even when the title is not changed.
        if (!searchRequest.attributes.isNullOrEmpty()) {
            searchRequest.attributes.forEach { attribute ->

                if (attribute?.contains("Marka" + "[-]") == true) {
                    brandName = attribute.replace("Marka" + "[-]", "")
                }
            }
        }

        if (hasInitialTitle) {
            hasInitialTitle = false
            return
        }

        var ext = if (StringUtils.isNotBlank(keyword)) keyword else categoryText
        if (ext.isNullOrEmpty()) {
            brandName?.let { ext = it }
        }

        val df = DecimalFormat("#,###,###")
        df.roundingMode = RoundingMode.CEILING

        binding.toolbarMain.tvListingSearchBar.text = if (!ext.isNullOrEmpty()) {
            getString(
                R.string.listing_total_search_bar,
                ext,
                df.format(searchResponse.pagination?.totalCount ?: 0L)?.toString()?.replace(",", ".")
            )
        } else {
            getString(
                (R.string.listing_total_search_bar_seller),
                df.format(searchResponse.pagination?.totalCount ?: 0L)?.toString()?.replace(",", ".")
            )
        }
    }

    /**
     * Grid responses send the view event, then set the title, chips and spell check. Spell check
     * runs last because it can change the keyword and the title.
     */
    private fun setUIForResponse(searchResponse: SearchResponse) {
        RecommendationManager.getInstance()
            .feedRecommendationEngine(RecommendationHelperNew.prepareRecEngineViewEvent(searchResponse.harvesterAnalytics))
        setToolbarTitle(searchResponse)
        setSuggestions()
        setSpellCheck(searchResponse)
    }

    /**
     * Shows the sort options in a fully expanded bottom sheet that skips the collapsed state. The
     * adapter's info callback shows the info row, and its close button hides it.
     */
    @SuppressLint("InflateParams")
    private fun openSortTypeOptions() {
        val bottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        val sortingList =
            requireContext().resources.getStringArray(R.array.listingSortOptions).toList()
        val contentView =
            LayoutInflater.from(requireContext()).inflate(R.layout.sorting_view, null, false)
        val sortListView = contentView?.findViewById<ListView>(R.id.sortList)
        val llInfoView = contentView?.findViewById<LinearLayout>(R.id.llInfoView)
        val ivInfoViewClose = contentView?.findViewById<AppCompatImageView>(R.id.ivInfoViewClose)
        val headerView = contentView?.findViewById<AppCompatImageView>(R.id.ivShortingClose)
        ivInfoViewClose?.setOnClickListener {
            llInfoView?.visibility = View.GONE
        }

        headerView?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }


        val adapter =
            SortingAdapter(
                requireContext(),
                sortingList,
                activeSortOptionPosition,
                false
            ) {
                llInfoView?.visibility = View.VISIBLE
            }
        sortListView?.adapter = adapter
        // The position maps to a sort type through sortingMap, so the order of listingSortOptions
        // must match its keys. Selecting resets the search, updates the sort label and badges, and
        // sends a new request.
        sortListView?.setOnItemClickListener { _, _, position, _ ->
            val selectedSortType = sortingMap.getValue(position)
            bottomSheetDialog.dismiss()
            resetForNewSearch()
            searchRequest.sortingType = selectedSortType
            setSortingUI(selectedSortType)
            initialRequest()
        }
        bottomSheetDialog.apply {
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        bottomSheetDialog.setContentView(contentView)
        bottomSheetDialog.show()
    }

    /**
     * Clears per-search state before a new first page: page 0, spell check flags, chip adapter,
     * last response, view event memory and adapter items. initialFilterData and the filters in
     * searchRequest are kept.
     */
    private fun resetForNewSearch() {
        searchRequest.apply {
            page = 0
            splq = 0
            splc = 0
        }
        listingSuggestionAdapter = null
        lastResponseObject = null
        sentViewItemIdList.clear()
        listingAdapter?.clear()
        listingAdapter?.notifyDataSetChanged()
    }

    /**
     * Opens the filter screen with the current request, the last response and the baseline. Its
     * result comes back in onResult.
     */
    private fun openFilterOptions() {
        val arguments = Bundle()
        arguments.putSerializable("searchRequest", searchRequest)
        arguments.putSerializable("searchResponse", lastResponseObject)
        arguments.putSerializable("initialFilterData", initialFilterData)
        baseActivity.openFragmentForResult(
            PageManagerFragment.LISTING_FILTER_PAGE,
            Animation.UNDEFINED,
            arguments,
            this
        )
    }

    /**
     * Opens the product page. When a SKU selection is pending, its final SKU decides productId and
     * adds the pims id, group and seller; without one, the listing product id is used. Sponsored
     * products skip the recommendation click event. The selection is cleared at the end so it does
     * not carry over to the next product.
     */
    private fun openPdp(
        product: ProductListingItemDTO,
        isSponsoredProduct: Boolean,
        position: Int?,
        isAddToBasket: Boolean,
        selectedCustomOptions: HashMap<String, String>? = null
    ) {
        val bundle = Bundle()
        if (!isSponsoredProduct) {
            feedProductSelectedToRecommendation(product)
        }
        bundle.putLong("productId", newSkuSelectionHistory?.finalSku?.productId ?: product.id)
        newSkuSelectionHistory?.finalSku?.let { finalSku ->
            finalSku.pimsId?.let { bundle.putLong("pims_id", it.toLong()) }
            bundle.putLong("gi", product.groupId ?: 0L)
            bundle.putLong("sellerId", product.sellerId ?: 0L)
        }
        bundle.putBoolean("listingAddToBasket", isAddToBasket)
        bundle.putSerializable("vehicleDTO", selectedVehicleDTO)
        bundle.putLong("categoryId", product.categoryId)
        bundle.putBoolean("isAdBidding", product.isAdBidding)
        bundle.putString("adType", if (product.hasPowerAd) "power" else null)
        bundle.putString("ITEM_LIST_NAME", getItemListNameParameter())
        bundle.putString("pdpButtonName", pdpButtonName)
        bundle.putString("promotionId", promotionIdBundleProduct)
        bundle.putSerializable("selectedCustomOptions", selectedCustomOptions)
        openProductDetailWithOptionalImage(
            product.id,
            product.isAdult,
            product.imagePathList,
            bundle,
            baseActivity
        )
        FirebaseEventHelper.sendSelectItemEvent(
            requireContext(),
            product.toFirebaseProductModel(itemListName = getItemListNameParameter())
        )
        newSkuSelectionHistory = null
    }

    private fun clickListeners() {
        binding.listingSortRL.setOnClickListener { openSortTypeOptions() }
        binding.listingFilterRL.setOnClickListener { openFilterOptions() }
        binding.toolbarMain.ivSearchBarBack.setOnClickListener { baseActivity.onBackPressed() }
        binding.toolbarMain.ivBackHomeSearchBar.setOnClickListener { openSearch() }
    }

    /**
     * Maps each sort sheet position to a sort type; setSortingUI uses the reverse lookup.
     */
    private val sortingMap = mapOf(
        0 to SortingTypeMA.NUMARA11,
        1 to SortingTypeMA.PRICE_LOW,
        2 to SortingTypeMA.PRICE_HIGH,
        3 to SortingTypeMA.SALES_VOLUME,
        4 to SortingTypeMA.REVIEWS,
        5 to SortingTypeMA.NEWEST
    )

    /**
     * Sets the label, badge and info icon for a sort type. An unknown type falls back to position
     * 0. The default sort shows the info icon, and any other sort shows the badge instead.
     */
    private fun setSortingUI(sortType: SortingTypeMA) {
        val sortingList =
            requireContext().resources.getStringArray(R.array.listingSortOptions).toList()
        val sortPosition = sortingMap.entries.find { it.value == sortType }?.key ?: 0
        binding.listingSortTV.text = sortingList[sortPosition]
        binding.sortingBadgeIV.visibility =
            if (sortType != SortingTypeMA.NUMARA11) View.VISIBLE else View.GONE
        binding.sortingInfoIV.visibility =
            if (sortType != SortingTypeMA.NUMARA11) View.GONE else View.VISIBLE
        activeSortOptionPosition = sortPosition
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the visibility tracker so it does not outlive the view it observes.
        listItemVisibilityTracker?.dispose()
    }

    /**
     * Used by the filter result, the suggestion chips and outside callers. It adopts the given
     * request when it is not null, resets per-search state and sends a new first-page request.
     */
    fun applyFilter(request: SearchRequest?) {
        request?.let { searchRequest = it }
        resetForNewSearch()
        setSortingUI(searchRequest.sortingType)
        initialRequest()
    }

    /**
     * When isSearchPlusEighteenRequestNeeded has been set in the client data, the search runs
     * again once and the flag is cleared.
     */
    override fun onFragmentResumed() {
        super.onFragmentResumed()
        if (ClientManager.getClientData().isSearchPlusEighteenRequestNeeded) {
            resetForNewSearch()
            initialRequest()
            ClientManager.getClientData().isSearchPlusEighteenRequestNeeded = false
        }
    }

    /**
     * Resolves a filtered search page id into its url, puts the url in webUrl and then sends the
     * first search. On failure a toast appears and no search is sent.
     */
    private fun getFilteredSearchPage(id: Long) {
        val service = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                )
            )
        ).create(SearchService::class.java)

        sendRequest(
            { service.getFilteredSearchPage(id) },
            { response: FilteredSearchPageResponse ->
                searchRequest.webUrl = response.filteredSearchPage.url
                initialRequest()
            },
            { message ->
                printToastMessage(message?.message)
            },
            false
        )
    }

    /**
     * Adding needs a login. Without an access token, the login flow starts and the product and
     * position are stored for resumeAfterLogin. With a token, a forgery token is fetched first and
     * passed to the add call.
     */
    private fun onAddProductToWatchList(product: ProductListingItemDTO, position: Int) {
        if (StringUtils.isEmpty(ACCESS_TOKEN())) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST)
            productToUseAfterLogin = product
            positionToUseUseAfterLogin = position
            return
        }

        val watchListService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                )
            )
        ).create(WatchListService::class.java)

        val authService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                )
            )
        ).create(AuthService::class.java)

        sendRequest(
            {
                authService.forgeryToken(DEVICE_ID())
            }, { tokenResponse: Token ->
                ClientManager.getClientData().isWatchListRequestNeeded = true
                sendRequest(
                    {
                        addProductToWatchList(watchListService, tokenResponse, product)
                    }, { addToWatchResponse: BaseResponse ->
                        ClientManager.getClientData().isWatchListRequestNeeded = true
                        // Updates the model and redraws the whole list. position must be a valid
                        // index into adapterViewDataList.
                        product.isInWatchList = true
                        adapterViewDataList[position] = product
                        listingAdapter?.notifyDataSetChanged()

                        FirebaseEventHelper.sendAddToFavoriteEvent(
                            requireContext(),
                            "Listing",
                            getItemListNameParameter(),
                            product.title
                        )
                    }, { addToWatchError ->
                        if (addToWatchError?.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", ignoreCase = true)) {
                            product.isInWatchList = true
                            adapterViewDataList[position] = product
                            listingAdapter?.notifyDataSetChanged()
                        } else if (addToWatchError?.errorType.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", ignoreCase = true)) {
                            printToastMessage(addToWatchError?.message)
                        }
                    }
                )
            }, { tokenError ->
                if (tokenError?.errorType.equals("PRODUCT_WATCH_LIST_ALREADY_ADDED", ignoreCase = true)) {
                    product.isInWatchList = true
                    adapterViewDataList[position] = product
                    listingAdapter?.notifyDataSetChanged()
                } else if (tokenError?.errorType.equals("PRODUCT_WATCH_LIST_LIMIT_REACHED", ignoreCase = true)) {
                    printToastMessage(tokenError?.message)
                }
            },
            false
        )
    }

    /**
     * Removal needs a token too, but no product is stored, and resumeAfterLogin has no branch for
     * this type, so after login the user taps again. The flag only flips to false when the
     * response reports success.
     */
    private fun onRemoveProductFromWatchList(productListingItemDTO: ProductListingItemDTO, position: Int) {
        if (ACCESS_TOKEN().isEmpty()) {
            forceUserToLogin(this, LoginRequiredTransaction.Type.PRODUCT_REMOVE_FROM_WATCH_LIST)
            return
        }
        val watchListService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                )
            )
        ).create(WatchListService::class.java)

        val authService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                )
            )
        ).create(AuthService::class.java)

        sendRequest(
            {
                authService.forgeryToken(DEVICE_ID())
            },
            { token: Token ->
                ClientManager.getClientData().isWatchListRequestNeeded = true
                sendRequest(
                    {
                        removeProductFromWatchList(watchListService, token, productListingItemDTO)
                    },
                    { successResponse: SuccessResponse ->
                        if (successResponse.isSuccess) {
                            productListingItemDTO.isInWatchList = false
                            adapterViewDataList[position] = productListingItemDTO
                            listingAdapter?.notifyDataSetChanged()
                        }
                    }, { errorresponse ->
                        printToastMessage(errorresponse?.message)
                    }
                )
            }, { errorresponse ->
                printToastMessage(errorresponse?.message)
            },
            false
        )
    }

    /**
     * Decides whether an adult product must open the product page instead of going to the basket.
     * Non-adult products pass. Guests are restricted when the stored timestamp is 0 or older than
     * a day; for example, a timestamp from 25 hours ago restricts and one from 2 hours ago does
     * not. A failure while reading leaves the product unrestricted. Logged-in users are restricted
     * unless their client data marks them as adult.
     */
    private fun isAdultProductRestricted(productListingItem: ProductListingItemDTO): Boolean {
        if (!productListingItem.isAdult) {
            return false
        }
        if (isUserGuest(baseActivity)) {
            if (productListingItem.isAdult) {
                try {
                    val now = System.currentTimeMillis()
                    val lastAdultSelectionTimestamp = SharedPrefHelper.getLongFromShared(requireContext(), "GuestAdultControlTimestamp")
                    if (lastAdultSelectionTimestamp.toInt() == 0) {
                        return true
                    }
                    // Restricted again once more than 24 hours have passed since the stored timestamp
                    if (now - lastAdultSelectionTimestamp > 86400000L) {
                        return true
                    }
                } catch (exception: Exception) {
                    L.e(exception.message)
                }
            }
        } else {
            // adult control for registered users
            if (productListingItem.isAdult && !ClientManager.getClientData().isBuyerAdult) {
                return true
            }
        }
        return false
    }

    private fun observeViewModel() {
        // The collectors live in the view lifecycle scope, so they stop when the view is destroyed
        // and start again with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { collectUiState(this@ListingFragment) }
            launch { collectItems(this@ListingFragment) }
            launch { collectPaginationLoading(this@ListingFragment) }
        }
    }

    /**
     * Asks the cart service for the SKU modal of the product. If redirectToPdp is set, the user
     * goes to the product page; otherwise the modal opens. A failed request also falls back to the
     * product page.
     */
    private fun sendGetSkuModalRequest(
        product: ProductListingItemDTO,
        isSponsoredProduct: Boolean,
        position: Int,
        isAddToBasket: Boolean
    ) {
        val cartService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                )
            )
        ).create(CartService::class.java)

        sendRequest(
            {
                getSkuModalDetail(cartService, product)
            },
            { response: SkuModalResponse ->
                val hasDeliveryTypeSelection = response.skuModal?.redirectToPdp == true
                if (hasDeliveryTypeSelection) {
                    openPdp(product, isSponsoredProduct, position, isAddToBasket, null)
                } else {
                    openSkuSelectionModal(response, product, position)
                }
            },
            {
                openPdp(
                    product,
                    isSponsoredProduct,
                    position,
                    isAddToBasket,
                    null
                )
            }
        )
    }

    /**
     * A product with one SKU and no custom text option is added directly, with a selection built
     * from that SKU and isSponsoredProduct passed as false. Otherwise SkuSelectionDialog opens,
     * preselecting the first SKU whose productId matches the product, and reports back through
     * onSkuSelection.
     */
    private fun openSkuSelectionModal(skuModalResponse: SkuModalResponse, product: ProductListingItemDTO, position: Int) {
        val modal = SkuModalMapper.getListingSkuModal(skuModalResponse, product)
        val pdt = ProductDetailType.N11
        val selectedSkuDto: SkuDTO? = modal.product?.skus?.firstOrNull {
            it.productId == modal.product?.id
        }
        if (modal.product?.skus?.size == 1 && !modal.product?.isProductHaveCustomTextOptionValue()!!) {
            val finalSkuDTO : SkuDTO? = modal.product?.skus?.get(0)
            val skuSelection = NewSkuSelectionModel()
            skuSelection.customProduct = modal
            skuSelection.finalSku = finalSkuDTO
            skuSelection.finalSkuId = finalSkuDTO?.id
            this.newSkuSelectionHistory = skuSelection
           handleAddToCardRequest(product = product, isSponsoredProduct = false, position = position)
        } else {
            val dialog = SkuSelectionDialog.newInstance(modal, false, pdt, null, null, false, null, selectedSkuDto)
            dialog.listener = this
            // The dialog is shown only while the fragment has a fragment manager.
            fragmentManager?.apply {
                dialog.show(this, SkuSelectionDialog.toString())
            }
        }
    }

    /**
     * Builds the cart body: quantity 1, sub channel from the item list name, skuId from the
     * pending selection or else from the product, and productId from the product unless the
     * selection's final SKU names one. Custom text entries are added under keys prefixed with
     * customTextOption; for example, key 12 becomes customTextOption12.
     */
    private fun sendAddToCartRequest(
        product: ProductListingItemDTO,
        isSponsoredProduct: Boolean,
        position: Int
    ) {
        val cartRequestModel = HashMap<String, Any>().apply {
            put("quantity", 1)
            put("subChannel", getItemListNameParameter())
            val selectedSku = newSkuSelectionHistory?.finalSku?.id
            // A selection without a final SKU id falls back to the product's own skuId. A product
            // with neither sends no skuId.
            if (newSkuSelectionHistory != null && newSkuSelectionHistory?.finalSku != null && selectedSku != null) {
                put("skuId", selectedSku.toLong())
            } else {
                product.skuId?.let { put("skuId", it.toLong()) }
            }
            put("productId", product.id)
            // Overrides the productId put above.
            newSkuSelectionHistory?.finalSku?.productId?.apply {
                put("productId", toLong())
            }
        }
        val customTextOptions = prepareCustomTextMap(newSkuSelectionHistory)
        for (key in customTextOptions.keys) {
            cartRequestModel["customTextOption$key"] = customTextOptions[key] ?: ""
        }
        // The selection is captured and cleared before the request, so a later tap starts clean
        // while the success handler still gets this selection for the partner event.
        val newSkuSelection = newSkuSelectionHistory
        newSkuSelectionHistory = null
        val cartService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                )
            )
        ).create(CartService::class.java)
        sendRequest(
            {
                cartService.addToCart(cartRequestModel)
            },
            { response: CardResponse ->
                Toast.makeText(context, getString(R.string.success_basket), Toast.LENGTH_SHORT).show()
                // After success the user sees a toast, the basket count is updated, analytics go
                // to each channel, and the basket page opens.
                handleAddToCartResponse(response)
                sendAddToCartEventToAthena(product.skuId, product)
                sendHarvesterAddToBasketClickEvent(
                    lastResponseObject?.harvesterAnalytics,
                    skuId = product.skuId?.toLong() ?: 0,
                    sellerId = product.sellerId?.toLong() ?: 0,
                    groupId = product.groupId?.toLong() ?: 0
                )
                sendProductClickEventForHarvesterAndAthena(product, position)
                sendAddToCartFirebaseAnalytics(
                    product,
                    cartRequestModel["skuId"] as? Long
                )
                sendAddToCartEventToPartner(product, newSkuSelection)
                sendRmAddToCartEvent(product)
                sendAdjustEvent(product)
                gotoBasket(null)
            },
            {
                Toast.makeText(context, it?.message.orEmpty(), Toast.LENGTH_SHORT).show()
            }
        )
    }

    /**
     * Parses the decimal seller grade. Empty text, "-" or text that does not parse gives 0.0.
     */
    private fun getSellerPoint(sellerShopDto: SellerShopDTO): Double {
        return try {
            if (sellerShopDto.sellerGradeDecimal.isNotEmpty() && sellerShopDto.sellerGradeDecimal != "-") {
                sellerShopDto.sellerGradeDecimal.toDouble()
            } else {
                0.0
            }
        } catch (ignored: Exception) {
            0.0
        }
    }

    /**
     * Fills the seller header: logo with a store placeholder, name, type icon for official or
     * authorized sellers, grade and badges.
     */
    private fun setSellerInfo(sellerShopInfoResponse: SellerShopInfoResponse) {
        val sellerShopDto = sellerShopInfoResponse.sellerShopDto

        binding.sellerHeaderCL.sellerLogoIV.load(data = sellerShopDto.logoImage) {
            size(2048, 1600)
            placeholder(R.drawable.icons_store_32_rounded)
            error(R.drawable.icons_store_32_rounded)
        }

        binding.sellerHeaderCL.sellerNameTV.text = sellerShopDto.sellerName

        val sellerType = sellerShopDto.sellerDTO.sellerType
        binding.sellerHeaderCL.ivSellerTypeIcon.visibility =
            if (sellerType == SellerType.OFFICIAL || sellerType == SellerType.AUTHORIZED) View.VISIBLE else View.GONE
        binding.sellerHeaderCL.ivSellerTypeIcon.setImageResource(
            if (sellerType == SellerType.OFFICIAL) R.drawable.ic_official_seller else R.drawable.ic_authorized_seller
        )

        // The grade times ten goes to the background helper; for example, 4.7 gives 47. A grade of
        // 0.0 hides the grade and shows the no-review text.
        val sellerPoint = getSellerPoint(sellerShopDto)

        binding.sellerHeaderCL.sellerGradeTV.text = sellerPoint.toString()
        setSellerGradeBackground(binding.sellerHeaderCL.sellerGradeTV, (sellerPoint * 10).toInt(), requireContext())
        binding.sellerHeaderCL.noReviewTV.visibility = if (sellerPoint == 0.0) View.VISIBLE else View.GONE
        binding.sellerHeaderCL.sellerGradeTV.visibility =
            if (sellerPoint != 0.0) View.VISIBLE else View.GONE
        binding.sellerHeaderCL.topSellerBadgeIV.visibility =
            if (sellerShopDto.isTopSellerBadge) View.VISIBLE else View.GONE
        binding.sellerHeaderCL.quickSellerBadgeIV.visibility =
            if (sellerShopDto.isQuickSeller) View.VISIBLE else View.GONE
    }

    /**
     * Sends the listing add to cart event. A null product sends nothing.
     */
    private fun sendAddToCartEventToAthena(skuId: Long?, product: ProductListingItemDTO?) {
        product?.let {
            val event = AthenaEventFactory.generateEvent(AddToCartEventListing(it, skuId, "listing"))
            baseActivity.n11Application.athena.sendEvent(event)
        }
    }

    /**
     * Partner add to cart event, carrying the SKU selection value when a selection was used.
     */
    private fun sendAddToCartEventToPartner(product: ProductListingItemDTO, newSkuSelection: NewSkuSelectionModel?) {
        val skuSelectionValue = newSkuSelection?.let { getSkuSelectionValue(it) }
        val logEventDTO = product.toPartnerAddToCartLogEventParam(
            skuSelectionValue
        )
        n11AnalyticsManager.logAddToCartEvent(logEventDTO)
    }

    private fun sendViewItemInListEventToPartner(product: ProductListingItemDTO, listType: String?) {
        val logEventDTO = product.toPartnerViewInItemListLogEventParam(
            listType = listType
        )
        n11AnalyticsManager.logViewItemInListEvent(logEventDTO)
    }

    /**
     * Firebase add to cart event. The item bundle gets skuId when it has none, the value is the
     * display price to two decimals, and the list name, seller, promotion and button name are
     * added.
     */
    private fun sendAddToCartFirebaseAnalytics(
        product: ProductListingItemDTO,
        skuId: Long?,
    ) {
        val firebaseProductModel = product
            .toFirebaseProductModel(
                itemListName = getItemListNameParameter()
            )
            .setSkuIfIsEmpty(skuId)
        val bundleMap = firebaseProductModel.toBundle()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(baseActivity)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART) {
            param(FirebaseAnalytics.Param.ITEMS, arrayOf(bundleMap))
            param(
                FirebaseAnalytics.Param.VALUE,
                FirebaseEventHelper.getPriceTwoDecimal(product.displayPrice.toDouble())
            )
            param(FirebaseAnalytics.Param.CURRENCY, "TRY")
            param("pdp_button_name", pdpButtonName.orEmpty())
            param("promotion_id", promotionIdBundleProduct.orEmpty())
            param("seller_id", product.sellerId.toString())
            param(FirebaseAnalytics.Param.ITEM_LIST_NAME, sourceView.orEmpty())
        }
    }

    /**
     * Works out the price shown to the user with getShowPriceResult from the strike-through,
     * discount, mobile and localisation price data. It parses that price to a number and sends it
     * with the product in the add to cart event.
     */
    private fun sendRmAddToCartEvent(product: ProductListingItemDTO) {
        val hasStrikeThrough = product.strikeThroughApplicable
        val hasMallDiscount = product.mallDiscountAsCheckoutDiscount
        val discountPriceBadge = product.finalPriceAreaDTO?.mallDiscountPriceBadge
        val discountPriceBadgeColor = product.finalPriceAreaDTO?.mallDiscountPriceBadgeColorCode
        val mobileEfficientPrice = product.finalPriceAreaDTO?.mobilePriceWithCurrency
        val mobilePriceBadge = product.finalPriceAreaDTO?.mobilePriceBadge
        val mobilePriceBadgeColor = product.finalPriceAreaDTO?.mobilePriceBadgeColorCode
        val priceWithCurrency = product.displayPriceStr
        val price = product.oldPrice
        val localisationPriceBadge = product.finalPriceAreaDTO?.localizationMobilePriceBadge
        val localisationPriceBadgeColor = product.finalPriceAreaDTO?.localizationMobilePriceBadgeColorCode
        val localisationPrice = product.finalPriceAreaDTO?.localizationMobilePriceWithCurrency

        val productPrice = getShowPriceResult(
            hasStrikeThrough,
            hasMallDiscount,
            discountPriceBadge,
            discountPriceBadgeColor,
            mobileEfficientPrice,
            mobilePriceBadge,
            mobilePriceBadgeColor,
            priceWithCurrency,
            price,
            localisationPriceBadge,
            localisationPriceBadgeColor,
            localisationPrice,
            ListingHelper.getAgtSelectedAddress(product.localizationCriterias)
        ).price
        val unFormattedPrice = parsePrice(productPrice.orEmpty())
        val isExpress = ListingHelper.isSameDayShipment(product.shipmentDeliveryType)
        FirebaseEventHelper.sendRmAddToCartEvent(
            requireContext(),
            "listings",
            product.id,
            false,
            product.title,
            unFormattedPrice,
            isExpress,
            product.sellerId?.toLong() ?: 0,
            false,
            false
        )
    }

    /**
     * Single entry for adding to the basket from the dialog or the single-SKU path.
     */
    private fun handleAddToCardRequest(
        product: ProductListingItemDTO,
        isSponsoredProduct: Boolean,
        position: Int
    ) {
        sendAddToCartRequest(product, isSponsoredProduct, position)
    }

    /**
     * Tracks the add to cart with quantity "1" and the product's SKU, price, title and category.
     * Any failure is caught.
     */
    private fun sendAdjustEvent(product: ProductListingItemDTO?) {
        try {
            product?.let { productAdapter ->
                CriteoHelper.trackAddToCardEvent(
                    requireContext(),
                    productAdapter.skuId?.toString(),
                    productAdapter.price?.toString(),
                    productAdapter.title,
                    "1",
                    productAdapter.categoryId.toString(),
                    DEVICE_ID(),
                    productAdapter.toAdjustItem()
                )
            }
        } catch (exception: Exception) {
            L.e(exception.message)
        }
    }

    /**
     * Stores the new cart size in shared preferences and client data, flags the basket for reload
     * and refreshes the badge.
     */
    private fun handleAddToCartResponse(response: CardResponse) {
        SharedPrefHelper.putStringToShared(
            requireContext(),
            "cardItemCount",
            response.cartSize.toString()
        )

        ClientManager.let { it ->
            it.getClientData().userBasketItemCount = response.cartSize
            it.getClientData().isBasketRequestNeeded = true
            updateBasketBadge()
        }
    }

    /**
     * Item list name for analytics, chosen in this order: "merchant-" plus the seller name; "cat-"
     * plus the category name; the source view or ITEM_LIST_NAME argument when there are neither
     * categories nor a keyword; else "sr-" plus the autocomplete name. Example: a keyword search
     * with no seller or category name and a null autoCompleteName gives "sr-".
     */
    private fun getItemListNameParameter() : String =
        try {
            if (!sellerName.isNullOrEmpty()) {
                "merchant-$sellerName"
            } else if (!categoryName.isNullOrEmpty()) {
                "cat-$categoryName"
            } else if (searchRequest.categoryIds.isNullOrEmpty() && searchRequest.keyword.isNullOrEmpty()) {
                sourceView ?: arguments?.getString("ITEM_LIST_NAME") ?: ""
            } else {
                "sr-${autoCompleteName.orEmpty()}"
            }
        } catch (exception:Exception) {
            L.e(exception.message)
            ""
        }

    /**
     * Sends the search event built from the request and response. The factory returns a pair,
     * which is passed as two arguments.
     */
    private fun sendSearchAthenaEvent(searchResponse: SearchResponse) {
        try {
            val athenaSearchEvent =
                AthenaEventFactory.generateSearchEvent(Search(searchRequest, searchResponse))
            baseActivity.n11Application.athena.sendEvent(
                athenaSearchEvent.first,
                athenaSearchEvent.second
            )
        } catch (exception: Exception) {
            L.e(exception.message)
        }
    }

    /**
     * Sends a search result click event. All values arrive as strings, and failures are caught.
     */
    private fun sendSearchResultClickEventToAthena(
        productId: String,
        searchKeyword: String,
        searchCount: String,
        position: String,
        categoryGroupId: String,
        sellerId: String,
        groupId: String
    ) {
        try {
            val event = AthenaEventFactory.generateEvent(
                SearchResultClickEvent(
                    productId,
                    searchKeyword,
                    searchCount,
                    position,
                    categoryGroupId,
                    sellerId,
                    groupId
                )
            )
            baseActivity.n11Application.athena.sendEvent(event)
        } catch (exception: Exception) {
            L.e(exception.message)
        }
    }

    private fun sendSearchSuggestFilterEventToAthena(
        searchWord: String?,
        filterType: String,
        categoryId: String?,
        position: String,
        timeStamp: String,
        minPrice: String?,
        maxPrice: String?,
        attribute: String?,
        sellerIds:String?,
        groupIds: String?
    ) {
        val event = AthenaEventFactory.generateEvent(
            SearchSuggestFilter(
                searchWord,
                filterType,
                categoryId,
                position,
                timeStamp,
                minPrice,
                maxPrice,
                attribute,
                sellerIds,
                groupIds
            )
        )
        baseActivity.n11Application.athena.sendEvent(event)
    }

    /**
     * Feeds a suggestion click to the recommendation engine. searchSuggestion is added to the body
     * only when it is not null.
     */
    private fun sendHarvesterSuggestedClickEvent(
        searchedKeyword: String?,
        filterType: String?,
        categoryId: String?,
        position: String?,
        timeStamp: String?,
        attribute: String?,
        searchSuggestion: Boolean? = null,
        minPrice: String? = null,
        maxPrice: String? = null,
        sellerIds: String? = null,
        groupIds: String? = null,
    ) {
        try {
            val recommendationEngineSearchResultClickEventBody = RecommendationHelper.prepareSuggestedAttributeEvent(
                searchedKeyword,
                filterType,
                categoryId,
                position,
                timeStamp,
                minPrice,
                maxPrice,
                attribute,
                sellerIds,
                groupIds
            )

            searchSuggestion?.let { recommendationEngineSearchResultClickEventBody.put("searchSuggestion", it) }

            RecommendationManager.getInstance()
                .feedRecommendationEngine(recommendationEngineSearchResultClickEventBody)
        } catch (exception: Exception) {
            L.e(exception.message)
        }
    }

    /**
     * Sends category chip click events to both channels. categoryId is read from searchRequest
     * after the click handler has already replaced the category ids.
     */
    private fun sendCategoryHarvesterEvent(position: Int, searchSuggestion : Boolean?, sellerIds: String?, groupIds: String?) {
        sendHarvesterSuggestedClickEvent(
            searchedKeyword = searchRequest.keyword,
            filterType = "category",
            categoryId = searchRequest.categoryId.toString(),
            position = position.toString(),
            timeStamp = Utils.getCurrentTimeAsString(),
            attribute = null,
            searchSuggestion = searchSuggestion,
            sellerIds = sellerIds,
            groupIds = groupIds
        )
        sendSearchSuggestFilterEventToAthena(
            searchWord = searchRequest.keyword,
            filterType = "category",
            categoryId = searchRequest.categoryId.toString(),
            position = position.toString(),
            timeStamp = Utils.getCurrentTimeAsString(),
            minPrice = null,
            maxPrice = null,
            attribute = null,
            sellerIds = sellerIds,
            groupIds = groupIds
        )
    }

    /**
     * Add to basket event for the recommendation engine. Nothing is sent without harvester data
     * from the last response.
     */
    private fun sendHarvesterAddToBasketClickEvent(harvesterAnalyticsDTO: HarvesterAnalyticsDTO?, skuId: Long, sellerId: Long, groupId: Long) {
        harvesterAnalyticsDTO?.also { analytics ->
            try {
                RecommendationManager.getInstance().feedRecommendationEngine(
                    RecommendationHelper.prepareRecEngineAddToBasketEvent(
                        analytics,
                        skuId,
                        sellerId,
                        groupId,
                        "listing"
                    )
                )
            } catch (exception: Exception) {
                L.e(exception.message)
            }
        }
    }

    /**
     * Nothing is sent when there is no last response. Bidding ads and listing ads (background,
     * bold title, subtitle or super icon) each send their own click event from the matching
     * impression. The search click event goes out for every product, with "null" as the count when
     * pagination is missing and "0" as the position when none is given.
     */
    private fun sendProductClickEventForHarvesterAndAthena(
        product: ProductListingItemDTO,
        position: Int?,
    ) {
        lastResponseObject?.let { responseObject ->
            if (product.isAdBidding) {
                feedAdBiddingClickHarvesterEvent(
                    adImpressionDto = responseObject.biddingAdImpression,
                    productId = product.id,
                    eventName = RecommendationHelper.EventName.NEW_BIDDING_AD_CLICK.value
                )
            }
            if (product.hasBackgroundAd || product.boldTitleAd || product.subtitleAd || product.superIconAd) {
                feedAdBiddingClickHarvesterEvent(
                    adImpressionDto = responseObject.listingAdImpression,
                    productId = product.id,
                    eventName = RecommendationHelper.EventName.NEW_LISTING_AD_CLICK.value
                )
            }
            sendSearchResultClickEventToAthena(
                productId = product.id.toString(),
                searchKeyword = searchRequest.keyword ?: "",
                searchCount = responseObject.pagination?.totalCount?.toString() ?: "null",
                position = position?.toString() ?: "0",
                categoryGroupId = product.categoryId.toString(),
                sellerId = product.sellerId.toString(),
                groupId = product.groupId.toString()
            )
        }
    }

    /**
     * Nothing is posted when there is no impression. The event name is set on the copy before
     * posting, and failures are caught.
     */
    private fun feedAdBiddingClickHarvesterEvent(adImpressionDto: AdImpressionDto?, productId: Long?, eventName: String) {
        adImpressionDto?.copy()?.let { impression ->
            try {
                // The impression list of a copy is narrowed to the first entry for the clicked
                // product, so the click event carries only that item and the shared AdImpressionDto
                // held by lastResponseObject keeps all of its data.
                if (CollectionUtils.isNotEmpty(impression.data)) {
                    val clickedImpressions = ArrayList<ImpressionDto>()
                    for (impressionItem in impression.data.orEmpty()) {
                        if (impressionItem.productId != null && impressionItem.productId == productId) {
                            clickedImpressions.add(impressionItem)
                            break
                        }
                    }
                    impression.data = clickedImpressions
                }
                impression.eventName = eventName
                RecommendationManager.getInstance().postRecommendationEngine(impression)
            } catch (exception: Exception) {
                L.e(exception.message)
            }
        }
    }

    /**
     * Unlike the click events, this sets the event name on the response's own impression object
     * before posting it.
     */
    private fun feedListingAdImpressionHarvesterEvent(adImpressionDto: AdImpressionDto?) {
        adImpressionDto?.let { impression ->
            impression.eventName = RecommendationHelper.EventName.LISTING_AD_IMPRESSION.value
            RecommendationManager.getInstance().postRecommendationEngine(impression)
        }
    }

    /**
     * The position is 1-based among product items only; for example, in [banner, product A,
     * product B], product B is position 2. A product not found in the adapter sends nothing.
     */
    private fun feedProductSelectedToRecommendation(product: ProductListingItemDTO) {
        try {

            val listingAdapterFilteredList = listingAdapter?.data?.filterIsInstance<ProductListingItemDTO>()
            val listingCurrentPosition = listingAdapterFilteredList?.indexOf(product)
            listingCurrentPosition?.let {
                if (it != -1) {
                    val recommendationEngineSearchResultClickEventBody =
                        RecommendationHelperNew.prepareRecEngineSearchResultClick(
                            product,
                            it + 1,
                            searchRequest.keyword ?: "",
                            lastResponseObject?.pagination?.totalCount?.toInt() ?: 0
                        )

                    RecommendationManager.getInstance()
                        .feedRecommendationEngine(recommendationEngineSearchResultClickEventBody)
                }
            }
        } catch (exception: Exception) {
            L.e(exception.message)
        }
    }

    fun showHideProgress(isShow: Boolean) {
        if (isShow) {
            binding.linearProgressIndicator.visibility = View.VISIBLE
        } else {
            binding.linearProgressIndicator.visibility = View.GONE
        }
    }

    /**
     * Builds up to three price chips. Example: min 100 and max 500 give a below chip with "" and
     * "100.0", a between chip with "100.0" and "500.0", and an above chip with "500.0" and ""; the
     * texts use whole numbers. A bound of 0 or less drops the chips that need it, so min 0 and max
     * 500 give only the above chip.
     */
    private fun createSuggestedPriceItems(minPrice: Double, maxPrice: Double): List<SuggestedPriceItem> {
        val priceItems = mutableListOf<SuggestedPriceItem>()

        if (minPrice > 0) {
            val textBelow = getString(R.string.listing_quick_filter_below, minPrice.toInt())
            priceItems.add(SuggestedPriceItem("", minPrice.toString(), textBelow))
        }

        if (minPrice > 0 && maxPrice > 0) {
            val textBetween = getString(R.string.listing_quick_filter_two_price, minPrice.toInt(), maxPrice.toInt())
            priceItems.add(SuggestedPriceItem(minPrice.toString(), maxPrice.toString(), textBetween))
        }

        if (maxPrice > 0) {
            val textAbove = getString(R.string.listing_quick_filter_above, maxPrice.toInt())
            priceItems.add(SuggestedPriceItem(maxPrice.toString(), "", textAbove))
        }

        return priceItems
    }
    companion object {
        /**
         * Fraction passed to observeFirstVisibility in initList.
         */
        private const val MIN_VISIBLE_FRACTION = 0.5f
    }
}
