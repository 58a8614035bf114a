/*
 * Binds a list of promotion products into card rows for a RecyclerView. Each card shows a title,
 * price with an optional struck-through old price, a rating, badges, delivery text and a
 * horizontally paged strip of up to three images tied to a tab indicator. Data flows from
 * promotionProducts through onBindViewHolder into PromotionProductsViewHolder.bind, which sets or
 * resets every view because holders are recycled between products. Taps go back out through the
 * basket, watch-list and item-click callbacks, and the colour-variant chip opens a product
 * grouping dialog on the hosting activity. snapHelpers is shared by all holders and records which
 * image lists already have paging set up.
 */
package com.priberix.mfandroid.adapter.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.adapter.giybi.listing.ListingProductItemAdapter
import com.priberix.mfandroid.databinding.ListingProductItemBinding
import com.priberix.mfandroid.extension.getColorCompat
import com.priberix.mfandroid.extension.invisible
import com.priberix.mfandroid.extension.setInvisible
import com.priberix.mfandroid.extension.setTextWithVisibilityCheck
import com.priberix.mfandroid.fragment.giybi.GiybiProductGroupingFragment
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.util.getShowPriceResult
import com.priberix.mfandroid.util.resizeBadge
import com.google.android.material.tabs.TabLayout
import java.util.WeakHashMap

class PromotionProductsAdapter(
    val promotionProducts: MutableList<ProductListingItemDTO>,
    private val addToWatchList: ((product: ProductListingItemDTO, position: Int) -> Unit)? = null,
    private var addToBasket: (product: ProductListingItemDTO, ingored: Boolean, position: Int) -> Unit,
    val onItemClicked: (product: ProductListingItemDTO, position: Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Records which image lists already have a PagerSnapHelper and a scroll listener, so rebinding
     * a recycled holder does not attach them twice. Attaching a second snap helper to a list that
     * already has one throws. Weak keys let lists from discarded holders be garbage collected.
     */
    private val snapHelpers = WeakHashMap<RecyclerView, PagerSnapHelper>()

    override fun getItemCount(): Int {
        return promotionProducts.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads by position, so the list must not shrink without notifying the adapter, or this
        // index goes out of range.
        val product = promotionProducts[position]
        (holder as PromotionProductsViewHolder).bind(product)
    }

    /**
     * Only one holder type is ever created here, which is why onBindViewHolder can cast every
     * holder to PromotionProductsViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding =
            ListingProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromotionProductsViewHolder(itemBinding)
    }

    inner class PromotionProductsViewHolder(val view: ListingProductItemBinding) :
        RecyclerView.ViewHolder(view.root) {

        @SuppressLint("SetTextI18n")
        fun bind(item: ProductListingItemDTO) {
            view.apply {
                tvTitle.text = item.title

                ivAddToBasket.setOnClickListener {
                    // adapterPosition is read when the tap happens, not at bind time, so it
                    // reflects later moves. For a row that has already been removed it is
                    // RecyclerView.NO_POSITION (-1).
                    addToBasket(item, false, adapterPosition)
                }

                // The helper picks which price, old price and badge to show, and whether to strike
                // the old price, from the mall-discount, mobile-price and localization fields
                // together with the selected address.
                val getShowPriceResult = getShowPriceResult(
                    item.strikeThroughApplicable,
                    item.mallDiscountAsCheckoutDiscount,
                    item.finalPriceAreaDTO?.mallDiscountPriceBadge,
                    item.finalPriceAreaDTO?.mallDiscountPriceBadgeColorCode,
                    item.finalPriceAreaDTO?.mobilePriceWithCurrency,
                    item.finalPriceAreaDTO?.mobilePriceBadge,
                    item.finalPriceAreaDTO?.mobilePriceBadgeColorCode,
                    item.displayPriceStr,
                    item.oldPrice,
                    item.finalPriceAreaDTO?.localizationMobilePriceBadge,
                    item.finalPriceAreaDTO?.localizationMobilePriceBadgeColorCode,
                    item.finalPriceAreaDTO?.localizationMobilePriceWithCurrency,
                    ListingHelper.getAgtSelectedAddress(item.localizationCriterias)
                )
                tvPriceBadge.text = getShowPriceResult.priceBadge
                tvPriceBadge.isVisible = getShowPriceResult.priceBadge.isNullOrEmpty().not()
                // A colour code from the result is parsed as a colour string. Without one, the
                // badge falls back to the M50 resource colour, so a recycled view never keeps the
                // previous product's colour.
                getShowPriceResult.priceBadgeColorCode?.let {
                    tvPriceBadge.setTextColor(Color.parseColor(it))
                } ?: run {
                    tvPriceBadge.setTextColor(ContextCompat.getColor(ContextManager.context, R.color.M50))
                }

                tvProductBannerItemPrice.text = getShowPriceResult.price

                // Visibility follows the old price even when the text is left untouched below. An
                // empty old price hides the view instead of clearing it.
                tvProductBannerItemPriceDiscount.isVisible = getShowPriceResult.oldPrice.isNullOrEmpty().not()
                getShowPriceResult.oldPrice?.let { oldPriceStr ->
                    if (oldPriceStr.isNotEmpty()) {
                        if (getShowPriceResult.mustStrikeThrough) {
                            val spannableString = SpannableString(oldPriceStr)
                            // The strikethrough covers the whole string, from 0 to its length, and
                            // is applied only when the helper says so. Otherwise the plain text is
                            // shown.
                            spannableString.setSpan(
                                StrikethroughSpan(),
                                0,
                                oldPriceStr.length,
                                0
                            )
                            tvProductBannerItemPriceDiscount.text = spannableString
                        } else {
                            tvProductBannerItemPriceDiscount.text = oldPriceStr
                        }
                    }
                }

                // Hidden first, then shown if any one of the four ad flags is set, so a recycled
                // row does not keep an earlier product's ad marker.
                ivAdv.isGone = true
                if (item.hasPowerAd || item.hasBackgroundAd || item.hasBoldAd || item.hasSubtitleAd) {
                    ivAdv.isVisible = true
                }

                val score = item.score
                // The score is a string. It is used only when there is at least one review and the
                // string is non-empty.
                if (item.totalReviewCount > 0 && score != null && score.isNotEmpty()) {
                    // The score is divided by 20 to give stars, so a score of "90" gives 4.5 and
                    // "100" gives 5.
                    rbProductBannerItemReview.rating = item.score.toFloat() / 20
                    tvProductBannerItemRating.text = "(${item.totalReviewCount})"
                    tvProductBannerItemRating.setTextColor(tvProductBannerItemRating.context.getColorCompat(
                        R.color.N60))
                    rbProductBannerItemReview.isVisible = true
                    tvProductBannerItemRating.isVisible = true
                } else {
                    // Hides the rating views with invisible() rather than removing them.
                    rbProductBannerItemReview.invisible()
                    tvProductBannerItemRating.invisible()
                }

                cvProductBannerItemColor.isVisible = item.showColorVariant

                // The variant count is written only when the colour chip is shown. A hidden chip
                // keeps whatever text it had.
                if (cvProductBannerItemColor.isVisible) {
                    tvProductBannerItemColorNo.text = item.colorVariantCount.toString()
                }

                //setting badge
                ivBadge.isVisible = false
                // Both badge views are hidden up front, so they become visible only if this
                // product supplies a non-empty image URL for them.
                ivBadgeSecond.isVisible = false
                item.topLeftBadges?.let {
                    val firstBadge = it.firstOrNull()
                    firstBadge?.let {
                        it.image?.let { badgeUrl ->
                            if (badgeUrl.isNotEmpty()) {
                                ivBadge.isVisible = true
                                // Each badge view is sized to its badge's shape before its image
                                // loads. Only the first badge falls back to a placeholder if
                                // loading fails.
                                resizeBadge(ivBadge, firstBadge.productBadgeShape)
                                ivBadge.load(badgeUrl) {
                                    error(R.drawable.ic_logo_placeholder)
                                }
                            }
                        }
                    }
                    // The second badge is shown only when there are exactly two badges. A list of
                    // three or more shows just the first.
                    if (it.size == 2) {
                        it.getOrNull(1)?.let { secondBadge ->
                            secondBadge.image?.let { secondBadgeUrl ->
                                if (secondBadgeUrl.isNotEmpty()) {
                                    ivBadgeSecond.isVisible = true
                                    resizeBadge(ivBadgeSecond, secondBadge.productBadgeShape)
                                    ivBadgeSecond.load(secondBadgeUrl)
                                }
                            }
                        }
                    }
                }

                tvSameDayDelivery.apply {
                    // Shows or hides the view according to whether the helper returns delivery
                    // text for the shipment type, same-day and free-shipping flags.
                    setTextWithVisibilityCheck(
                        inputText = ListingHelper.getDeliveryText(
                            context,
                            item.shipmentDeliveryType,
                            item.hasSameDayDelivery,
                            item.isFreeShipping
                        )
                    )
                }

                if (item.imagePathList.isNotEmpty()) {
                    // At most three images are used. A product with five paths gets three pages
                    // and three tabs, and one with two paths gets two of each.
                    val tabsCount = item.imagePathList.take(3).size
                    val productListingItemAdapter =
                        ListingProductItemAdapter(
                            item.imagePathList.take(3),
                            item.isAdult,
                            isGrid = true,
                        ) {
                            // Tapping an image counts as tapping the product, using the holder's
                            // position at the time of the tap.
                            onItemClicked(item, bindingAdapterPosition)
                        }

                    ivRecommendationProduct.apply {
                        adapter = productListingItemAdapter
                        layoutManager =
                            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    }

                    // Tabs and listeners are cleared before rebuilding. Without this, a recycled
                    // row would add tabs and scroll listeners on top of the previous product's.
                    tlProductImages.removeAllTabs()
                    tlProductImages.clearOnTabSelectedListeners()
                    repeat(tabsCount) {
                        tlProductImages.addTab(tlProductImages.newTab())
                    }
                    // Tab 0 is selected before the listener below is added, so the initial
                    // selection does not start a scroll.
                    tlProductImages.selectTab(tlProductImages.getTabAt(0))

                    // Scrolls the image list to the selected tab
                    tlProductImages.addOnTabSelectedListener(
                        object : TabLayout.OnTabSelectedListener {
                            override fun onTabSelected(tab: TabLayout.Tab?) {
                                tab?.let {
                                    ivRecommendationProduct.smoothScrollToPosition(it.position)
                                }
                            }

                            override fun onTabUnselected(tab: TabLayout.Tab?) {
                            }

                            override fun onTabReselected(tab: TabLayout.Tab?) {
                            }
                        }
                    )

                    val pagerSnapHelper = PagerSnapHelper()

                    // Paging and the scroll-back listener are set up only the first time this
                    // image list is seen. Later binds reuse them, and the PagerSnapHelper just
                    // created is used only on that first bind.
                    if (snapHelpers[ivRecommendationProduct] == null) {
                        pagerSnapHelper.attachToRecyclerView(ivRecommendationProduct)
                        snapHelpers[ivRecommendationProduct] = pagerSnapHelper
                        // Keeps the selected tab in sync with the snapped image
                        ivRecommendationProduct.addOnScrollListener(
                            object : RecyclerView.OnScrollListener() {
                                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                    super.onScrollStateChanged(recyclerView, newState)
                                    // Acts only once scrolling has settled. It finds the snapped
                                    // page and selects the tab at that page's position, so a swipe
                                    // to image 2 selects tab 2.
                                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                        val layoutManager = recyclerView.layoutManager ?: return
                                        val snapView = pagerSnapHelper.findSnapView(layoutManager) ?: return
                                        val position = layoutManager.getPosition(snapView)
                                        view.tlProductImages.selectTab(view.tlProductImages.getTabAt(position))
                                    }
                                }
                            }
                        )
                    }
                } else {
                    // With no images, the strip's adapter is removed and the tabs are cleared, so
                    // no images or tabs from a recycled product remain.
                    ivRecommendationProduct.adapter = null
                    tlProductImages.removeAllTabs()
                }

                val favoriteIcon = if (item.isInWatchList)
                    R.drawable.menu_favorites_on_icon
                else
                    R.drawable.menu_favorites_off_icon

                // Shows the filled or empty favourite icon according to the product's watch-list
                // flag. The placeholder is used only if the icon fails to load.
                ivFullImagesFavorite.load(favoriteIcon) {
                    error(R.drawable.ic_logo_placeholder)
                }
                ivFullImagesFavorite.setOnClickListener {
                    // The watch-list callback is optional. If it was not supplied, the tap does
                    // nothing.
                    addToWatchList?.invoke(item, bindingAdapterPosition)
                }

                cvProductBannerItemColor.setOnClickListener {
                    val activity = getActivity(itemView.context)
                    // The colour chip opens the grouping dialog for this product's id, using the
                    // activity found by unwrapping the view's context.
                    showProductGroupingFragment((activity as BaseActivity), item.id)
                }

                root.setOnClickListener {
                    onItemClicked(item, adapterPosition)
                }

                item.productMinFinalPriceBadgeDto?.let {
                    // When badgeAllowed is true, the down-price card is set with
                    // setInvisible(false) and given the DTO's text. Any other value goes to the
                    // else branch. With no DTO at all, the card is hidden through isVisible
                    // instead.
                    when (it.badgeAllowed) {
                        true -> {
                            cvDownPrice.setInvisible(false)
                            osTvDownPriceText.setText(it.text)
                        }
                        else -> {
                            cvDownPrice.setInvisible(true)
                        }
                    }

                } ?: run {
                    cvDownPrice.isVisible = false
                }

            }
        }
    }

    /**
     * Shows the grouping dialog on the activity's fragment manager, tagged with the fragment's
     * simple class name.
     */
    fun showProductGroupingFragment(activity: BaseActivity, productId: Long) {
        GiybiProductGroupingFragment.newInstance(productId)
            .show(activity.supportFragmentManager, GiybiProductGroupingFragment::class.java.simpleName)
    }


    /**
     * Goes down the chain of ContextWrapper base contexts until it finds an Activity. It returns
     * null when the chain ends without one, such as for the application context.
     */
    private fun getActivity(context: Context): Activity? {
        if (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            return getActivity(context.baseContext)
        }
        return null
    }

}
