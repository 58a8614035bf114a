/*
 * Shows the other sellers' offers for one product, fetched page by page from ProductService, with
 * filter and sort panels that slide over the list. onViewCreated reads the product ids, wires
 * views and requests page 1. The first page's response fills the header and builds the adapter,
 * later pages are appended, and an empty result shows the empty state. Filter and sort choices
 * rebuild params, reset mPageIndex to 1 and request again, so params, mPageIndex,
 * mOtherSellersProducts and the stored first-page response are shared by all of these paths.
 * Add-to-cart taps from the adapter go to CartService, then update the stored cart count and send
 * analytics events.
 */
package com.priberix.mfandroid.fragment.product

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.product.OtherSellersPriceListAdapter
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.databinding.SellerListFragmentBinding
import com.priberix.mfandroid.extension.isVisible
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.extension.toSpanned
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mappers.toPartnerAddToCartLogEventParam
import com.priberix.mfandroid.mdomains.dto.AdImpressionModel
import com.priberix.mfandroid.mdomains.dto.product.OtherSellersProductModel
import com.priberix.mfandroid.mdomains.dto.result.product.OtherSellerUnificationProductsResponse
import com.priberix.mfandroid.mdomains.enums.SortingTypeMA
import com.priberix.mfandroid.network.AuthorizationParamGeneratorImpl
import com.priberix.mfandroid.network.N11Interceptor
import com.priberix.mfandroid.network.N11RequestDecorator
import com.priberix.mfandroid.network.RetrofitApi
import com.priberix.mfandroid.network.sendRequest
import com.priberix.mfandroid.recommendation.CriteoHelper
import com.priberix.mfandroid.recommendation.RecommendationManager
import com.priberix.mfandroid.retrofit.service.CartService
import com.priberix.mfandroid.retrofit.service.ProductService
import com.priberix.mfandroid.util.DEVICE_ID
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.adjust.toAdjustItem
import com.priberix.mfandroid.util.checkMapValuesIsEmpty
import com.priberix.mfandroid.util.firebaseanalytics.convertStringPriceToDouble
import com.priberix.mfandroid.util.firebaseanalytics.setSkuIfIsEmpty
import com.priberix.mfandroid.util.firebaseanalytics.toBundle
import com.priberix.mfandroid.util.firebaseanalytics.toFirebaseProductModel
import com.priberix.mfandroid.util.helper.ArgumentsHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.util.helper.ProductHelper
import com.priberix.mfandroid.util.helper.RecommendationHelperNew
import com.priberix.mfandroid.util.helper.SharedPrefHelper
import com.priberix.mfandroid.util.viewBinding
import com.priberix.mfandroid.view.SellerFilterViewUnification
import com.priberix.mfandroid.view.SortViewUnification
import com.priberix.mfandroid.widget.AlertView
import com.priberix.mfandroid.widget.recycler.EndlessRecyclerScrollListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent

class OtherSellersPriceListFragment : BaseFragment() {

    companion object {
        /**
         * Used both as the cart request's subChannel and as the item list name in the Firebase
         * add_to_cart event.
         */
        private const val ITEM_LIST_NAME = "other merchants"
    }

    /**
     * The three animations stay null until prepareViews loads them, so panels must not be opened
     * before that runs.
     */
    private var fadeInAnimation: Animation? = null
    private var bottomDownAnimation: Animation? = null
    private var bottomUpAnimation: Animation? = null
    private lateinit var mOtherSellerPriceListAdapter: OtherSellersPriceListAdapter
    private var filterView: SellerFilterViewUnification? = null
    private var sortView: SortViewUnification? = null
    /**
     * Position 0 counts as the default sort; it decides whether the info icon or the sort badge
     * circle is shown.
     */
    private var mSelectedSortingPosition: Int = 0
    /**
     * Stays null when the argument is absent; it is passed to the request as is.
     */
    private var pimsId: Long? = null
    /**
     * Holds the first page's offers, and later pages are added to this same list, which is the one
     * handed to the adapter.
     */
    private var mOtherSellersProducts: ArrayList<OtherSellersProductModel>? = null
    /**
     * A missing productId is sent to the service as 0.
     */
    private var mProductId: Long? = null
    /**
     * One-based page number; sorting and filtering reset it to 1, and the scroll listener moves it
     * forward.
     */
    private var mPageIndex: Int = 1
    private var mSortingType = SortingTypeMA.NUMARA11
    /**
     * Null until a sort or filter is applied; getFilterParams replaces the whole map, while
     * setSortingParam only sets its sortingType key.
     */
    private var params: MutableMap<String, Any?>? = null
    private val binding by viewBinding(SellerListFragmentBinding::bind)

    override fun getLayoutID(): Int {
        return R.layout.seller_list_fragment
    }

    override fun getPageTitleForABS(): Int {
        return R.string.seller_list_fragment_title
    }

    /**
     * Arguments are read before the request so the ids are set, and prepareViews runs before any
     * panel can open because it loads the animations.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageIndex = PageManagerFragment.OTHER_SELLER_PRICE_LIST_PAGE
        controlArguments()
        prepareViews()
        getOtherSellerUnificationProducts()
        showSortingInfoMessage()
    }

    /**
     * A new fade-out is built on each call so its end listener clears and hides the right
     * container: filter when true, sort when false.
     */
    private fun generateFadeOutAnimation(isFilterAnimation: Boolean): Animation {
        val out = AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_out)
        out.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                if (isFilterAnimation) {
                    binding.flSellerListFilterContainer.removeAllViews()
                    binding.flSellerListFilterContainer.setVisible(false)
                } else {
                    binding.sellerSortContainer.removeAllViews()
                    binding.sellerSortContainer.setVisible(false)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}

        })
        return out
    }

    /**
     * Checking the key first keeps a missing id null instead of taking getLong's default of 0.
     */
    private fun controlArguments() {
        if (ArgumentsHelper.hasArgument(arguments, "productId")) {
            mProductId = arguments?.getLong("productId")
        }

        if (ArgumentsHelper.hasArgument(arguments, "pims_id")) {
            pimsId = arguments?.getLong("pims_id")
        }
    }

    /**
     * The filter view is created once, on first use, and only after a first-page response exists;
     * before that this returns null.
     */
    private fun getFilterLayout(): ConstraintLayout? {
        if (filterView == null) {
            filterView =
                mOtherSellerUnificationProductsResponse?.let { SellerFilterViewUnification(this, it) }
            filterView?.initialize()
        }
        return filterView?.layout
    }

    /**
     * Does nothing until the first page has loaded, and closes an open sort panel first so only
     * one panel shows at a time.
     */
    private fun openFilterView() {
        if (mOtherSellerUnificationProductsResponse == null) {
            return
        }
        if (sortView?.layout?.parent != null) {
            closeSortView()
        }
        val layout = getFilterLayout()
        // Adding only when the layout has no parent stops a second tap from adding it again, which
        // addView would refuse for a view that already has a parent.
        if (layout?.parent == null) {
            filterView?.recoverFilterState()
            binding.tvFilterHeaderSellerListFragment.isSelected = true
            binding.flSellerListFilterContainer.addView(layout)
            fadeInAnimation?.duration = 300
            binding.flSellerListFilterContainer.startAnimation(fadeInAnimation)
            binding.flSellerListFilterContainer.visibility = View.VISIBLE
            layout?.startAnimation(bottomDownAnimation)
        }
    }

    /**
     * The sort view is created once at position 0; on later opens it is set back to the position
     * last saved by setSortingType.
     */
    private fun openSortView() {
        if (sortView == null) {
            sortView = SortViewUnification(this, 0)
            sortView?.initialize()
        } else {
            sortView?.setSelectedItem(mSelectedSortingPosition)
        }
        if (sortView?.layout?.parent == null) {
            binding.tvSortHeaderSellerListFragment.isSelected = true
            // Bottom gravity with wrap-content height pins the sort sheet to the foot of the
            // container.
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            with(binding.sellerSortContainer) {
                startAnimation(fadeInAnimation)
                setVisible(true)
                addView(sortView?.layout, layoutParams)
            }
            sortView?.layout?.startAnimation(bottomDownAnimation)
        }
    }

    /**
     * Holds the first page's response: pagination.pageCount limits paging, and later pages' ad
     * impression data is merged into it.
     */
    private var mOtherSellerUnificationProductsResponse: OtherSellerUnificationProductsResponse? = null

    /**
     * Each call builds a fresh ProductService and sends the current page, the ids and either the
     * checked params or an empty map.
     */
    private fun getOtherSellerUnificationProducts() {
        val otherSellerProductService = RetrofitApi.provideRetrofit(
            RetrofitApi.provideHttpClient(
                N11Interceptor(
                    N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                )
            )
        ).create(ProductService::class.java)
        sendRequest({
            otherSellerProductService.otherSellerUnificationProducts(
                mProductId ?: 0,
                pimsId,
                false,
                mPageIndex,
                if (!params.isNullOrEmpty()) params?.let { it.checkMapValuesIsEmpty() } else
                    HashMap()
            )
        }, { unificationProductsResponse ->
            if (unificationProductsResponse.otherSellersProducts.isNullOrEmpty().not()) {
                // A page with offers hides the empty view, reports its ad impression and passes
                // the data on to prepareProductsAdapter.
                binding.sellerListEmptyFL.setVisible(false)
                unificationProductsResponse.unifiedListingAdImpression?.let {
                    sendHarvesterUnifiedListingAd(
                        it
                    )
                }
                prepareProductsAdapter(unificationProductsResponse)
            } else {
                // A page with no offers hides the list, shows the empty view with a total of 0 and
                // clears the kept offers.
                binding.rvSellerList.visibility = View.GONE
                binding.sellerListEmptyFL.visibility = View.VISIBLE

                if (mOtherSellersProducts?.isNotEmpty() == true) {
                    mOtherSellersProducts?.clear()
                }
                binding.tvTotalCountSellerListFragment.text =
                    requireContext().resources.getString(R.string.seller_list_total_count, 0)
            }
            // The app bar is shown after any successful response, with or without offers; a failed
            // request only shows a toast.
            binding.clAppbarSellerListFragment.setVisible(true)
        }, {
            printToastMessage(it?.message)
        })
    }

    private fun prepareProductsAdapter(otherSellerUnificationProductsResponse: OtherSellerUnificationProductsResponse) {
        // The first page replaces the header and the list, later pages are appended
        if (mPageIndex == 1) {
            // Replacing the stored response on page 1 also resets the pagination and ad data that
            // later pages build on.
            mOtherSellerUnificationProductsResponse = otherSellerUnificationProductsResponse
            val catalogProductInfo = otherSellerUnificationProductsResponse.catalogProductInfo
            mOtherSellersProducts =
                otherSellerUnificationProductsResponse.otherSellersProducts as ArrayList<OtherSellersProductModel>?
            with(binding) {
                tvTotalCountSellerListFragment.text = requireContext().resources.getString(
                    R.string.seller_list_total_count,
                    otherSellerUnificationProductsResponse.pagination?.totalCount
                )
                Coil.imageLoader(ivHeaderSellerListFragment.context).enqueue(
                    ImageRequest.Builder(ivHeaderSellerListFragment.context)
                        .data(catalogProductInfo?.imageUrl)
                        .target(ivHeaderSellerListFragment)
                        .build()
                )
                tvNameHeaderSellerListFragment.text = catalogProductInfo?.title
            }
            // setAdapter builds a new adapter and scroll listener, so a refetch after sorting or
            // filtering starts paging again from this page.
            setAdapter()
            return
        }
        // Later pages are only asked for by the scroll listener that setAdapter installs, so the
        // adapter is initialized by the time this branch runs.
        otherSellerUnificationProductsResponse.otherSellersProducts?.let {
            mOtherSellersProducts?.addAll(it)
        }
        // Merges the page's ad entries into the stored impression: they replace an empty data
        // list, are appended to a non-empty one, or become the stored impression when none existed
        // yet.
        otherSellerUnificationProductsResponse.unifiedListingAdImpression?.let { newImpression ->
            val currentImpression = mOtherSellerUnificationProductsResponse?.unifiedListingAdImpression
            if (currentImpression != null) {
                if (currentImpression.data.isEmpty()) {
                    currentImpression.data = newImpression.data
                } else {
                    currentImpression.data.addAll(newImpression.data)
                }
            } else {
                mOtherSellerUnificationProductsResponse?.unifiedListingAdImpression = newImpression
            }
        }
        mOtherSellerPriceListAdapter.notifyDataSetChanged()
    }

    /**
     * The info icon and its alert are only offered when the default sort (position 0) is active.
     */
    private fun showSortingInfoMessage() {
        if (mSelectedSortingPosition == 0) {
            binding.sortingInfoIV.setVisible(true)
            binding.sortingInfoIV.setOnClickListener {
                showMessageAlert(getString(R.string.pdp_sorting_info_text))
            }
        }
    }

    private fun showMessageAlert(message: String) {
        AlertView.make(
            binding.root,
            0,
            18,
            AlertView.AlertType.ALERT_INFO
        ).setMessage(message.toSpanned()).show()
    }

    /**
     * fillAfter keeps each animation's final state after it ends, so panels stay where they slid
     * to.
     */
    private fun prepareViews() {
        fadeInAnimation =
            AnimationUtils.loadAnimation(requireContext(), android.R.anim.fade_in).apply {
                fillAfter = true
            }

        bottomDownAnimation =
            AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in).apply {
                fillAfter = true
            }

        bottomUpAnimation =
            AnimationUtils.loadAnimation(context, R.anim.slide_bottom_out).apply {
                fillAfter = true
            }

        binding.clFilterHeaderSellerListFragment.setOnClickListener { openFilterView() }
        binding.clSortHeaderSellerListFragment.setOnClickListener { openSortView() }
        setSelectedSortingTypeText()
        // Tapping the dimmed sort container closes the panel only while the sort header is marked
        // selected, that is, while the panel is open.
        binding.sellerSortContainer.setOnClickListener {
            if (binding.tvSortHeaderSellerListFragment.isSelected)
            closeSortView()
        }
        // The clear button on the empty view resets all filters and refetches without trying to
        // close the filter panel.
        binding.sellerListClearFilterBTN.setOnClickListener {
            clearFilterForEmptyPage()
        }
    }

    /**
     * Clears the filter view's choices, saves that state and applies it with isEmptyPage set, so
     * applyFilter skips closeFilterView; filterCount keeps its default of 0, so the header goes
     * back to its plain label. Does nothing if the filter view was never created.
     */
    private fun clearFilterForEmptyPage() {
        filterView?.apply {
            onClearClicked()
            saveFilterState()
            applyFilter(
                this.mIsFreeShipment,
                this.mIsCamp,
                this.mHscp,
                this.mIsQuickSeller,
                this.mIsTopSellerBadge,
                isEmptyPage = true
            )
        }
    }

    /**
     * Closes the panel, writes the chosen sort into params while keeping any filter keys, and
     * reloads from page 1.
     */
    fun applySorting() {
        closeSortView()
        setSortingParam()
        mPageIndex = 1
        getOtherSellerUnificationProducts()
    }

    /**
     * Only records the choice and updates the header; nothing is fetched until applySorting runs.
     * The badge circle shows for any position above 0, and the info icon shows exactly when the
     * circle is hidden.
     */
    fun setSortingType(sortingType: SortingTypeMA, selectedSortingPosition: Int) {
        mSelectedSortingPosition = selectedSortingPosition
        mSortingType = sortingType
        setSelectedSortingTypeText()

        binding.ivCircleHeaderSellerListFragment.setVisible(selectedSortingPosition > 0)
        binding.sortingInfoIV.setVisible(!binding.ivCircleHeaderSellerListFragment.isVisible)
    }

    /**
     * Returns early when there are no offers, leaving any previous adapter and listener in place.
     */
    private fun setAdapter() {
        if (mOtherSellersProducts.isNullOrEmpty()) {
            return
        }
        with(binding.rvSellerList) {
            binding.rvSellerList.setVisible(true)

            // Removing old listeners stops each refetch from stacking another pager that would
            // request pages twice.
            clearOnScrollListeners()
            val linearLayoutManager = LinearLayoutManager(requireContext())
            layoutManager = linearLayoutManager
            addOnScrollListener(
                object : EndlessRecyclerScrollListener(
                    linearLayoutManager,
                    mPageIndex
                ) {
                    override fun onLoadMore(page: Int) {
                        mPageIndex = page
                        // A page is fetched only while it is within pageCount: with pageCount 3,
                        // pages 2 and 3 load and page 4 is skipped; with no pagination the limit
                        // is 0 and nothing loads.
                        if (mPageIndex <= (mOtherSellerUnificationProductsResponse?.pagination?.pageCount
                                ?: 0)
                        )
                            getOtherSellerUnificationProducts()
                    }
                }
            )

            // The adapter gets the shared offer list plus callbacks for ad clicks, add to cart and
            // product taps.
            mOtherSellerPriceListAdapter = OtherSellersPriceListAdapter(
                otherSellersProducts = mOtherSellersProducts,
                feedUnifiedAdBiddingClickHarvesterEvent = { clickedProductId ->
                    val data =
                        mOtherSellerUnificationProductsResponse?.unifiedListingAdImpression?.data?.filter { it.productId == clickedProductId }
                    if (!data.isNullOrEmpty()) {
                        // A copy of the stored impression carries the click's event name and the
                        // entries for the clicked product, so the stored one is never changed.
                        mOtherSellerUnificationProductsResponse?.unifiedListingAdImpression?.let {
                            sendHarvesterUnifiedListingAd(
                                it.copy(
                                    eventName = RecommendationHelperNew.EventName.UNIFIED_LISTING_AD_CLICK.value,
                                    data = data.toMutableList()
                                )
                            )
                        }
                    }
                },
                addToCart = { paramMap: MutableMap<String, Any>, dtoBasket: OtherSellersProductModel ->
                    paramMap["subChannel"] = ITEM_LIST_NAME

                    val cartService = RetrofitApi.provideRetrofit(
                        RetrofitApi.provideHttpClient(
                            N11Interceptor(
                                N11RequestDecorator(AuthorizationParamGeneratorImpl(), false)
                            )

                        )
                    ).create(
                        CartService::class.java
                    )

                    this@OtherSellersPriceListFragment.sendRequest(
                        { cartService.addToCart(paramMap) },
                        { response ->
                            val cartSize: Int = response.cartSize
                            // The new cart size is stored as a string under "cardItemCount" and
                            // copied into the client data, which is also marked as needing a
                            // basket request.
                            SharedPrefHelper.putStringToShared(
                                context,
                                "cardItemCount",
                                cartSize.toString()
                            )
                            ClientManager.getClientData()?.run {
                                userBasketItemCount = cartSize
                                isBasketRequestNeeded = true
                            }
                            printToastMessage(context.resources.getString(R.string.success_basket))
                            // Invalidating the options menu makes the activity rebuild its menu
                            // after the cart has changed.
                            baseActivity.supportInvalidateOptionsMenu()
                            // Criteo receives the item with a quantity of "1".
                            CriteoHelper.trackAddToCardEvent(
                                requireContext(),
                                dtoBasket.skuId.toString(),
                                dtoBasket.price,
                                dtoBasket.title,
                                "1",
                                "",
                                DEVICE_ID(),
                                dtoBasket.toAdjustItem()
                            )
                            sendAddToCartFirebaseAnalytics(dtoBasket)
                            sendAddToCartEventToPartner(dtoBasket)
                        },
                        { error ->
                            Utils.showAddToCartLimitationDialog(
                                baseActivity,
                                error?.errorType,
                                error?.message
                            )
                        }
                    )
                },
                onProductClicked = { sku ->
                    ProductHelper.openProductDetailWithModel(
                        sku,
                        baseActivity,
                        Bundle()
                    )
                }
            )
            adapter = mOtherSellerPriceListAdapter
        }
    }

    /**
     * Logs a Firebase add_to_cart event with one item bundle, a value rounded to two decimals from
     * displayPrice, and TRY as the currency.
     */
    private fun sendAddToCartFirebaseAnalytics(dtoBasket: OtherSellersProductModel) {
        val productBundle = dtoBasket.toFirebaseProductModel(
            itemListName = ITEM_LIST_NAME
        ).setSkuIfIsEmpty(dtoBasket.skuId).toBundle()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics.logEvent("add_to_cart") {
            param("items", arrayOf(productBundle))
            param(
                "value",
                FirebaseEventHelper.getPriceTwoDecimal(dtoBasket.displayPrice.convertStringPriceToDouble())
            )
            param("currency", "TRY")
        }
    }

    /**
     * Reports the same add to cart to N11AnalyticsManager through the partner event mapping.
     */
    private fun sendAddToCartEventToPartner(otherSellersProductModel: OtherSellersProductModel) {
        N11AnalyticsManager(
            requireContext()
        ).logAddToCartEvent(
            otherSellersProductModel.toPartnerAddToCartLogEventParam()
        )
    }

    private fun setSelectedSortingTypeText() {
        binding.tvSortHeaderSellerListFragment.text = mSortingType.value
    }

    /**
     * Creates params if needed and sets only sortingType, so filter keys from getFilterParams stay
     * in the map.
     */
    private fun setSortingParam() {
        if (params == null) {
            params = HashMap()
        }
        params?.put("sortingType", mSortingType.toString())
    }

    /**
     * Closes the panel unless the call comes from the empty page, resets paging, rebuilds params
     * and refetches. With a filterCount of 2 the badge shows and the header uses filterBtnCount
     * with 2; with 0 it shows the plain filter label.
     */
    fun applyFilter(
        isFreeShipment: Boolean,
        isCamp: Boolean,
        hscp: String?,
        isQuickSeller: Boolean,
        isTopSellerBadge: Boolean,
        isEmptyPage: Boolean,
        filterCount: Int = 0
    ) {
        if (!isEmptyPage)
            closeFilterView()
        mPageIndex = 1
        getFilterParams(isFreeShipment, isCamp, hscp, isQuickSeller, isTopSellerBadge)
        binding.ivCircleFilterHeaderSellerListFragment.setVisible(filterCount > 0)
        binding.tvFilterHeaderSellerListFragment.text =
            if (filterCount > 0) getString(R.string.filterBtnCount, filterCount) else getString(
                R.string.filterBtn
            )
        getOtherSellerUnificationProducts()
    }

    /**
     * Builds a new map that replaces params, carrying the current sort so a filter does not undo
     * it. freeShipping, isCamp and topSellerBadge are always sent, isagt is set to 3 only for
     * quick sellers, and hscp is added only when it is non-empty.
     */
    private fun getFilterParams(
        isFreeShipment: Boolean,
        isCamp: Boolean,
        hscp: String?,
        isQuickSeller: Boolean,
        isTopSellerBadge: Boolean
    ) {
        val filterParams = HashMap<String, Any?>()
        params = filterParams
        filterParams["sortingType"] = mSortingType.toString()
        filterParams["freeShipping"] = isFreeShipment
        filterParams["isCamp"] = isCamp
        if (isQuickSeller) {
            filterParams["isagt"] = 3
        }
        filterParams["topSellerBadge"] = isTopSellerBadge
        if (hscp.isNullOrEmpty().not()) {
            filterParams["hscp"] = hscp
        }
    }

    /**
     * The sheet's slide-out starts just before it is removed; the container's fade-out then clears
     * what is left and hides it when it ends. Clearing the header's selected state tells
     * onBackPressed and the container click that the panel is closed.
     */
    fun closeSortView() {
        sortView?.let { sortBottomSheet ->
            sortBottomSheet.layout?.startAnimation(bottomUpAnimation)
            binding.sellerSortContainer.removeView(sortBottomSheet.layout)
        }
        binding.tvSortHeaderSellerListFragment.isSelected = false
        binding.sellerSortContainer.startAnimation(generateFadeOutAnimation(false))
    }

    /**
     * Same sequence for the filter panel, except the header is deselected only when the filter
     * view exists.
     */
    fun closeFilterView() {
        filterView?.let { filterBottomSheet ->
            filterBottomSheet.layout?.startAnimation(bottomUpAnimation)
            binding.flSellerListFilterContainer.removeView(filterView?.layout)
            binding.tvFilterHeaderSellerListFragment.isSelected = false
        }
        binding.flSellerListFilterContainer.startAnimation(generateFadeOutAnimation(true))
    }

    /**
     * Back first closes an open panel, filter before sort, and returns true to consume the press;
     * with neither open it returns false.
     */
    override fun onBackPressed(): Boolean {
        if (binding.tvFilterHeaderSellerListFragment.isSelected) {
            closeFilterView()
            return true
        } else if (binding.tvSortHeaderSellerListFragment.isSelected) {
            closeSortView()
            return true
        }
        return false
    }

    /**
     * Turns the impression into the recommendation engine's map and feeds it to
     * RecommendationManager; it is used for each page's impressions and for the click copies built
     * in the adapter callback.
     */
    private fun sendHarvesterUnifiedListingAd(unifiedListingAdImpression: AdImpressionModel?) {
        unifiedListingAdImpression?.let {
            val hashMap =
                RecommendationHelperNew.prepareRecEngineUnifiedListingAdImpression(
                    it
                )
            RecommendationManager.getInstance().feedRecommendationEngine(
                hashMap
            )
        }
    }
}
