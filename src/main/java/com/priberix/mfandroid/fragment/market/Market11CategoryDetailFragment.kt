/*
 * Shows one seller's category as a strip of tabs over a ViewPager, with one tab per third-level
 * category. onViewCreated reads the arguments and then chooses a path from selectedCategoryId. The
 * -2 sentinel reuses the search response passed in, -1 shows the error panel, and any other id
 * runs a market11 search. Both data paths fill the shared fields thirdLevelCategories,
 * firstTabProducts and firstTabProductsPageCount, then call setPager and hideError. setPager
 * builds the tabs, tints them with the seller color and sends a category click event when the user
 * changes page.
 */
package com.priberix.mfandroid.fragment.market

import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.priberix.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.market.Market11CategoryPagerAdapter
import com.priberix.mfandroid.extension.getDp2px
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseNavigationFragment
import com.priberix.mfandroid.manager.LoginManager
import com.priberix.mfandroid.model.SearchResponseModel
import com.priberix.mfandroid.model.SellerShopInfoResponse
import com.priberix.mfandroid.model.market.SellerCategoryDTO
import com.priberix.mfandroid.model.result.ErrorResult
import com.priberix.mfandroid.model.result.market.MarketSellerDTO
import com.priberix.mfandroid.retrofit.RestManager
import com.priberix.mfandroid.retrofit.RetrofitCallback
import com.priberix.mfandroid.retrofit.service.SearchService
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.CategoryPageClick
import com.priberix.mfandroid.util.data.Installation
import com.google.android.material.tabs.TabLayout
import retrofit.client.Response

class Market11CategoryDetailFragment : BaseNavigationFragment() {

    /**
     * Set in fetchArguments. setPager and the tab color read it after that point.
     */
    private lateinit var sellerShopInfoResponse: SellerShopInfoResponse
    /**
     * Also read in onResume, which runs after onViewCreated has assigned it.
     */
    private lateinit var marketSellerDTO: MarketSellerDTO
    /**
     * Only read on the FIRST_PAGE_INDICATOR path.
     */
    private var searchResponseModel: SearchResponseModel? = null
    private val TYPE_MARKET = "market11"
    /**
     * Sentinel values, so a real category id can never be -2 or -1. For example, newInstance(...,
     * selectedCategoryId = -2L) makes bindView use the passed search response.
     */
    private val FIRST_PAGE_INDICATOR = -2L
    private val NO_CATAGORY_ID_INDICATOR = -1L
    private var selectedCategoryId = NO_CATAGORY_ID_INDICATOR

    //product list indicates the first page of third categories of parent category
    private var firstTabProducts: ArrayList<ProductListingItemDTO>? = null
    /**
     * Only the first tab receives this count. Every other tab gets 0.
     */
    private var firstTabProductsPageCount: Int = 0

    /**
     * Null until one of the load paths succeeds. setPager dereferences it with !!, so it must run
     * only after the field has been assigned.
     */
    private var thirdLevelCategories: ArrayList<SellerCategoryDTO>? = null
    private val searchService: SearchService =
        RestManager.getInstance().getService(SearchService::class.java)

    override fun getLayoutID(): Int {
        return R.layout.market_onbir_category_detail_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass result is discarded. The view that is returned is the base class's
        // fragmentContent.
        super.onCreateView(inflater, container, savedInstanceState)
        return fragmentContent
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before bindView, because bindView branches on the selectedCategoryId that this
        // call sets.
        fetchArguments()
        bindView()
    }

    private fun bindView() {
        // For example, an id of 57 takes the else branch and starts a network search for that
        // category.
        when (selectedCategoryId) {
            NO_CATAGORY_ID_INDICATOR -> showError() //failsafe
            FIRST_PAGE_INDICATOR -> initFirstCategoryInfo() // This is not a real category id, it is used as indicator to load the search response model data as first page
            else -> fetchCategoryDetail()
        }
    }

    private fun fetchArguments() {
        // These non-null casts require both keys to be present. newInstance always puts them in
        // the Bundle.
        sellerShopInfoResponse =
            arguments?.getSerializable("SELLER_INFO") as SellerShopInfoResponse
        marketSellerDTO = arguments?.getSerializable("MARKET_SELLER_DTO") as MarketSellerDTO
        searchResponseModel =
            arguments?.getSerializable("ARG_SEARCH_RESPONSE") as SearchResponseModel?
        selectedCategoryId =
            arguments?.getLong("ARG_MARKET_SELECTED_CATEGORY_ID") ?: NO_CATAGORY_ID_INDICATOR
    }

    private fun fetchCategoryDetail() {
        val params = HashMap<String, Any>()
        params["access_token"] = LoginManager.getAccessToken(baseActivity)
        params["_deviceId"] = Installation.id(baseActivity)
        // The selected id is sent as the micro-site category, scoped to this seller and the
        // market11 type.
        params["microSiteCategoryId"] = selectedCategoryId
        params["microSiteType"] = TYPE_MARKET
        params["microSiteSearch"] = true
        params["withProduct"] = true
        params["sellerId"] = marketSellerDTO.sellerId

        searchService.market11Search(
            params,
            object : RetrofitCallback<SearchResponseModel>(baseActivity) {
                override fun onSuccess(
                    searchResponseModel: SearchResponseModel?,
                    response: Response?
                ) {
                    // Success needs a breadcrumb with at least one third-level category. An empty
                    // or missing list falls through to the error panel.
                    if (searchResponseModel?.market11CategoryBreadCrumb != null && searchResponseModel.market11CategoryBreadCrumb?.thirdLevelCategories.orEmpty().isNotEmpty()) {
                        thirdLevelCategories =
                            searchResponseModel.market11CategoryBreadCrumb?.thirdLevelCategories
                        firstTabProducts = searchResponseModel.productListingItems as ArrayList<ProductListingItemDTO>?
                        firstTabProductsPageCount = searchResponseModel.pagination.pageCount
                        // The pager is built before the panels are made visible, so the tabs
                        // appear already filled.
                        setPager()
                        hideError()
                    } else {
                        showError()
                    }
                }

                // A network or server failure shows the same error panel as an empty result.
                override fun onFailure(error: ErrorResult?) {
                    showError()
                }

            }.showLoadingDialog()
        )
    }

    /**
     * The exact inverse of showError: the tabs, divider and pager are shown and the error layout
     * is hidden.
     */
    private fun hideError() {
        requireView().findViewById<TabLayout>(R.id.secondCategoriesTL).setVisible(true)
        requireView().findViewById<View>(R.id.lineV).setVisible(true)
        requireView().findViewById<ViewPager>(R.id.pagerVP).setVisible(true)
        requireView().findViewById<LinearLayout>(R.id.categoryErrorLL).setVisible(false)
    }

    /**
     * Binds the third level categories and the first tab products
     * from the search response model passed in the arguments.
     */
    private fun initFirstCategoryInfo() {

        searchResponseModel?.let {
            // Uses the same acceptance rule as the network path: a breadcrumb is required, and its
            // third-level list must not be empty.
            if (it.market11CategoryBreadCrumb == null || it.market11CategoryBreadCrumb?.thirdLevelCategories.isNullOrEmpty()) {
                showError()
            } else {
                thirdLevelCategories = it.market11CategoryBreadCrumb?.thirdLevelCategories
                firstTabProducts = it.productListingItems as ArrayList<ProductListingItemDTO>?
                firstTabProductsPageCount = it.pagination?.pageCount ?: 1
                setPager()
                hideError()
            }
        } ?: run {
            showError()
        }
    }

    //set sub second categories as pager
    private fun setPager() {
        val fragmentList = ArrayList<Fragment>()

        // The tabs follow the category order. With 3 categories, index 0 gets the preloaded
        // products and count, while indexes 1 and 2 get null and 0.
        for (i in 0 until thirdLevelCategories!!.size) {
            if (i == 0) {
                fragmentList.add(
                    Market11CategoryDetailListFragment.newInstance(
                        productList = firstTabProducts,
                        pageCount = firstTabProductsPageCount,
                        sellerCategoryDTO = thirdLevelCategories!![i],
                        sellerShopInfoResponse = sellerShopInfoResponse,
                        marketSellerDTO = marketSellerDTO
                    )
                )
            } else {
                fragmentList.add(
                    Market11CategoryDetailListFragment.newInstance(
                        productList = null,
                        pageCount = 0,
                        sellerCategoryDTO = thirdLevelCategories!![i],
                        sellerShopInfoResponse = sellerShopInfoResponse,
                        marketSellerDTO = marketSellerDTO
                    )
                )
            }
        }

        requireView().findViewById<TabLayout>(R.id.secondCategoriesTL)?.let {
            // Old tabs and the old adapter are cleared first, so calling this again does not mix
            // stale tabs with the new pages.
            it.removeAllTabs()
            requireView().findViewById<ViewPager>(R.id.pagerVP).adapter = null
            val adapter = Market11CategoryPagerAdapter(
                thirdLevelCategories!!,
                fragmentList,
                childFragmentManager
            )
            requireView().findViewById<ViewPager>(R.id.pagerVP).adapter = adapter
            // setupWithViewPager rebuilds the tabs from the adapter. That is why the styling loop
            // below has to come after this call.
            it.setupWithViewPager(
                requireView().findViewById<ViewPager>(
                    R.id.pagerVP
                )
            )

            //set selector attributes to our selectionTab so that we can use it according to seller theme color
            val selectionColor =
                if (getValidToolbarColor(sellerShopInfoResponse, marketSellerDTO).isNotBlank()) {
                    Color.parseColor(getValidToolbarColor(sellerShopInfoResponse, marketSellerDTO))
                } else {
                    ContextCompat.getColor(baseActivity, R.color.market_toolbar_blue)
                }

            for (i in 0 until it.tabCount) {
                // The tab views are read as children of the TabLayout's first child. Null children
                // are skipped.
                val tab = (it.getChildAt(0) as ViewGroup).getChildAt(i)
                if (tab != null) {
                    val layoutParams =
                        tab.layoutParams as ViewGroup.MarginLayoutParams
                    // Each tab gets 3dp of horizontal and 12dp of vertical margin, converted to
                    // pixels.
                    layoutParams.setMargins(3.getDp2px(), 12.getDp2px(), 3.getDp2px(), 12.getDp2px())
                    // A new selector is built for each tab, so no StateListDrawable instance is
                    // shared between tabs.
                    tab.background = makeTabSelector(selectionColor)
                }
            }
        }

        requireView().findViewById<ViewPager>(R.id.pagerVP).addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Sends a click event for the category shown at the newly selected page index.
                thirdLevelCategories?.get(position)?.also {
                    sendCategoryPageClickAthenaEvent(it)
                }
            }
        })
    }

    /**
     * A StateListDrawable picks the first added state that matches. The tinted chip is therefore
     * checked first for pressed, selected and activated. The plain outline is added last with an
     * empty state set, which makes it the fallback for every other state.
     */
    private fun makeTabSelector(color: Int): StateListDrawable {
        val drawable = StateListDrawable()

        val tabGradientDr = ContextCompat.getDrawable(
            baseActivity,
            R.drawable.chip_outline_selected
        )
        val coloredTabGradientDr = tabGradientDr?.let {
            // The drawable is wrapped so that DrawableCompat.setTint can color it.
            DrawableCompat.wrap(it)
        }

        // If the selected chip drawable cannot be loaded, only the plain outline is added and the
        // tab never shows a selected look.
        coloredTabGradientDr?.let {
            DrawableCompat.setTint(it, color)
            drawable.addState(
                intArrayOf(android.R.attr.state_pressed),
                it
            )
            drawable.addState(
                intArrayOf(android.R.attr.state_selected),
                it
            )
            drawable.addState(
                intArrayOf(android.R.attr.state_activated),
                it
            )
        }

        drawable.addState(
            intArrayOf(),
            ContextCompat.getDrawable(baseActivity, R.drawable.chip_outline)
        )

        return drawable
    }

    private fun sendCategoryPageClickAthenaEvent(sellerCategoryDTO: SellerCategoryDTO) {
        // The factory returns a pair whose first and second values are passed to sendEvent in that
        // order.
        val athenaPair =
            AthenaEventFactory.generateMarket11Event(CategoryPageClick(sellerCategoryDTO))
        baseActivity.n11Application.athena.sendEvent(athenaPair.first, athenaPair.second)
    }

    /**
     * Hides the tabs, divider and pager and shows the category error layout. It uses requireView,
     * so it needs the fragment's view to exist.
     */
    private fun showError() {

        requireView().findViewById<TabLayout>(R.id.secondCategoriesTL).setVisible(false)
        requireView().findViewById<View>(R.id.lineV).setVisible(false)
        requireView().findViewById<ViewPager>(R.id.pagerVP).setVisible(false)
        requireView().findViewById<LinearLayout>(R.id.categoryErrorLL).setVisible(true)
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume, so the status bar takes the seller's hex color again
        // whenever this screen comes back.
        Utils.changeStatusBarColorWithHex(baseActivity, marketSellerDTO.hexCode)
    }

    companion object {
        /**
         * searchResponseModel is only read when selectedCategoryId is -2. For any other id it can
         * be left null.
         */
        fun newInstance(
            sellerShopInfoResponse: SellerShopInfoResponse,
            marketSellerDTO: MarketSellerDTO,
            searchResponseModel: SearchResponseModel? = null,
            selectedCategoryId: Long

        ) =
            Market11CategoryDetailFragment().apply {
                // These keys must match the ones read in fetchArguments, or the casts there fail.
                arguments = Bundle().apply {
                    putSerializable("ARG_SEARCH_RESPONSE", searchResponseModel)
                    putSerializable("SELLER_INFO", sellerShopInfoResponse)
                    putSerializable("MARKET_SELLER_DTO", marketSellerDTO)
                    putLong("ARG_MARKET_SELECTED_CATEGORY_ID", selectedCategoryId)
                }
            }
    }
}
