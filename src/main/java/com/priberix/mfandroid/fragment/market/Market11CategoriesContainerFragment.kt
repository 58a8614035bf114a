/*
 * Shows one seller category of a market as tabs over a pager. The three models passed to
 * newInstance are read back from the arguments, the toolbar is styled, and a search request
 * fetches the category breadcrumb. A successful reply with non-empty second and third level lists
 * builds the pager and its tabs from the second-level categories and the whole search response;
 * any other outcome swaps tabs and pager for an error layout. Both callbacks return early once the
 * view is gone, because every view lookup goes through requireView.
 */
package com.priberix.mfandroid.fragment.market

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.market.Market11CategoryContainerPagerAdapter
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
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.CategoryPageClick
import com.priberix.mfandroid.util.data.Installation
import com.priberix.mfandroid.widget.OSTextView
import com.google.android.material.tabs.TabLayout
import retrofit.client.Response

class Market11CategoriesContainerFragment : BaseNavigationFragment() {

    /**
     * Set only by a successful search. Page positions index into this list when tab changes are
     * reported.
     */
    private var secondLevelCategories: ArrayList<SellerCategoryDTO>? = null
    /**
     * Sent as microSiteType on every category search.
     */
    private val TYPE_MARKET = "market11"
    /**
     * These three lateinit fields are assigned in fetchArguments, so reading them before
     * onViewCreated throws.
     */
    private lateinit var sellerShopInfoResponse: SellerShopInfoResponse
    private lateinit var marketSellerDTO: MarketSellerDTO
    private lateinit var sellerCategoryDTO: SellerCategoryDTO
    private var searchResponseModel: SearchResponseModel? = null
    private val searchService: SearchService =
        RestManager.getInstance().getService(SearchService::class.java)

    companion object {
        private const val ARG_SELLER_INFO = "SELLER_INFO"
        private const val ARG_MARKETSELLER_DTO = "MARKET_SELLER_DTO"
        private const val ARG_MARKET_SELLER_CATEGORY_DTO = "ARG_MARKET_SELLER_CATEGORY_DTO"

        // This is the only shown way to fill the argument bundle. fetchArguments casts each entry
        // to a non-null type, so a fragment built without these keys fails on the cast.
        fun newInstance(
            sellerShopInfoResponse: SellerShopInfoResponse,
            marketSellerDTO: MarketSellerDTO,
            sellerCategoryDTO: SellerCategoryDTO
        ): Market11CategoriesContainerFragment {
            val bundle = Bundle()
            bundle.putSerializable(ARG_SELLER_INFO, sellerShopInfoResponse)
            bundle.putSerializable(ARG_MARKETSELLER_DTO, marketSellerDTO)
            bundle.putSerializable(ARG_MARKET_SELLER_CATEGORY_DTO, sellerCategoryDTO)
            val fragment = Market11CategoriesContainerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The super call runs for its side effects, and the view returned is the base class's
        // fragmentContent rather than one inflated here.
        super.onCreateView(inflater, container, savedInstanceState)
        return fragmentContent
    }

    override fun getLayoutID(): Int {
        return R.layout.market_onbir_categories_container_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read first, because setToolbar and fetchCategoryDetail both read the
        // lateinit fields.
        fetchArguments()
        bindView()
    }

    private fun bindView() {
        setToolbar()
        fetchCategoryDetail(sellerCategoryDTO.id.toString())
    }

    private fun fetchArguments() {
        sellerShopInfoResponse = arguments?.getSerializable(ARG_SELLER_INFO) as SellerShopInfoResponse
        marketSellerDTO = arguments?.getSerializable(ARG_MARKETSELLER_DTO) as MarketSellerDTO
        sellerCategoryDTO =
            arguments?.getSerializable(ARG_MARKET_SELLER_CATEGORY_DTO) as SellerCategoryDTO
    }

    /**
     * Builds the query from the login token, the device id, the category id passed in and the
     * seller id. It always asks for a microsite search that includes products.
     */
    private fun fetchCategoryDetail(microSiteCategoryId: String) {
        val params = HashMap<String, Any>()
        params["access_token"] = LoginManager.getAccessToken(baseActivity)
        params["_deviceId"] = Installation.id(baseActivity)
        params["microSiteCategoryId"] = microSiteCategoryId
        params["microSiteType"] = TYPE_MARKET
        params["microSiteSearch"] = true
        params["withProduct"] = true
        params["sellerId"] = marketSellerDTO.sellerId
        val callback = object : RetrofitCallback<SearchResponseModel>(baseActivity) {

            override fun onFailure(error: ErrorResult?) {
                // The reply can arrive after the view is destroyed, and showError would then throw
                // inside requireView.
                if (this@Market11CategoriesContainerFragment.view == null) return
                showError()
            }

            override fun onSuccess(model: SearchResponseModel?, response: Response?) {
                if (this@Market11CategoriesContainerFragment.view == null) return
                // Both second and third level categories are needed to build the pager
                if (model?.market11CategoryBreadCrumb?.secondLevelCategories.isNullOrEmpty() ||
                    model?.market11CategoryBreadCrumb?.thirdLevelCategories.isNullOrEmpty()
                ) {
                    showError()
                    return
                }
                // The model is non-null here because the check above returned on a null model.
                secondLevelCategories = model?.market11CategoryBreadCrumb?.secondLevelCategories
                searchResponseModel = model
                // The pager is filled before hideError makes it and the tabs visible.
                initPager()
                hideError()
            }

        }.showLoadingDialog()
        // showLoadingDialog is called on the callback before the request is sent, so the dialog is
        // up while the call is pending.
        searchService.market11Search(params, callback)
    }

    private fun hideError() {
        requireView().findViewById<TabLayout>(R.id.topCategoriesTL).setVisible(true)
        requireView().findViewById<ViewPager>(R.id.vpMarketCategoriesContainer).setVisible(true)
        requireView().findViewById<LinearLayout>(R.id.categoryErrorLL).setVisible(false)
    }

    private fun initPager() {
        val topCategoriesTL = requireView().findViewById<TabLayout>(R.id.topCategoriesTL)
        topCategoriesTL?.let { tabLayout ->
            tabLayout.removeAllTabs()
            requireView().findViewById<ViewPager>(R.id.vpMarketCategoriesContainer).adapter = null
            val adapter = Market11CategoryContainerPagerAdapter(
                sellerShopInfoResponse,
                marketSellerDTO,
                (secondLevelCategories ?: ArrayList()),
                searchResponseModel,
                childFragmentManager
            )
            requireView().findViewById<ViewPager>(R.id.vpMarketCategoriesContainer).adapter =
                adapter
            // Creates the tabs from the adapter's pages and keeps tab selection and page swipes in
            // step.
            tabLayout.setupWithViewPager(requireView().findViewById(R.id.vpMarketCategoriesContainer))
            requireView().findViewById<ViewPager>(R.id.vpMarketCategoriesContainer)
                .addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        // The page position is used directly as a list index. Selecting page 2,
                        // for example, reports the third second-level category.
                        secondLevelCategories?.get(position)?.let { sendCategoryPageClickAthenaEvent(it) }
                    }
                })
        }
    }

    private fun sendCategoryPageClickAthenaEvent(sellerCategory: SellerCategoryDTO) {
        val categoryPageClickEvent = CategoryPageClick(sellerCategory)
        // The factory result is destructured into an event and its parameters, which are then sent
        // through the application's athena instance.
        AthenaEventFactory.generateMarket11Event(categoryPageClickEvent)
            .let { (event, params) -> baseActivity.n11Application.athena.sendEvent(event, params) }
    }

    private fun setToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar)?.let {
            it.title = ""
            // A non-blank color gives a colored toolbar with white text, and a blank one gives a
            // white toolbar with black_30 text. Color.parseColor throws on a string it cannot
            // parse.
            if (getValidToolbarColor(sellerShopInfoResponse, marketSellerDTO).isNotBlank()) {
                it.setBackgroundColor(Color.parseColor(getValidToolbarColor(sellerShopInfoResponse, marketSellerDTO)))
                requireView().findViewById<OSTextView>(R.id.toolbarText).setTextColor(ContextCompat.getColor(baseActivity, R.color.white))
            } else {
                it.setBackgroundColor(ContextCompat.getColor(baseActivity, R.color.white))
                requireView().findViewById<OSTextView>(R.id.toolbarText).setTextColor(ContextCompat.getColor(baseActivity, R.color.black_30))

            }
            it.setNavigationOnClickListener {
                baseActivity.onBackPressed()
            }
            // The category name is shown in toolbarText, since the toolbar's own title was cleared
            // above.
            requireView().findViewById<OSTextView>(R.id.toolbarText).text = sellerCategoryDTO.name
            it.navigationIcon = ContextCompat.getDrawable(baseActivity, R.drawable.ic_market_back)
        }
        // Opens the seller search for the same shop and seller, pushed on the fragment navigation
        // stack.
        requireView().findViewById<ImageView>(R.id.searchIV)?.setOnClickListener {
            mFragmentNavigation.pushFragment(
                Market11SellerSearchFragment.newInstance(
                    sellerShopInfoResponse,
                    marketSellerDTO
                )
            )
        }
    }

    /**
     * This is the exact inverse of hideError. It hides tabs and pager and shows categoryErrorLL.
     */
    private fun showError() {
        requireView().findViewById<TabLayout>(R.id.topCategoriesTL).setVisible(false)
        requireView().findViewById<ViewPager>(R.id.vpMarketCategoriesContainer).setVisible(false)
        requireView().findViewById<LinearLayout>(R.id.categoryErrorLL).setVisible(true)
    }

}
