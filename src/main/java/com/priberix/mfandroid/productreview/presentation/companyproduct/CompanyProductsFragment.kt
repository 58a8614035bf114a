/*
 * Shows one seller's products in a two-column grid, with sorting, filtering, paging, watch-list
 * and add-to-basket actions. In onCreate it hands the seller id from its arguments to
 * CompanyProductsViewModel. Once the view exists, initRecyclerView wires the adapter's click
 * callbacks, and initObservers starts collectors that pass this fragment to helper observer
 * classes. Sort and filter choices clear the list, update the view model's sort type or search
 * request, and then call search, which adds a remote-config flag and the login state. Paging
 * depends on isLoadingProgressBar, which only showHideProgress sets, and on the current page held
 * in uiState. AboutSellerViewModel is scoped to the parent fragment, so it is shared with that
 * fragment.
 */
package com.priberix.mfandroid.productreview.presentation.companyproduct

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.filter.SortingAdapter
import com.priberix.mfandroid.adapter.giybi.listing.ListingAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.databinding.FragmentCompanyProductsBinding
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.giybi.GiybiProductGroupingFragment
import com.priberix.mfandroid.fragment.giybi.listingFragment.SearchListingRepositoryImpl
import com.priberix.mfandroid.fragment.product.SkuSelectionDialog
import com.priberix.mfandroid.interfaces.LoginRequiredTransaction
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.FlowManager
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserGuest
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mappers.toPartnerAddToCartLogEventParam
import com.priberix.mfandroid.mdomains.dto.giybi.FilterResultModel
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import com.priberix.mfandroid.mdomains.dto.sku.NewSkuSelectionModel
import com.priberix.mfandroid.mdomains.enums.SortingTypeMA
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.productreview.data.ProductReviewRepositoryImpl
import com.priberix.mfandroid.productreview.data.mapper.AddReviewUiModelMapperImpl
import com.priberix.mfandroid.productreview.data.mapper.MyReviewsUiModelMapperImpl
import com.priberix.mfandroid.productreview.data.repository.BasketRepositoryImpl
import com.priberix.mfandroid.productreview.data.repository.ProductRepositoryImpl
import com.priberix.mfandroid.productreview.data.source.ProductReviewService
import com.priberix.mfandroid.productreview.domain.ProductReviewUseCase
import com.priberix.mfandroid.productreview.domain.usecase.IsAdultProductRestrictedUseCase
import com.priberix.mfandroid.productreview.domain.usecase.SearchUseCase
import com.priberix.mfandroid.productreview.presentation.AboutSellerViewModel
import com.priberix.mfandroid.productreview.presentation.AboutSellerViewModelFactory
import com.priberix.mfandroid.productreview.presentation.mapper.SellerReviewListMapper
import com.priberix.mfandroid.retrofit.service.AuthService
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.retrofit.service.CommonService
import com.priberix.mfandroid.retrofit.service.SearchService
import com.priberix.mfandroid.retrofit.service.SellerService
import com.priberix.mfandroid.retrofit.service.WatchListService
import com.priberix.mfandroid.util.ACCESS_TOKEN
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.ListingSpacingItemDecoration
import com.priberix.mfandroid.util.getShowPriceResult
import com.priberix.mfandroid.util.openProductDetailWithOptionalImage
import com.priberix.mfandroid.util.parsePrice
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.util.firebaseanalytics.setSkuIfIsEmpty
import com.priberix.mfandroid.util.firebaseanalytics.toBundle
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.widget.recycler.PaginationScrollListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// SharedFlow.collect never completes normally; this suspends until the coroutine is cancelled.
internal suspend fun CompanyProductsFragment.collectAddToBasketState() {
    // Each emission goes to a new AddToBasketStateCollector bound to this fragment. initObservers
    // builds the same kind of collector for its STARTED-scoped collection.
    viewModel.addToBasketState.collect(AddToBasketStateCollector(this))
}

/**
 * Implementing OnFragmentResultListener is how the filter page's FilterResultModel comes back
 * through onResult.
 */
class CompanyProductsFragment : BaseFragment(), OnFragmentResultListener<FilterResultModel> {
    companion object {
        /**
         * Used as the item list name in analytics events, in the product page bundle and in
         * add-to-basket requests, so all of them report the same list.
         */
        private const val ITEM_LIST_NAME = "sellershop"

        /**
         * The arguments are kept in the fragment's Bundle, so the system restores them when it
         * recreates the fragment.
         */
        fun newInstance(
            sellerId: Long?,
            pdpButtonName: String?,
            promotionId: String?,
        ): CompanyProductsFragment {
            return CompanyProductsFragment().also {
                // These keys must match the ones the sellerId, pdpButtonName and promotionId
                // getters read. A null value is stored as null, and the getter then returns null.
                it.arguments = bundleOf("sellerId" to sellerId, "pdpButtonName" to pdpButtonName, "promotionId" to promotionId)
            }
        }
    }

    /**
     * bind takes the fragment's root view, so binding is usable only from onViewCreated until the
     * view is destroyed.
     */
    internal val binding by viewBinding(FragmentCompanyProductsBinding::bind)

    /**
     * The owner is the parent fragment, so this instance is shared with it. requireParentFragment
     * throws if this fragment has no parent. The factory runs only when the parent's store has no
     * AboutSellerViewModel yet. It builds the review use case from four Retrofit services plus the
     * two UI mappers.
     */
    internal val sharedViewModel: AboutSellerViewModel by viewModels(ownerProducer = { requireParentFragment() },
        factoryProducer = {
            AboutSellerViewModelFactory(
                ProductReviewUseCase(
                    ProductReviewRepositoryImpl(
                        RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))))
                            .create(ProductReviewService::class.java),
                        RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))))
                            .create(AuthService::class.java),
                        RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))))
                            .create(SellerService::class.java),
                        RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))))
                            .create(CommonService::class.java),
                    ),
                    AddReviewUiModelMapperImpl(),
                    MyReviewsUiModelMapperImpl()
                ),
                SellerReviewListMapper()
            )
        })

    /**
     * Scoped to this fragment, so it survives configuration changes. viewModelFactory is only
     * evaluated when the store has no instance yet.
     */
    internal val viewModel: CompanyProductsViewModel by viewModels { viewModelFactory }

    /**
     * Being lazy, the Retrofit services and repositories are built at most once per fragment
     * instance, and only when the view model must be created.
     */
    private val viewModelFactory by lazy {
        // The same productRepository instance is passed to SearchUseCase and to the factory, so
        // both work through one repository.
        val productRepository = ProductRepositoryImpl(
            RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))))
                .create(SearchService::class.java),
            RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))))
                .create(AuthService::class.java),
            RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))))
                .create(WatchListService::class.java)
        )
        CompanyProductsViewModelFactory(
            SearchUseCase(
                productRepository,
                SearchListingRepositoryImpl(
                    RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))))
                        .create(SearchService::class.java)
                )
            ),
            IsAdultProductRestrictedUseCase(),
            productRepository,
            BasketRepositoryImpl(
                RetrofitApi.provideRetrofit(RetrofitApi.provideHttpClient(N11Interceptor(N11RequestDecorator(AuthorizationParamGeneratorImpl(), false))))
                    .create(CartService::class.java)
            )
        )
    }

    /**
     * Uses get plus a safe cast, so it returns null when there are no arguments, when the key is
     * missing or when the value is not a Long.
     */
    private val sellerId: Long? get() = arguments?.get("sellerId") as? Long
    private val pdpButtonName: String? get() = arguments?.getString("pdpButtonName")
    private val promotionId: String? get() = arguments?.getString("promotionId")
    /**
     * These two fields are filled by addToWatchList when there is no access token, just before it
     * forces a login. They keep the product and its list position for use after that login.
     */
    internal var positionToUseUseAfterLogin: Int? = null
    internal var productToUseAfterLogin: ProductListingItemDTO? = null
    /**
     * This is the flag behind the scroll listener's isLoading. While it is true, no further page
     * is requested.
     */
    private var isLoadingProgressBar = false

    /**
     * Assigned in initRecyclerView. Calling clearList before onViewCreated would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var listingAdapter: ListingAdapter

    override fun getLayoutID(): Int = R.layout.fragment_company_products

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before any view exists, using the sellerId from the arguments.
        viewModel.init(sellerId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi runs first, so listingAdapter and the click listeners exist before any collector
        // started by initObservers runs.
        initUi()
        initObservers()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearList() {
        // Empties the adapter and redraws everything. Sort and filter changes call this before
        // searching, so the new results do not get appended after the old pages.
        listingAdapter.clear()
        listingAdapter.notifyDataSetChanged()
    }

    private fun initObservers() {
        // All three coroutines use the view lifecycle, so they are cancelled when the view is
        // destroyed. The STARTED ones stop in onStop and start collecting again in onStart.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected from CREATED rather than STARTED, so listing state still reaches the views
            // while the fragment is stopped but its view is not destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                CompanyProductsStateObserver(this@CompanyProductsFragment).observe()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every uiState emission refreshes the filter badge. updateFilterCount reads
                // uiState.value itself rather than the emitted value.
                viewModel.uiState.collectLatest { state ->
                    updateFilterCount()
                }
            }
        }

        // Each collector is launched in its own child coroutine, because collecting these flows
        // suspends. Inside a single coroutine, the collectors after the first would never start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.addToBasketState.collect(AddToBasketStateCollector(this@CompanyProductsFragment)) }
                launch { WatchListStateObserver(this@CompanyProductsFragment).observe() }
                launch { SearchQueryObserver(this@CompanyProductsFragment).observe() }
                launch { LoginResumeObserver(this@CompanyProductsFragment).observe() }
            }
        }
    }

    private fun initRecyclerView() {
        // Two columns per row.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        // Starts with an empty list, which search results fill later. The last two callbacks are
        // no-ops, so those adapter events do nothing on this screen.
        listingAdapter = ListingAdapter(
            arrayListOf(),
            goToProductDetail,
            addToWatchList,
            addToBasket,
            onProductColorClicked,
            {},
            { _, _ -> },
        )

        with(binding.productRecyclerView) {
            setHasFixedSize(true)
            // Keeps up to 20 off-screen item views ready for reuse before they go back to the
            // shared pool.
            setItemViewCacheSize(20)
            // Existing decorations are cleared before the spacing decoration is added, so only one
            // spacing decoration applies.
            removeItemDecorations()
            setLayoutManager(layoutManager)
            addItemDecoration(ListingSpacingItemDecoration(context))
            addOnScrollListener(setScrollListener(layoutManager))
            adapter = listingAdapter
        }
    }

    /**
     * Both pagination flags are read on each scroll, so they follow the current state and the
     * current page.
     */
    private fun setScrollListener(layoutManager: GridLayoutManager) =
        object : PaginationScrollListener(layoutManager) {
            // The last page is in once the current page has reached the response's page count.
            override val isLastPage: Boolean
                get() = (viewModel.companyProductsState.value as? CompanyProductsState.Success)
                    ?.searchResponse?.pagination
                    ?.let { viewModel.uiState.value.companyProductListCurrentPage >= it.pageCount } == true

            // Follows isLoadingProgressBar, which showHideProgress keeps up to date.
            override val isLoading: Boolean
                get() = isLoadingProgressBar

            // Reads the state fresh on each call. For example, with pageCount 3 and current page
            // 1, it shows progress, moves to page 2 and searches. At page 3, or when pageCount is
            // 1, nothing happens. showHideProgress(true) runs before the request starts, so
            // isLoading blocks duplicate calls from further scrolling.
            override fun loadNextPage() {
                val companyProductsState = viewModel.companyProductsState.value
                if (companyProductsState is CompanyProductsState.Success) {
                    companyProductsState.searchResponse.pagination?.let {
                        if (it.pageCount > 1 &&
                            viewModel.uiState.value.companyProductListCurrentPage < it.pageCount
                        ) {
                            showHideProgress(true)
                            viewModel.increaseCompanyProductListCurrentPage()
                            search()
                        }
                    }
                }
            }
        }


    /**
     * Sets up the grid and the sort and filter buttons. It must run after the view is created,
     * because it uses binding.
     */
    private fun initUi() {
        initRecyclerView()

        binding.listingSortRL.setOnClickListener {
            openSortTypeOptions()
        }

        binding.listingFilterLayout.setOnClickListener {
            openFilterOptions()
        }
    }

    /**
     * Opens the product page for the tapped item, then logs a select-item event with its position
     * and this list's name.
     */
    private val goToProductDetail = { productListingItemDTO: ProductListingItemDTO, isAddToBasket: Boolean, position: Int ->
        openPdp(productListingItemDTO, false)
        FirebaseEventHelper.sendSelectItemEvent(
            requireContext(),
            productListingItemDTO,
            position,
            ITEM_LIST_NAME,
            null,
        )
    }

    /**
     * Passes true as the fallback for the favorites remote-config flag. Together with the client's
     * search segment and the login state, this flag goes to the view model. The page, sort and
     * filter come from the view model's own state.
     */
    internal fun search() {
        val showForFavoriteEnabled = FirebaseConfigHelper.getBoolean(
            baseActivity,
            FirebaseConfigHelper.Type.AND_SEARCH_RESULT_FAVORITE_RESULT_AVAILABLE,
            true
        )

        viewModel.search(
            searchSegmentId = ClientManager.getClientData().searchSegmentId,
            isFavoriteEnable = showForFavoriteEnabled,
            isUserLogin = isUserLogin(requireContext())
        )
    }

    /**
     * Does nothing unless a search has succeeded. When a request exists with filterCount 0, it
     * sends the unfiltered response kept in noFilterSearchResponse. Otherwise, including when
     * there is no request at all (null is not equal to 0), it sends the current response. The
     * page's result is cast to FilterResultModel and goes through onResult to applyFilter.
     */
    private fun openFilterOptions() {
        val companyProductsState = viewModel.companyProductsState.value
        if (companyProductsState is CompanyProductsState.Success) {
            Bundle().apply {
                putString("pageFrom", "seller")
                putSerializable("searchRequest", viewModel.uiState.value.searchRequest)
                putSerializable(
                    "searchResponse",
                    if (viewModel.uiState.value.searchRequest?.filterCount == 0) {
                        viewModel.noFilterSearchResponse
                    } else {
                        companyProductsState.searchResponse
                    }
                )
                putSerializable("initialFilterData", viewModel.uiState.value.initialFilterData)
            }.also {
                baseActivity.openFragmentForResult(
                    PageManagerFragment.LISTING_FILTER_PAGE,
                    Animation.UNDEFINED, it
                ) { result -> onResult(result as? FilterResultModel) }
            }
        }
    }


    /**
     * The view model builds the product page bundle, including list name, button name and
     * promotion id. openProductDetailWithOptionalImage then opens it with the item's id, adult
     * flag and image list. skuSelectionModel is null for a plain tap.
     */
    internal fun openPdp(
        productListingItemDTO: ProductListingItemDTO,
        isAddToBasket: Boolean,
        skuSelectionModel: NewSkuSelectionModel? = null,
    ) {
        val pdpBundle = viewModel.getPdpBundle(
            productListingItemDTO,
            skuSelectionModel,
            isAddToBasket,
            ITEM_LIST_NAME,
            pdpButtonName,
            promotionId,
        )

        openProductDetailWithOptionalImage(
            productListingItemDTO.id,
            productListingItemDTO.isAdult,
            productListingItemDTO.imagePathList,
            pdpBundle,
            baseActivity
        )
    }


    /**
     * The sheet layout is inflated with a null parent, which is why the InflateParams lint warning
     * is suppressed. The info panel is shown by the SortingAdapter callback and hidden by its
     * close icon.
     */
    @SuppressLint("InflateParams")
    private fun openSortTypeOptions() {
        val bottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        val sortingOptions = resources.getStringArray(R.array.listingSortOptions).toList()
        val inflater = LayoutInflater.from(requireContext())
        val view = inflater.inflate(R.layout.sorting_view, null, false)
        val listView = view?.findViewById<ListView>(R.id.sortList)
        val infoView = view?.findViewById<LinearLayout>(R.id.llInfoView)
        view?.findViewById<AppCompatImageView>(R.id.ivInfoViewClose)?.setOnClickListener {
            infoView?.visibility = View.GONE
        }
        view?.findViewById<AppCompatImageView>(R.id.ivShortingClose)?.setOnClickListener { bottomSheetDialog.dismiss() }

        listView?.adapter = SortingAdapter(
            requireContext(),
            sortingOptions,
            viewModel.uiState.value.activeSortOptionPosition,
            {
                infoView?.visibility = View.VISIBLE
            },
        )

        // The tapped position must be a key of sortingMap, or getValue throws. The order matters:
        // the label is updated, the old rows are cleared, and the sort type is stored before
        // search, so the request uses the new order.
        listView?.setOnItemClickListener { _, _, position, _ ->
            viewModel.sortingMap.getValue(position).let { sortingType ->
                setSortingUI(sortingType)
                clearList()
                viewModel.setSortType(sortingType)
                search()
                bottomSheetDialog.dismiss()
            }
        }
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }

    /**
     * Reverse-looks up the sort type's position in sortingMap and uses it to pick the label and
     * store the active position. A type that is not in the map falls back to position 0. The badge
     * shows for every type except NUMARA11, and the info icon shows only for NUMARA11.
     */
    private fun setSortingUI(sortType: SortingTypeMA) {
        val sortingOptions = resources.getStringArray(R.array.listingSortOptions).toList()
        val selectedIndex =
            viewModel.sortingMap.entries.firstOrNull { it.value == sortType }?.key ?: 0
        binding.listingSortTV.text = sortingOptions[selectedIndex]
        binding.sortingBadgeIV.isVisible = sortType != SortingTypeMA.NUMARA11
        binding.sortingInfoIV.isVisible = sortType == SortingTypeMA.NUMARA11
        // Stored so the next sort sheet opens with this option marked.
        viewModel.setActiveSortOptionPosition(selectedIndex)
    }

    /**
     * Hides the grid and shows the empty view. The filter row stays visible only when filters are
     * applied. For example, filterCount 0, or no request at all, hides it.
     */
    fun showEmptySearchLayout() {
        binding.productRecyclerView.isVisible = false
        binding.listingEmptyView.isVisible = true
        viewModel.uiState.value.searchRequest?.let {
            binding.listingFilterLL.isVisible = it.filterCount > 0
        } ?: run {
            binding.listingFilterLL.isVisible = false
        }
    }

    fun showHideProgress(show: Boolean) {
        if (show) {
            binding.linearProgressIndicator.visibility = View.VISIBLE
        } else {
            binding.linearProgressIndicator.visibility = View.GONE
        }
        // Records the progress state so pagination can see whether a load is running.
        isLoadingProgressBar = show
    }

    /**
     * A null result, including one that failed the FilterResultModel cast, is ignored and the list
     * stays as it is.
     */
    override fun onResult(result: FilterResultModel?) {
        result?.let { applyFilter(it.request) }
    }

    /**
     * With no search request it returns without touching the badge, so the badge keeps its
     * previous visibility. The count text is set even when it is hidden.
     */
    internal fun updateFilterCount() {
        viewModel.uiState.value.searchRequest?.let {
            val filterCount = it.filterCount
            binding.filterBadgeIV.isVisible = filterCount > 0
            with(binding.listingFilterCountTV) {
                isVisible = filterCount > 0
                text = resources.getString(
                    R.string.listing_filter_count,
                    filterCount.toString()
                )
            }
        }
    }

    /**
     * The steps run in order: clear the rows, store the new request, sync the sort label with the
     * request's sortingType, then search with the updated state.
     */
    fun applyFilter(request: SearchRequest?) {
        clearList()
        viewModel.onSearchRequestChanged(request)
        viewModel.uiState.value.searchRequest?.let {
            setSortingUI(it.sortingType)
        }
        search()
    }

    /**
     * getShowPriceResult chooses the price string to report from the item's price, badge and
     * localized price fields and the selected address. A null price is parsed from an empty
     * string, and a null seller id is sent as 0.
     */
    private fun sendRmAddToCartEvent(model: ProductListingItemDTO) {
        val strikeThroughApplicable = model.strikeThroughApplicable
        val mallDiscountAsCheckoutDiscount = model.mallDiscountAsCheckoutDiscount
        val mallDiscountPriceBadge = model.finalPriceAreaDTO?.mallDiscountPriceBadge
        val mallDiscountPriceBadgeColorCode = model.finalPriceAreaDTO?.mallDiscountPriceBadgeColorCode
        val mobilePriceWithCurrency = model.finalPriceAreaDTO?.mobilePriceWithCurrency
        val mobilePriceBadge = model.finalPriceAreaDTO?.mobilePriceBadge
        val mobilePriceBadgeColorCode = model.finalPriceAreaDTO?.mobilePriceBadgeColorCode
        val nonStrikeThroughPrice = model.displayPriceStr
        val oldPrice = model.oldPrice
        val localizationMobilePriceBadge = model.finalPriceAreaDTO?.localizationMobilePriceBadge
        val localizationMobilePriceBadgeColorCode = model.finalPriceAreaDTO?.localizationMobilePriceBadgeColorCode
        val localizationMobilePriceWithCurrency = model.finalPriceAreaDTO?.localizationMobilePriceWithCurrency

        val priceDTO = getShowPriceResult(
            strikeThroughApplicable,
            mallDiscountAsCheckoutDiscount,
            mallDiscountPriceBadge,
            mallDiscountPriceBadgeColorCode,
            mobilePriceWithCurrency,
            mobilePriceBadge,
            mobilePriceBadgeColorCode,
            nonStrikeThroughPrice,
            oldPrice,
            localizationMobilePriceBadge,
            localizationMobilePriceBadgeColorCode,
            localizationMobilePriceWithCurrency,
            ListingHelper.getAgtSelectedAddress(model.localizationCriterias)
        )

        val price = parsePrice(priceDTO.price ?: "")
        val sameDayShipment = ListingHelper.isSameDayShipment(model.shipmentDeliveryType)
        FirebaseEventHelper.sendRmAddToCartEvent(
            context = requireContext(),
            referrerPage = "listings",
            itemId = model.id,
            isSellerShop = true,
            itemName = model.title,
            price = price,
            isSameDayShipping = sameDayShipment,
            sellerId = model.sellerId ?: 0L,
            isPdpBalanceBadge = false,
            isPdpInstallmentBadge = false
        )
    }

    /**
     * Stores the new cart size in shared preferences and in the client data, and marks that a
     * basket request is needed. It then sends three add-to-cart events and updates the badge. The
     * event senders call requireContext, so they run before the screen is closed and the basket is
     * opened.
     */
    internal fun handleAddToCartResponse(
        productListingItemDTO: ProductListingItemDTO,
        cartSize: Int,
        skuId: Long?,
    ) {
        SharedPrefHelper.putStringToShared(
            context,
            "cardItemCount",
            cartSize.toString()
        )
        ClientManager.getClientData().apply {
            userBasketItemCount = cartSize
            isBasketRequestNeeded = true
        }
        sendFirebaseAddToCartEvent(productListingItemDTO, skuId)
        sendAddToCartEventToPartner(productListingItemDTO)
        sendRmAddToCartEvent(productListingItemDTO)
        updateBasketBadge()
        baseActivity.finishCurrentFragment()
        gotoBasket(null)
    }

    /**
     * Sends the add-to-cart event to the analytics manager, with parameters built by the item's
     * mapper.
     */
    private fun sendAddToCartEventToPartner(productListingItemDTO: ProductListingItemDTO) {
        N11AnalyticsManager(requireContext()).logAddToCartEvent(
            productListingItemDTO.toPartnerAddToCartLogEventParam()
        )
    }

    /**
     * The item bundle gets skuId only where its sku is empty. The value is displayPrice passed
     * through getPriceTwoDecimal, and the currency is fixed. A missing button name or promotion id
     * is sent as an empty string. A null sellerId becomes the text "null" through toString.
     */
    private fun sendFirebaseAddToCartEvent(product: ProductListingItemDTO, skuId: Long?) {
        val bundle = product.toFirebaseProductModel(
            itemListName = ITEM_LIST_NAME,
        ).setSkuIfIsEmpty(skuId).toBundle()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.ADD_TO_CART,
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.ITEMS, arrayOf(bundle))
                param(
                    FirebaseAnalytics.Param.VALUE,
                    FirebaseEventHelper.getPriceTwoDecimal(product.displayPrice.toDouble())
                )
                param(FirebaseAnalytics.Param.CURRENCY, "TRY")
                param("seller_id", product.sellerId.toString())
                param("pdp_button_name", pdpButtonName ?: "")
                param("promotion_id", promotionId ?: "")
            }.bundle,
        )
    }

    /**
     * A non-empty access token means the request goes straight to the view model with the device
     * id. Otherwise the product and its position are kept in the after-login fields, and the login
     * flow is started for the watch-list transaction.
     */
    var addToWatchList = { product: ProductListingItemDTO, position: Int ->
        if (ACCESS_TOKEN().isNotEmpty()) {
            viewModel.onAddProductToWatchList(product = product, position = position, deviceId = DEVICE_ID())
        } else {
            productToUseAfterLogin = product
            positionToUseUseAfterLogin = position
            FlowManager.forceUserToLogin(
                this@CompanyProductsFragment,
                LoginRequiredTransaction.Type.PRODUCT_ADD_TO_WATCH_LIST
            )
        }
    }

    /**
     * The list position is ignored. The view model gets the guest flag, the stored timestamp of
     * the guest's adult approval, and the inverse of the buyer's adult flag, and decides from
     * these how to proceed.
     */
    private val addToBasket =
        { productListingItemDTO: ProductListingItemDTO, isAddToBasket: Boolean, _: Int ->
            viewModel.addToBasket(
                itemListName = ITEM_LIST_NAME,
                product = productListingItemDTO,
                isUserGuest = isUserGuest(requireContext()),
                guestApproveTimeStamp = SharedPrefHelper.getLongFromShared(requireContext(), "GuestAdultControlTimestamp"),
                isNotBuyerAdult = !ClientManager.getClientData().isBuyerAdult
            )
    }


    /**
     * Opens the product grouping dialog for the tapped product on the activity's fragment manager,
     * tagged with the dialog's class name.
     */
    private var onProductColorClicked = { productId: Long ->
        GiybiProductGroupingFragment.newInstance(productId).show(
            this@CompanyProductsFragment.baseActivity.supportFragmentManager,
            GiybiProductGroupingFragment::class.java.simpleName
        )
    }

    /**
     * Shows the SKU picker for the state's product and its final SKU. The listener is set before
     * show, so the choice is handled by this fragment.
     */
    internal fun openSkuSelection(state: AddToBasketState.OpenSkuSelection) {
        val skuSelectionDialog = SkuSelectionDialog.newInstance(
            state.product,
            false,
            state.detailType,
            null,
            null,
            false,
            null,
            state.finalSku
        )

        skuSelectionDialog.listener = object : SkuSelectionDialog.Listener {
            override fun onSkuSelection(skuSelectionModel: NewSkuSelectionModel, isAddToBasket: Boolean) {
                // When the picker reports add to basket, a loading dialog is shown and the cart
                // request is sent with the state's own isAddToBasket and the chosen SKU. Otherwise
                // the product page opens with that SKU preselected.
                if (isAddToBasket) {
                    showLoadingDialog()
                    viewModel.sendAddToCartRequest(
                        itemListName = ITEM_LIST_NAME,
                        product = state.productListingItem,
                        isAddToBasket = state.isAddToBasket,
                        skuSelectionModel = skuSelectionModel,
                    )
                } else {
                    openPdp(state.productListingItem, false, skuSelectionModel)
                }
            }
        }

        skuSelectionDialog.show(baseActivity.supportFragmentManager, SkuSelectionDialog.toString())
    }
}
