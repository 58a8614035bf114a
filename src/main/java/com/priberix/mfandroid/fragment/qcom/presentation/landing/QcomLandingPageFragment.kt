/*
 * Drives a quick-commerce landing screen: it asks the view model for landing data, builds a
 * stacked list of banner or map, search, category, shortcut and product sections, and sends
 * add-to-basket and address changes through network calls and navigation. Landing, duration,
 * address-list and location-change results arrive through flows collected while the view is
 * started, and separate collector classes call back into the internal bind methods. Each section
 * is a separate adapter inside one ConcatAdapter, placed by its ViewOrder slot. Add-to-basket
 * stores the tapped product in fields first; the SKU modal request, the SKU dialog callback and
 * the cart request later read those fields. A location change clears every section and reloads the
 * landing.
 */
package com.priberix.mfandroid.fragment.qcom.presentation.landing

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.landing.ShortcutsAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.databinding.QcomLandingPageFragmentBinding
import com.priberix.mfandroid.enums.NavigationType
import com.priberix.mfandroid.enums.ProductDetailType
import com.priberix.mfandroid.extension.hideKeyboard
import com.priberix.mfandroid.extension.invisible
import com.priberix.mfandroid.extension.isProductHaveCustomTextOptionValue
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.setVisibleView
import com.priberix.mfandroid.extension.showDialogFragment
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.product.SkuSelectionDialog
import com.priberix.mfandroid.fragment.qcom.data.model.landing.LandingBannerAdapterDTO
import com.priberix.mfandroid.fragment.qcom.domain.data.model.BuyerAddress
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.AddressModel
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.GetirDurationModel
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.LandingModel
import com.priberix.mfandroid.fragment.qcom.domain.data.model.landing.ProductListingModel
import com.priberix.mfandroid.fragment.qcom.presentation.landing.adapter.CategoriesAdapter
import com.priberix.mfandroid.fragment.qcom.presentation.landing.adapter.MapAdapter
import com.priberix.mfandroid.fragment.qcom.presentation.landing.adapter.NoMapAdapter
import com.priberix.mfandroid.fragment.qcom.presentation.landing.adapter.ProductListAdapter
import com.priberix.mfandroid.fragment.qcom.presentation.landing.adapter.SearchAdapter
import com.priberix.mfandroid.fragment.qcom.presentation.onboarding.QcomAddressBottomSheet
import com.priberix.mfandroid.fragment.qcom.presentation.onboarding.QcomOnboardingFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.manager.isUserLogin
import com.priberix.mfandroid.mdomains.dto.analytics.PageViewModel
import com.priberix.mfandroid.mdomains.dto.casefront.SkuModalResponse
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import com.priberix.mfandroid.mdomains.dto.sku.NewSkuSelectionModel
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.retrofit.service.BaseViewModel
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.util.SkuModalMapper
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.view.home_page_shortcut_view.HomePageShortcutsResponse
import com.priberix.mfandroid.view.home_page_shortcut_view.HomePageShortcutsView
import com.priberix.mfandroid.view.qcom_landing_banner_view.QcomLandingBannerView
import com.priberix.mfandroid.view.qcom_landing_banner_view.QcomLandingBannerViewAdapter
import com.priberix.mfandroid.widget.AlertView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * The fragment is also the SKU dialog's listener, so the product and sponsored flag picked before
 * the dialog opens must still be in the selection fields when onSkuSelection runs.
 */
class QcomLandingPageFragment : BaseFragment(), SkuSelectionDialog.Listener {
    /**
     * Gives each section the adapter index it asks for inside the ConcatAdapter. BANNER, MAP and
     * NOMAP all ask for 0 because only one of them is added per landing.
     */
    sealed class ViewOrder(open val position: Int) {
        data class BANNER(override val position: Int = 0) : ViewOrder(position)
        data class MAP(override val position: Int = 0) : ViewOrder(position)
        data class NOMAP(override val position: Int = 0) : ViewOrder(position)
        data class SEARCH(override val position: Int = 1) : ViewOrder(position)
        data class CATEGORY(override val position: Int = 2) : ViewOrder(position)
        data class SHORTCUT(override val position: Int = 3) : ViewOrder(position)
        data class PRODUCT(override val position: Int = 4) : ViewOrder(position)
    }

    /**
     * Holds one child adapter per landing section. It is emptied on each location change and
     * filled again by bindLandingAdapters.
     */
    private val concatAdapter = ConcatAdapter()
    private val binding: QcomLandingPageFragmentBinding by viewBinding(
        QcomLandingPageFragmentBinding::bind
    )
    /**
     * The view model's landing, duration, address-list and change-location flows are collected in
     * onViewCreated, and its addressModel is reused on every resume.
     */
    internal val viewModel: QcomLandingPageViewModel by viewModels { QcomLandingPageViewModelFactoryProvider() }
    /**
     * Set only by the addToBasket lambda. The SKU dialog callback and the single-SKU direct add
     * both read it, so they must run after a basket tap.
     */
    private lateinit var selectedProductListingItemDTO: ProductListingItemDTO
    private var selectedPosition: Int = 0
    private var selectedIsSponsoredProduct = false
    /**
     * Kept so onDestroyView can stop auto swiping and the banner listener can start it.
     */
    var qcomLandingBannerViewAdapter: QcomLandingBannerViewAdapter? = null

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Stays null until the async last-location lookup succeeds with a result; the add-address flow
     * then uses fixed fallback coordinates instead.
     */
    private var lastKnownLocation: Location? = null

    /**
     * Runs for a product-row basket tap. It stores the item, position and sponsored flag, then
     * asks for the SKU modal, which decides between a direct add and the SKU dialog.
     */
    private var addToBasket = { selectedItem: ProductListingItemDTO, isSponsoredProduct: Boolean, position: Int ->
        selectedProductListingItemDTO = selectedItem
        selectedPosition = position
        this.selectedIsSponsoredProduct = isSponsoredProduct
        sendGetSkuModalRequest(selectedItem, isSponsoredProduct)
    }

    /**
     * The position argument is accepted to match the adapter callback but is not passed on to
     * openPdp.
     */
    private var goToProductDetail = { item: ProductListingItemDTO, listingAction: Boolean, position: Int? ->
        openPdp(item, listingAction)
    }

    override fun getLayoutID(): Int {
        return R.layout.qcom_landing_page_fragment
    }

    override fun getNavigationType(): NavigationType {
        return NavigationType.BACK_WHITE
    }

    override fun getPageViewModel(): PageViewModel {
        return PageViewModel(
            "qcom_landing_page", "qcom_landing_page", "qcom_landing"
        )
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The page index is set before the base class inflates the view.
        setPageIndex(PageManagerFragment.QCOM_LANDING_PAGE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the banner's auto swiping once the view is gone, because the banner starts it
        // through onAutoSwipeReady.
        qcomLandingBannerViewAdapter?.stopAutoSwiping()
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        baseActivity.supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * Each resume first sends the stored address to changeLocation again, and its response clears
     * and rebuilds the landing.
     */
    override fun onResume() {
        super.onResume()
        updateUserLocation()
        val arguments = arguments
        if (arguments != null && ArgumentsHelper.hasArgument(arguments, "qComLandingOpeningType")) {
            val qcomLandingOpeningType =
                arguments.getString("qComLandingOpeningType")
            // A missing value also runs the access check, because null?.contains(...) gives null,
            // which is not true. For example, "shortcut_home" skips the check, while "deeplink" or
            // a null string runs it.
            if (qcomLandingOpeningType?.contains(LANDING_TYPE) != true) {
                controlUserAccessToLanding()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseActivity.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // An error title in the arguments shows a non-clickable error layout whose button goes to
        // onboarding, and no landing request is sent. Otherwise the landing is loaded.
        if (arguments != null) {
            if (ArgumentsHelper.hasArgument(arguments, "qComErrorMessage")) {
                val errorDescription = arguments?.getString("qComErrorMessageDesc")
                showErrorLayout(arguments?.getString("qComErrorMessage"), isClickable = false, errorDescription)
            } else {
                showLanding()
            }
        } else {
            showLanding()
        }
        // Each flow gets its own coroutine, so one slow flow never delays the others. The
        // coroutines are tied to the view lifecycle and pause while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.landingPageData.collect(LandingFlowCollector(this@QcomLandingPageFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getirDuration.collect(GetirDurationCollector(this@QcomLandingPageFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.addressListResponse.collect(BuyerAddressListCollector(this@QcomLandingPageFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Any change-location emission drops all current sections and asks for a fresh
            // landing, so sections are never added twice.
            viewModel.changeLocationResponse.collect {
                clearConcatAdapter()
                showLanding()
            }
        }
        getUserCurrentLocation()
    }

    /**
     * The dialog's flag picks the route: true goes through the address gate to the cart request,
     * false opens product detail with the chosen custom options.
     */
    override fun onSkuSelection(skuSelectionModel: NewSkuSelectionModel, fromAddToCart: Boolean) {
        if (fromAddToCart)
            handleAddToCardRequest(
                selectedProductListingItemDTO,
                selectedIsSponsoredProduct,
                skuSelectionModel
            )
        else
            openPdp(
                selectedProductListingItemDTO,
                selectedIsSponsoredProduct,
                skuSelectionModel
            )
    }

    /**
     * Only an explicit false counts as a real landing; a null isFakeLanding takes the fake branch.
     * The duration is fetched only when an address model exists, and changeLocation does nothing
     * without one.
     */
    internal fun bindLandingFlow(model: LandingModel) {
        if (model.isFakeLanding == false) {
            model.addressModel?.let {
                bindAddress(it) { viewModel.getBuyerAddressList() }
                viewModel.getGetirDuration()
            }
            changeLocation(model.addressModel)
        } else {
            model.fakeLandingModel.let { fakeLandingModel ->
                bindNoAddress(fakeLandingModel?.dummyLandingAddressText)
                bindNoDuration()
            }
        }
    }

    private fun changeLocation(
        addressModel: AddressModel?
    ) {
        // Storing the address in the view model lets updateUserLocation send the same ids again on
        // the next resume.
        addressModel?.let { safeAddress ->
            viewModel.addressModel = safeAddress
            viewModel.changeLocation(
                addressId = safeAddress.addressId,
                cityId = safeAddress.cityId,
                districtId = safeAddress.districtId
            )
        }
    }

    /**
     * The fake landing has no duration from the server, so the fixed companion constant is shown
     * and also saved to shared preferences.
     */
    private fun bindNoDuration() {
        val qComAddressLayoutBinding = binding.addressBar
        val getirDurationView = binding.addressBar.tvTVSRoot
        getirDurationView.setVisible(true)
        qComAddressLayoutBinding.tvAddressGetirDuration.text = String.format(
            qComAddressLayoutBinding.root.context.getString(R.string.qCom_landing_tvs_value),
            GETIR_STATIC_DURATION
        )
        SharedPrefHelper.putIntegerToShared(context, "getirDuration", GETIR_STATIC_DURATION)
    }

    /**
     * A null duration hides the value with invisible() rather than a gone state, so the address
     * bar layout keeps its space.
     */
    internal fun bindGetirDuration(model: GetirDurationModel) {
        val qComAddressLayoutBinding = binding.addressBar
        val getirDuration = model.duration
        val getirDurationView = binding.addressBar.tvTVSRoot
        getirDuration?.let { duration ->
            qComAddressLayoutBinding.tvAddressGetirDuration.text = String.format(
                qComAddressLayoutBinding.root.context.getString(R.string.qCom_landing_tvs_value),
                duration.toInt()
            )
            getirDurationView.setVisible(true)
        } ?: run {
            getirDurationView.invisible()
        }
    }

    /**
     * Hides the address line and makes the whole bar open onboarding straight at address
     * selection.
     */
    private fun bindNoAddress(text: String?) {
        val qComAddressLayoutBinding = binding.addressBar
        qComAddressLayoutBinding.tvAddressTitle.text = text
        qComAddressLayoutBinding.tvAddress.setVisible(false)
        qComAddressLayoutBinding.root.setVisible(true)
        qComAddressLayoutBinding.root.setOnClickListener {
            baseActivity.openFragment(
                PageManagerFragment.QCOM_ONBOARDING, Animation.UNDEFINED,
                false,
                bundleOf("qComOpenAddressSelection" to true)
            )
        }
    }

    /**
     * With a null address the bar is hidden, but the click listener on clAddressRoot is still set.
     */
    private fun bindAddress(address: AddressModel?, onAddressClickedListener: () -> Unit) {
        val qComAddressLayoutBinding = binding.addressBar
        address?.let {
            qComAddressLayoutBinding.tvAddressTitle.text = it.addressName
            qComAddressLayoutBinding.tvAddress.text = it.address
            qComAddressLayoutBinding.tvAddress.setVisible(true)
            qComAddressLayoutBinding.root.setVisible(true)
        } ?: run {
            binding.addressBar.root.setVisible(false)
        }
        qComAddressLayoutBinding.clAddressRoot.setOnClickListener {
            onAddressClickedListener()
        }
    }

    /**
     * Sections are added in this order so that each ViewOrder slot is already valid when it is
     * used. The product section is added empty and filled later by the productListingModel
     * observer, after getProductListingData returns.
     */
    internal fun bindLandingAdapters(model: LandingModel) {
        if (model.isBannerAvailable == true) {
            bindBannerAdapter(model)
        } else {
            bindMapAdapter(model)
        }
        addAdapter(
            ViewOrder.SEARCH(),
            SearchAdapter(
                // Determines if search is opened with keyboard
                shouldKeyboardOpen = ArgumentsHelper.hasArgument(arguments, "qComSearchKeyboardFlag")
                        && arguments?.getBoolean("qComSearchKeyboardFlag") == true,
                onSearchQueryCompleted = {
                    ListingHelper.openListingWithQcom(baseActivity, viewModel.getirSellerId, it)
                })
        )
        // Categories are skipped when the list is null or empty, so the shortcut and product
        // sections ask for lower slots than they have and are appended.
        if (model.categoryList.isNullOrEmpty().not()) {
            addAdapter(ViewOrder.CATEGORY(),
                CategoriesAdapter(model.categoryList) { item, position ->
                    if (position == 0) {
                        ListingHelper.openListingWithQcom(baseActivity, viewModel.getirSellerId)
                    } else {
                        ListingHelper.openListingWithQcom(
                            baseActivity,
                            viewModel.getirSellerId,
                            categoryIds = item.categoryIds
                        )
                    }
                    FirebaseEventHelper.sendQcomItemCategoryEvent(
                        requireContext(),
                        item.name
                    )
                })
        }
        addAdapter(
            ViewOrder.SHORTCUT(),
            ShortcutsAdapter(
                baseActivity,
                HomePageShortcutsResponse(model.shortcutInventoryBannerContentDTOList),
                HomePageShortcutsView.ShortcutType.OTHERS
            )
        )
        addAdapter(
            ViewOrder.PRODUCT(),
            ProductListAdapter(
                productClicked = { item, listingAction, position ->
                    goToProductDetail(item, listingAction, position)
                },
                addToBasket = { item, isSponsored, position ->
                    addToBasket(item, isSponsored, position)
                })
        )
        viewModel.productListingModel.observe(viewLifecycleOwner) { listingModel ->
            bindProductListingModel(listingModel)
        }
        viewModel.getProductListingData()
    }

    /**
     * The banner is added only when both the banner DTO and the fake flag are non-null. When
     * either is null, no banner or map section is added, even though isBannerAvailable was true.
     */
    private fun bindBannerAdapter(model: LandingModel) {
        if (model.landingBannerDTO != null && model.isFakeLanding != null) {
            qcomLandingBannerViewAdapter =
                QcomLandingBannerViewAdapter(model.landingBannerDTO, model.isFakeLanding == true,
                    model.fakeLandingModel,
                    object : QcomLandingBannerView.BannerViewListener {
                        override fun onBannerClicked(item: LandingBannerAdapterDTO) {
                            // Banner taps with no deep link do nothing.
                            item.inventoryBannerContentDTOList?.deepLink?.let { deepLink ->
                                DeepLinkHelper.openPageFromSchemaUrl(baseActivity, deepLink)
                            }
                        }

                        override fun onAddAddressClicked() {
                            viewModel.getBuyerAddressList()
                        }

                        // Auto swiping starts only after the banner says it is ready, not when it
                        // is created.
                        override fun onAutoSwipeReady() {
                            qcomLandingBannerViewAdapter?.startAutoSwiping()
                        }
                    })
            // The adapter was assigned just above inside the same null check, so the non-null
            // assertion holds.
            addAdapter(ViewOrder.BANNER(), qcomLandingBannerViewAdapter!!)
        }
    }

    private fun bindMapAdapter(model: LandingModel) {
        // This flag is true for a real landing, that is when isFakeLanding is
        // explicitly false. A real landing shows the map only if mapModel exists; anything else
        // shows NOMAP.
        val isRealLanding = model.isFakeLanding == false
        // A real landing with no mapModel adds no top section at all, and the search section then
        // falls back to an append.
        if (isRealLanding) {
            model.mapModel?.let { safeMapModel ->
                addAdapter(ViewOrder.MAP(), MapAdapter(safeMapModel))
            }
        } else {
            addAdapter(ViewOrder.NOMAP(), NoMapAdapter(
                noMapImage = model.fakeLandingModel?.dummyLandingImageUrl,
                onImageClicked = {
                    baseActivity.openFragment(
                        PageManagerFragment.QCOM_ONBOARDING,
                        Animation.UNDEFINED,
                        false,
                        bundleOf("qComOpenAddressSelection" to true)
                    )
                }
            ))
        }
    }

    /**
     * A product id wins and opens product detail. Without one, an error message shows an alert,
     * and when both are null nothing happens.
     */
    internal fun openPdpIfNeed(productId: Long?, errorMessage: String?) {
        if (productId != null) {
            val extras = Bundle()
            extras.putLong("productId", productId)
            baseActivity.openFragment(
                PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED, false,
                extras
            )
        } else {
            if (errorMessage != null) {
                showAlert(errorMessage)
            }
        }
    }

    /**
     * The product section is found by type in the ConcatAdapter. A null model or empty product
     * list removes that section instead of showing it empty.
     */
    private fun bindProductListingModel(model: ProductListingModel?) {
        val productListAdapter = concatAdapter.adapters.firstOrNull { adapter -> adapter is ProductListAdapter } as ProductListAdapter?
        if (model != null && !model.productList.isNullOrEmpty()) {
            productListAdapter?.bindProductList(model)
        } else {
            productListAdapter?.let { concatAdapter.removeAdapter(it) }
        }
    }

    /**
     * Compares the total item count, not the number of adapters, with the slot. For example, with
     * one banner item present, SEARCH (slot 1) is inserted at index 1. With no items yet, 0 < 1,
     * so it is appended.
     */
    private fun addAdapter(order: ViewOrder, adapter: RecyclerView.Adapter<*>) {
        concatAdapter.apply {
            if (itemCount >= order.position) {
                addAdapter(order.position, adapter)
            } else {
                addAdapter(adapter)
            }
            // The ConcatAdapter announces the inserted items itself.
        }
    }

    /**
     * Removal goes through the ConcatAdapter so each child's items are announced as removed.
     */
    internal fun clearConcatAdapter() {
        concatAdapter.adapters.forEach { adapter -> concatAdapter.removeAdapter(adapter) }
    }

    /**
     * Called from every showLanding, so the layout manager, adapter and a new touch listener are
     * set again each time.
     */
    private fun initRecyclerView() {
        binding.qcomLandingRV.run {
            layoutManager = LinearLayoutManager(context)
            adapter = concatAdapter

            // Hide the keyboard when user touches another view
            addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // Only a finger-down on a row hides the keyboard. The event is not consumed,
                    // so the row still gets the touch.
                    if (e.action == MotionEvent.ACTION_DOWN) {
                        rv.findChildViewUnder(e.x, e.y)?.let {
                            context.hideKeyboard(binding.root)
                        }
                    }
                    return super.onInterceptTouchEvent(rv, e)
                }
            })
        }
    }

    override fun onBackPressed(): Boolean {
        return onBackPress()
    }

    /**
     * Back always goes to the main page and reports the press as handled, so the default back
     * action never runs.
     */
    private fun onBackPress(): Boolean {
        openMainPage()
        return true
    }

    /**
     * quantity is fixed at 1. skuId comes from the dialog's final SKU when there is one, else from
     * the listing item, and is left out when both are null. productId starts as the item id and is
     * replaced by the final SKU's productId when that exists.
     */
    private fun sendAddToCartRequest(
        selectedItem: ProductListingItemDTO,
        isSponsoredProduct: Boolean,
        skuSelectionModel: NewSkuSelectionModel?
    ) {
        val paramMap: HashMap<String, Any> = HashMap()
        paramMap["quantity"] = 1
        paramMap["subChannel"] = "N11"

        if (skuSelectionModel != null && skuSelectionModel.finalSkuId != null) {
            paramMap["skuId"] = skuSelectionModel.finalSkuId!!
        } else {
            selectedItem.skuId?.let { paramMap["skuId"] = it }
        }

        paramMap["productId"] = selectedItem.id
        if (skuSelectionModel != null && skuSelectionModel.finalSku != null) {
            skuSelectionModel.finalSku?.productId?.let { paramMap["productId"] = it }
        }

        // A new Retrofit cart service with the request decorator is built for every call.
        val cartService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        ).create(CartService::class.java)

        // A failed add falls back to product detail so the user can still choose there.
        sendRequest(
            AddToCartRequest(cartService, paramMap),
            {
                Toast.makeText(context, getString(R.string.success_basket), Toast.LENGTH_SHORT)
                    .show()
                handleAddToCartResponse(it)
            },
            {
                openPdp(selectedItem, isSponsoredProduct)
            }
        )
    }

    /**
     * The SKU modal result decides the add path. If the request fails, product detail opens with
     * the stored sponsored state.
     */
    private fun sendGetSkuModalRequest(
        selectedItem: ProductListingItemDTO,
        sponsoredState: Boolean
    ) {
        val cartService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(
                        AuthorizationParamGeneratorImpl(),
                        false
                    )
                )
            )
        ).create(CartService::class.java)

        sendRequest(
            SkuModalRequest(cartService, selectedItem),
            {
                openSkuSelectionModal(it, selectedItem)
            },
            {
                openPdp(selectedItem, sponsoredState)
            }
        )
    }

    private fun openSkuSelectionModal(
        response: SkuModalResponse,
        selectedItem: ProductListingItemDTO
    ) {
        // The default SKU is the one whose productId equals the product's own id, and it
        // preselects that SKU in the dialog.
        val customProduct = SkuModalMapper.getListingSkuModal(response, selectedItem)
        val type = ProductDetailType.N11
        val defaultSku =
            customProduct.product?.skus?.firstOrNull { sku -> sku.productId == customProduct.product?.id }

        val isSingleSku =
            customProduct.product?.skus != null && customProduct.product?.skus?.size == 1
        // A product with exactly one SKU and no custom text option skips the dialog. A null
        // product makes the extension call null, which is not false, so it takes the dialog
        // branch.
        if (isSingleSku && customProduct.product?.isProductHaveCustomTextOptionValue() == false) {
            val singleSku =
                if (customProduct.product != null && customProduct.product?.skus != null) {
                    customProduct.product?.skus!![0]
                } else null

            val singleNewSkuSelectionModel = NewSkuSelectionModel()
            singleNewSkuSelectionModel.customProduct = customProduct
            singleNewSkuSelectionModel.finalSku = singleSku
            singleNewSkuSelectionModel.finalSkuId = singleSku?.id
            // Only a quick-commerce address id above 0 allows the direct add. For example, 0 or
            // null fails, and onboarding opens only when the item has a groupId.
            if (ClientManager.clientData.quickCommerceAddressId != null
                && ClientManager.clientData.quickCommerceAddressId.toLong() > 0L
            ) {
                // The direct add reads the selection fields stored by the addToBasket lambda
                // rather than the selectedItem parameter.
                sendAddToCartRequest(
                    selectedProductListingItemDTO,
                    selectedIsSponsoredProduct,
                    singleNewSkuSelectionModel
                )
                return
            }
            selectedItem.groupId?.let {
                baseActivity.openFragment(
                    PageManagerFragment.QCOM_ONBOARDING,
                    Animation.UNDEFINED,
                    false,
                    bundleOf("qComOpenAddressSelection" to true)
                )
            }
        } else {
            val dialog = SkuSelectionDialog.newInstance(
                customProduct,
                false,
                type,
                null,
                null,
                false,
                null,
                defaultSku
            )
            // The dialog reports back through onSkuSelection, and it is shown only while a
            // fragment manager is attached.
            dialog.listener = this
            fragmentManager?.let {
                dialog.show(it, SkuSelectionDialog.toString())
            }
        }
    }

    /**
     * Uses the same address gate as the single-SKU path: a positive address id sends the cart
     * request, and otherwise onboarding opens at address selection when the item has a groupId.
     */
    private fun handleAddToCardRequest(
        selectedItem: ProductListingItemDTO,
        isSponsoredProduct: Boolean,
        skuSelectionModel: NewSkuSelectionModel
    ) {
        if (ClientManager.clientData.quickCommerceAddressId != null
            && ClientManager.clientData.quickCommerceAddressId.toLong() > 0L
        ) {
            sendAddToCartRequest(selectedItem, isSponsoredProduct, skuSelectionModel)
            return
        }
        selectedItem.groupId?.let {
            baseActivity.openFragment(
                PageManagerFragment.QCOM_ONBOARDING,
                Animation.UNDEFINED,
                false,
                bundleOf("qComOpenAddressSelection" to true)
            )
        }
    }

    /**
     * The first callback handles picking a saved address and the second handles adding a new one.
     * Any exception while handling a pick only shows a generic error toast.
     */
    internal fun openAddressBottomSheet(buyerAddressList: List<BuyerAddress>) {
        showDialogFragment(
            QcomAddressBottomSheet.newInstance(buyerAddressList, {
                try {
                    // An address with both coordinates changes location directly, and
                    // shouldCollect=true is passed through. An address missing either coordinate
                    // is geocoded from its text and opened in the add-address page.
                    if (checkAddressIsQcom(
                            it.latitude,
                            it.longitude
                        )
                    ) {
                        viewModel.changeLocation(
                            addressId = it.id,
                            cityId = it.cityId,
                            districtId = it.districtId,
                            shouldCollect = true
                        )
                    } else {
                        geocodeNewAddress(it)
                    }
                } catch (e: Exception) {
                    printToastMessage(requireContext().getString(R.string.error_occurred_msg))
                }
            }, {
                FirebaseEventHelper.sendQcomAddAddressEvent(
                    requireContext()
                )
                val extras = Bundle()
                // When the last-known location has not arrived yet, fixed fallback coordinates are
                // passed instead.
                extras.putDouble("qComAddressLat", lastKnownLocation?.latitude ?: 41.015137)
                extras.putDouble("qComAddressLong", lastKnownLocation?.longitude ?: 28.97953)
                extras.putSerializable(
                    "qcom_address_type",
                    QcomOnboardingFragment.QcomAddressType.NEW_ADDRESS
                )
                baseActivity.openFragment(
                    PageManagerFragment.QCOM_ADD_ADDRESS,
                    Animation.UNDEFINED,
                    false,
                    extras
                )
            }),
            QcomLandingPageFragment::class.toString()
        )
    }

    /**
     * The lookup is async and runs once per onViewCreated. The result is kept only when the task
     * succeeds with a non-null location.
     */
    private fun getUserCurrentLocation() {
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())
        fusedLocationProviderClient.lastLocation.addOnCompleteListener(
            requireActivity()
        ) { task ->
            if (task.isSuccessful && task.result != null) {
                lastKnownLocation = task.result
            }
        }
    }

    private fun geocodeNewAddress(buyerAddress: BuyerAddress) {
        // The geocoder works from the address text with the tr-TR locale and asks for at most one
        // result.
        val geocoder = Geocoder(requireContext(), Locale.forLanguageTag("tr-TR"))
        val locationName = getUserLocationName(buyerAddress)
        var extras = Bundle()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the callback form is used. Navigation is launched on the fragment's
            // lifecycle scope so it runs on the main thread.
            geocoder.getFromLocationName(locationName, 1) { address ->
                extras = getAddressBundle(address, buyerAddress)
                lifecycleScope.launch {
                    baseActivity.openFragment(
                        PageManagerFragment.QCOM_ADD_ADDRESS,
                        Animation.UNDEFINED,
                        false,
                        extras
                    )
                }
            }
        } else {
            // These values are replaced when getAddressBundle returns a new bundle below.
            extras.putDouble("qComAddressLat", 41.015137)
            extras.putDouble("qComAddressLong", 28.979530)
            // The blocking, deprecated lookup is used below API 33, on an IO thread. It may return
            // null or an empty list, and both are handled in getAddressBundle.
            lifecycleScope.launch {
                val address = withContext(Dispatchers.IO) {
                    geocoder.getFromLocationName(locationName, 1)
                }
                extras = getAddressBundle(address, buyerAddress)
                baseActivity.openFragment(
                    PageManagerFragment.QCOM_ADD_ADDRESS,
                    Animation.UNDEFINED,
                    false,
                    extras
                )
            }
        }
    }

    /**
     * The first geocode result gives the coordinates, and a null or empty result uses the fixed
     * fallback pair. The bundle always marks the address as SELECTED_ADDRESS and adds its id only
     * when that id is non-null.
     */
    private fun getAddressBundle(
        address: List<Address>?,
        selectedAddress: BuyerAddress
    ): Bundle {
        val extras = Bundle()
        if (address.isNullOrEmpty().not() && address != null && address.size > 0) {
            extras.putDouble("qComAddressLat", address.first().latitude)
            extras.putDouble("qComAddressLong", address.first().longitude)
        } else {
            extras.putDouble("qComAddressLat", 41.015137)
            extras.putDouble("qComAddressLong", 28.979530)
        }
        extras.putSerializable("qComSelectedAddress", selectedAddress)
        extras.putSerializable(
            "qcom_address_type",
            QcomOnboardingFragment.QcomAddressType.SELECTED_ADDRESS
        )
        selectedAddress.id?.let { extras.putLong("qcom_selected_address_id", it.toLong()) }
        return extras
    }

    /**
     * Only checks that both coordinates are present; it does not look at their values.
     */
    private fun checkAddressIsQcom(latitude: Double?, longitude: Double?): Boolean {
        return latitude != null && longitude != null
    }

    /**
     * Joins the non-null parts in the order country, city, district, neighborhood, address. For
     * example, country "A", city "B" and everything else null gives "A B " with a trailing space.
     */
    private fun getUserLocationName(item: BuyerAddress): String {
        val userLocationName = StringBuilder()

        item.countryName?.let {
            userLocationName.append(it + " ")
        }

        item.cityName?.let {
            userLocationName.append(it + " ")
        }

        item.districtName?.let {
            userLocationName.append(it + " ")
        }

        item.neighborhoodName?.let {
            userLocationName.append(it + " ")
        }

        item.address?.let {
            userLocationName.append(it)
        }

        return userLocationName.toString()
    }

    /**
     * Does nothing until changeLocation has stored an address model in the view model.
     */
    private fun updateUserLocation() {
        viewModel.addressModel?.let { safeAddress ->
            viewModel.changeLocation(
                addressId = safeAddress.addressId,
                cityId = safeAddress.cityId,
                districtId = safeAddress.districtId
            )
        }
    }

    private fun controlUserAccessToLanding() {
        val clientData = ClientManager.clientData
        val errorMessage =
            arguments?.getString("qComErrorMessageDesc").orEmpty()

        // No usable quick-commerce address goes to onboarding only when no error description was
        // passed. A null description is read as an empty string.
        if ((clientData.quickCommerceAddressId == null
                    || clientData.quickCommerceAddressId!!.toLong() <= 0L) && errorMessage.isEmpty()
        ) {
            baseActivity.openFragment(
                PageManagerFragment.QCOM_ONBOARDING,
                Animation.UNDEFINED,
                false, null
            )
        } else if (isUserLogin(binding.root.context).not()) {
            // With a usable address id or an error description, a logged-out user is still sent to
            // onboarding.
            baseActivity.openFragment(
                PageManagerFragment.QCOM_ONBOARDING,
                Animation.UNDEFINED,
                false, null
            )
        }
    }

    /**
     * Clearing the stack first leaves MAIN as the only page after back.
     */
    private fun openMainPage() {
        baseActivity.clearStack()
        baseActivity.openFragment(
            PageManagerFragment.MAIN, Animation.UNDEFINED,
            true, null
        )
    }

    /**
     * The cart size is written to shared preferences as a string and to client data. The basket is
     * then flagged for a new request and the badge is refreshed.
     */
    private fun handleAddToCartResponse(
        cardResponse: CardResponse,
    ) {
        val cartSize: Int = cardResponse.cartSize
        SharedPrefHelper.putStringToShared(requireContext(), "cardItemCount", cartSize.toString())
        ClientManager.clientData.userBasketItemCount = cartSize
        ClientManager.clientData.setBasketRequestNeeded(true)
        updateBasketBadge()
    }

    /**
     * adType is "power" only for power-ad items and null otherwise. selectedCustomOptions is null
     * when no SKU selection is passed.
     */
    private fun openPdp(
        item: ProductListingItemDTO,
        listingAction: Boolean,
        newSkuSelectionModel: NewSkuSelectionModel? = null
    ) {
        val extras = Bundle()
        extras.putLong("productId", item.id)
        extras.putBoolean("listingAddToBasket", listingAction)
        extras.putLong("categoryId", item.categoryId)
        extras.putBoolean("isAdBidding", item.isAdBidding)
        extras.putString("adType", if (item.hasPowerAd) "power" else null)
        extras.putSerializable(
            "selectedCustomOptions",
            newSkuSelectionModel?.customTextOptionValueMap
        )
        baseActivity.openFragment(
            PageManagerFragment.PRODUCT_DETAIL, Animation.UNDEFINED,
            false, extras
        )
    }

    /**
     * The description is mapped to a message, and the error event is sent only when a description
     * is given. isClickable picks the button action: reload the address list or open onboarding.
     */
    internal fun showErrorLayout(
        errorMessage: String?,
        isClickable: Boolean,
        errorMessageDesc: String?
    ) {
        binding.qcomLandingErrorLayout.root.setVisibleView(true)
        binding.qcomLandingRV.setVisibleView(false)
        binding.qcomLandingErrorLayout.qcomLandingErrorTitle.text = errorMessage
        errorMessageDesc?.let {
            binding.qcomLandingErrorLayout.qcomLandingErrorDesc.text =
                getLandingErrorDescription(errorMessageDesc)
            FirebaseEventHelper.sendQcomErrorEvent(context = requireContext(), errorMessage)
        }
        binding.qcomLandingErrorLayout.qcomLandingChangeAddressButton.setOnClickListener {
            if (isClickable)
                viewModel.getBuyerAddressList()
            else
                baseActivity.openFragment(
                    PageManagerFragment.QCOM_ONBOARDING,
                    Animation.UNDEFINED,
                    false, null
                )
        }
    }

    /**
     * Maps the known warehouse codes to their messages, and any other code to the generic
     * parse-error text. For example, GETIR_WAREHOUSE_CLOSED gives qCom_landing_closed.
     */
    private fun getLandingErrorDescription(errorMessageDesc: String) =
        when (errorMessageDesc) {
            GETIR_WAREHOUSE_NOT_FOUND -> getString(R.string.qCom_landing_continue_different_address)
            GETIR_WAREHOUSE_TEMPORARILY_CLOSED -> getString(R.string.qCom_landing_temp_closed)
            GETIR_WAREHOUSE_CLOSED -> getString(R.string.qCom_landing_closed)
            else -> getString(R.string.exception_parse)
        }

    /**
     * Also used after a location change to rebuild the list. The product group id is sent only
     * when the argument key exists, and null otherwise.
     */
    internal fun showLanding() {
        binding.qcomLandingErrorLayout.root.setVisibleView(false)
        binding.qcomLandingRV.setVisibleView(true)
        initRecyclerView()
        val arguments = arguments
        val productGroupId = if (arguments != null && ArgumentsHelper.hasArgument(arguments, "qComProductGroupId")) {
            arguments.getLong("qComProductGroupId")
        } else {
            null
        }
        viewModel.getLandingPage(productGroupId)
    }

    internal fun showAlert(errorMessage: String) {
        AlertView.make(binding.root, Snackbar.LENGTH_LONG, 16, AlertView.AlertType.ALERT_ERROR)
            .setMessage(errorMessage.toSpanned()).show()
    }

    companion object {
        /**
         * Matched with contains, so any opening type that includes this text skips the access
         * check in onResume.
         */
        const val LANDING_TYPE = "shortcut"
        const val GETIR_WAREHOUSE_NOT_FOUND = "GETIR_WAREHOUSE_NOT_FOUND"
        const val GETIR_WAREHOUSE_TEMPORARILY_CLOSED = "GETIR_WAREHOUSE_TEMPORARILY_CLOSED"
        const val GETIR_WAREHOUSE_CLOSED = "GETIR_WAREHOUSE_CLOSED"
        /**
         * Used only by the fake-landing duration display.
         */
        const val GETIR_STATIC_DURATION = 45
    }
}
