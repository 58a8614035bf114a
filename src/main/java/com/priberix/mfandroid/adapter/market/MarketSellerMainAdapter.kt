/*
 * Builds a seller main screen from MarketSellerMainModel rows, and each row shows a nested
 * RecyclerView whose kind depends on the row's type. This adapter creates the three child adapters
 * once, with empty lists. It hands the matching one to the view holder on every bind, and the
 * holder pushes that row's banners, products or categories into it. The holders set up their inner
 * RecyclerView either on the first bind or on every bind, and they remove an item decoration
 * before adding it so that only one copy stays. Callers read the campaign products through
 * campaignItems and change one through updateCampaignItem; both go straight to the campaign
 * adapter.
 */
package com.priberix.mfandroid.adapter.market

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import androidx.recyclerview.widget.SnapHelper

import com.priberix.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.model.market.MarketSellerMainModel
import com.priberix.mfandroid.model.market.MarketSellerShopBanner
import com.priberix.mfandroid.model.market.SellerCategoryDTO
import com.priberix.mfandroid.util.GridSpacingItemDecoration
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.indicator.CirclePagerIndicatorDecoration
import com.priberix.mfandroid.widget.OSTextView

import java.math.BigDecimal

class MarketSellerMainAdapter(private val mainList: List<MarketSellerMainModel>, oncampaignItemActionListener: MarketSellerCampaignsAdapter.ItemActionListener, onCampaignClickedListener: (ProductDTO) -> Unit, onBannerClickedListener: (MarketSellerShopBanner) -> Unit, onCategoryItemClickedListener: (SellerCategoryDTO) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns MarketSellerMainModel.type, which is matched against these values,
     * so a row must carry one of them to be bound.
     */
    companion object ViewTypes {
        const val TYPE_PAGER = 0
        const val TYPE_CAMPAIGN = 1
        const val TYPE_CATEGORIES = 2

    }

    /**
     * Each child adapter exists once per outer adapter, and a bind replaces its contents rather
     * than creating a new adapter.
     */
    private val marketSellerPagerAdapter = MarketSellerPagerAdapter(ArrayList(), onBannerClickedListener)
    private val marketSellerCampaignsAdapter = MarketSellerCampaignsAdapter(ArrayList(), oncampaignItemActionListener, onCampaignClickedListener)
    private val marketSellerCategoryAdapter = MarketSellerCategoryAdapter(ArrayList(), onCategoryItemClickedListener)

    /**
     * Returns whatever products the most recently bound campaign row put into the campaign
     * adapter.
     */
    val campaignItems: List<ProductDTO> get() = marketSellerCampaignsAdapter.list

    override fun getItemViewType(position: Int): Int = mainList[position].type

    override fun getItemCount(): Int = mainList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast matches because onCreateViewHolder built that holder class for the same type
        // value. A type outside 0..2 matches no branch here, so that row is left unbound.
        when (getItemViewType(position)) {
            TYPE_PAGER -> (holder as MarketSellerPagerViewHolder).bindItems(mainList[position], marketSellerPagerAdapter)
            TYPE_CAMPAIGN -> (holder as MarketSellerCampaignsViewHolder).bindItems(mainList[position], marketSellerCampaignsAdapter)
            TYPE_CATEGORIES -> (holder as MarketSellerCategoriesViewHolder).bindItems(mainList[position], marketSellerCategoryAdapter)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_PAGER -> {
                MarketSellerPagerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_market_seller_main_pager, parent, false))
            }
            TYPE_CAMPAIGN -> {
                MarketSellerCampaignsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_market_seller_main_campaign, parent, false))
            }
            TYPE_CATEGORIES -> {
                MarketSellerCategoriesViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_market_seller_main_category, parent, false))
            }
            else -> {
                // An unknown view type still gets a campaign layout, so onCreateViewHolder returns
                // a holder for every type.
                MarketSellerCampaignsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_market_seller_main_campaign, parent, false))
            }
        }
    }

    /**
     * The position, quantity and unit type go unchanged to the campaign adapter's updateItem;
     * position is not checked against mainList.
     */
    fun updateCampaignItem(position: Int, quantity: BigDecimal, unitType: String?) {
        marketSellerCampaignsAdapter.updateItem(position, quantity, unitType)
    }

    class MarketSellerPagerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val title = view.findViewById<OSTextView>(R.id.pagerTitleTV)
        private val clockImage = view.findViewById<ImageView>(R.id.clockIV)
        private val pagerRV = view.findViewById<RecyclerView>(R.id.pagerRV)
        /**
         * Each holder has one decoration instance, so removing it before adding it on every bind
         * keeps exactly one indicator on pagerRV.
         */
        private val circlePagerIndicatorDecoration = CirclePagerIndicatorDecoration()

        fun bindItems(item: MarketSellerMainModel, marketSellerPagerAdapter: MarketSellerPagerAdapter) {
            title.visibility = View.GONE
            clockImage.visibility = View.GONE
            // The title and the clock icon appear together, and only when the title is not blank.
            if (item.title != null && !item.title.isNullOrBlank()) {
                title.text = item.title
                title.visibility = View.VISIBLE
                clockImage.visibility = View.VISIBLE
            }

            // A missing content model or an empty banner list hides the pager entirely.
            if (!item.marketSellerContentModel?.marketSellerShopBanner.isNullOrEmpty()) {
                pagerRV.visibility = View.VISIBLE

                val sbAdapter: SnapHelper = PagerSnapHelper()
                // A new PagerSnapHelper is made on each bind and installs itself as the fling
                // listener. attachToRecyclerView throws IllegalStateException when another fling
                // listener is already set, so the helper from the previous bind is cleared first.
                pagerRV.onFlingListener = null
                sbAdapter.attachToRecyclerView(pagerRV)
                // This layout manager is applied only on the holder's first bind; later binds keep
                // the one set then.
                val pagerLayoutManager: LayoutManager = object : LinearLayoutManager(pagerRV.context, LinearLayoutManager.HORIZONTAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                // A null adapter means this holder has never been bound; later binds only refresh
                // the banner list.
                if (pagerRV.adapter == null) {
                    pagerRV.isNestedScrollingEnabled = false
                    pagerRV.layoutManager = pagerLayoutManager
                    pagerRV.adapter = marketSellerPagerAdapter
                    item.marketSellerContentModel?.marketSellerShopBanner?.let { marketSellerPagerAdapter.setList(it) }
                    pagerRV.removeItemDecoration(circlePagerIndicatorDecoration)
                    pagerRV.addItemDecoration(circlePagerIndicatorDecoration)

                } else {
                    item.marketSellerContentModel?.marketSellerShopBanner?.let { marketSellerPagerAdapter.setList(it) }
                    pagerRV.removeItemDecoration(circlePagerIndicatorDecoration)
                    pagerRV.addItemDecoration(circlePagerIndicatorDecoration)
                }
            } else {
                pagerRV.visibility = View.GONE

            }
        }

    }

    class MarketSellerCampaignsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title = view.findViewById<OSTextView>(R.id.campaignTitleTV)
        private val campaignRV = view.findViewById<RecyclerView>(R.id.campaignRV)

        fun bindItems(item: MarketSellerMainModel, marketSellerCampaignsAdapter: MarketSellerCampaignsAdapter) {
            title.visibility = View.GONE
            // The title shows only when it is not blank and the product list is not empty.
            if (item.title != null && !item.title.isNullOrBlank() && !item.marketSellerContentModel?.products.isNullOrEmpty()) {
                title.text = item.title
                title.visibility = View.VISIBLE
            }
            campaignRV.onFlingListener = null
            // As in the pager holder, this layout manager is applied only on the first bind.
            val campaignLayoutManager: LayoutManager = object : LinearLayoutManager(campaignRV.context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            if (campaignRV.adapter == null) {
                campaignRV.isNestedScrollingEnabled = false
                campaignRV.layoutManager = campaignLayoutManager

                campaignRV.adapter = marketSellerCampaignsAdapter

            }
            // campaignRV's visibility is never changed here, and a null product list leaves the
            // previous list in the shared adapter.
            item.marketSellerContentModel?.products?.let { marketSellerCampaignsAdapter.list = it }
        }

    }

    class MarketSellerCategoriesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title = view.findViewById<OSTextView>(R.id.categoriesTitleTV)
        private val categoriesRV = view.findViewById<RecyclerView>(R.id.categoryRV)
        /**
         * Two columns with 15 dp of spacing converted to pixels. The single instance per holder is
         * what lets removeItemDecoration find it again at bind time.
         */
        private val topBottomDecoration = GridSpacingItemDecoration(2, Utils.convertToPx(view.context, 15F), false)

        fun bindItems(item: MarketSellerMainModel, marketSellerCategoryAdapter: MarketSellerCategoryAdapter) {
            title.visibility = View.GONE
            if (item.title != null && !item.title.isNullOrBlank() && !item.marketSellerContentModel?.sellerCategories.isNullOrEmpty()) {
                title.text = item.title
                title.visibility = View.VISIBLE
            }

            // A null or empty category list hides the grid.
            if (item.marketSellerContentModel?.sellerCategories != null && item.marketSellerContentModel?.sellerCategories?.isNotEmpty() == true) {
                categoriesRV.visibility = View.VISIBLE
                categoriesRV.isNestedScrollingEnabled = false
                // The layout manager and spacing decoration are set on every bind.
                // Removing before adding keeps a single GridSpacingItemDecoration each time the
                // holder is rebound.
                val gridLayoutManager : LayoutManager = GridLayoutManager(categoriesRV.context,2)
                categoriesRV.layoutManager = gridLayoutManager
                categoriesRV.removeItemDecoration(topBottomDecoration)
                categoriesRV.addItemDecoration(topBottomDecoration)
                // The same shared adapter is set again on each bind, and setList then replaces its
                // data.
                categoriesRV.adapter = marketSellerCategoryAdapter
                item.marketSellerContentModel?.sellerCategories?.let { marketSellerCategoryAdapter.setList(it) }
            } else {
                categoriesRV.visibility = View.GONE
            }
        }

    }

}
