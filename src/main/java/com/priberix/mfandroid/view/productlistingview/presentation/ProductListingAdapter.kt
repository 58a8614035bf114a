/*
 * Turns a list of product listing DTOs into RecyclerView rows that show title, price, badges,
 * rating, delivery text and a horizontally snapping strip of at most three images linked to a
 * TabLayout. onCreateViewHolder inflates a row binding, and onBindViewHolder hands the item at the
 * position to the holder's bind, which resets and refills every view. Clicks go to the nullable
 * callbacks passed to the constructor, with the item and the holder's current position; the color
 * card instead opens a grouping dialog on the hosting activity. All holders share one WeakHashMap,
 * so each inner image list gets a snap helper and scroll listener only once.
 */
package com.priberix.mfandroid.view.productlistingview.presentation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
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
import com.priberix.mfandroid.extension.isVisible
import com.priberix.mfandroid.extension.setTextWithVisibilityCheck
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.giybi.GiybiProductGroupingFragment
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.util.getShowPriceResult
import com.priberix.mfandroid.util.resizeBadge
import com.google.android.material.tabs.TabLayout
import java.util.WeakHashMap

class ProductListingAdapter(
    internal var data: List<ProductListingItemDTO>,
    internal var addToWatchListListener: ((ProductListingItemDTO, Int) -> Unit)? = null,
    internal var productClickedListener: ((ProductListingItemDTO, Boolean, Int) -> Unit)? = null,
    internal var addToBasketListener: ((ProductListingItemDTO, Boolean, Int) -> Unit)? = null
) : RecyclerView.Adapter<ProductListingAdapter.ProductListingViewHolder>() {

    // PagerSnapHelper'ları tutmak için
    private val snapHelpers = WeakHashMap<RecyclerView, PagerSnapHelper>()

    /**
     * Walks down the ContextWrapper chain through baseContext until an Activity is found, and
     * returns null when a context that is not a wrapper is reached first.
     */
    private fun getActivity(context: Context): Activity? {
        if (context is Activity) {
            return context
        } else {
            return if (context is ContextWrapper) getActivity(context.baseContext) else null
        }
    }

    /**
     * The row count follows the current data list, and onBindViewHolder indexes that same list.
     */
    override fun getItemCount() = data.size

    /**
     * Shows the grouping dialog for the product id on the activity's support fragment manager,
     * tagged with the fragment's simple class name.
     */
    fun showProductGroupingFragment(activity: BaseActivity, productId: Long) {
        GiybiProductGroupingFragment.newInstance(productId).show(
            activity.supportFragmentManager, GiybiProductGroupingFragment::class.java.simpleName
        )
    }

    /**
     * Inner, so bind can reach the adapter's listeners, snapHelpers and
     * showProductGroupingFragment.
     */
    inner class ProductListingViewHolder(val view: ListingProductItemBinding) :
        RecyclerView.ViewHolder(view.root) {
        /**
         * Holders are recycled, so each view is first reset to a hidden or default state and then
         * filled from the item; without the resets a row would keep badges, ratings or images from
         * an earlier product.
         */
        fun bind(item: ProductListingItemDTO) {
            with(view) {
                tvTitle.text = item.title

                cvDownPrice.setVisible(false)

                // Only the priceBadge, priceBadgeColorCode, price, oldPrice and mustStrikeThrough
                // fields of the returned result are used below.
                val showPriceResult = getShowPriceResult(
                    strikeThroughApplicable = item.strikeThroughApplicable,
                    mallDiscountAsCheckoutDiscount = item.mallDiscountAsCheckoutDiscount,
                    mallDiscountPriceBadge = item.finalPriceAreaDTO?.mallDiscountPriceBadge,
                    mallDiscountPriceBadgeColorCode = item.finalPriceAreaDTO?.mallDiscountPriceBadgeColorCode,
                    finalPrice = item.finalPriceAreaDTO?.mobilePriceWithCurrency,
                    finalPriceBadge = item.finalPriceAreaDTO?.mobilePriceBadge,
                    finalPriceBadgeColorCode = item.finalPriceAreaDTO?.mobilePriceBadgeColorCode,
                    displayPrice = item.displayPriceStr,
                    oldPrice = item.oldPrice,
                    localizationMobilePriceBadge = item.finalPriceAreaDTO?.localizationMobilePriceBadge,
                    localizationMobilePriceBadgeColorCode = item.finalPriceAreaDTO?.localizationMobilePriceBadgeColorCode,
                    localizationMobilePriceWithCurrency = item.finalPriceAreaDTO?.localizationMobilePriceWithCurrency,
                    isAgtAddressSelected = ListingHelper.getAgtSelectedAddress(item.localizationCriterias)
                )

                tvPriceBadge.text = showPriceResult.priceBadge
                tvPriceBadge.setVisible(
                    !showPriceResult.priceBadge.isNullOrEmpty()
                )
                // A null color code falls back to the M50 resource. A non-null code goes to
                // Color.parseColor, which throws IllegalArgumentException for a string it cannot
                // parse.
                with(showPriceResult.priceBadgeColorCode) {
                    if (this == null) {
                        tvPriceBadge.setTextColor(
                            ContextCompat.getColor(
                                ContextManager.context, R.color.M50
                            )
                        )
                    } else {
                        tvPriceBadge.setTextColor(Color.parseColor(this))
                    }
                }

                tvProductBannerItemPrice.text = showPriceResult.price

                // The old price line is shown only for a non-empty string. When mustStrikeThrough
                // is set, the span covers every character from 0 to length.
                with(showPriceResult.oldPrice) {
                    tvProductBannerItemPriceDiscount.setVisible(!this.isNullOrEmpty())

                    if (!this.isNullOrEmpty()) {
                        if (showPriceResult.mustStrikeThrough) {
                            val spannableString = SpannableString(this)
                            spannableString.setSpan(
                                StrikethroughSpan(), 0, this.length, 0
                            )
                            tvProductBannerItemPriceDiscount.text = spannableString
                        } else {
                            tvProductBannerItemPriceDiscount.text = this
                        }
                    }
                }

                // Reset first, so a recycled row with no unit price leaves the field invisible.
                tvProductBannerItemUnitPrice.invisible()
                if (!item.finalPriceAreaDTO?.mobileUnitPrice.isNullOrEmpty()) {
                    with(tvProductBannerItemUnitPrice) {
                        text = item.finalPriceAreaDTO?.mobileUnitPrice
                        setVisible(true)
                    }
                }

                // The ad marker starts as GONE and is shown when any one of the four ad flags is
                // true.
                with(ivAdv) {
                    visibility = View.GONE
                    if (item.hasPowerAd || item.hasBackgroundAd || item.hasBoldAd || item.hasSubtitleAd) {
                        setVisible(
                            true
                        )
                    }
                }
                // Stars and count are shown only when there is at least one review and a non-empty
                // score. The score string is divided by 20 to get the rating, so "90" gives 4.5. A
                // score that is not numeric makes toFloat throw.
                val rate = item.score
                if (item.totalReviewCount > 0 && !rate.isNullOrEmpty()) {
                    rbProductBannerItemReview.rating = (rate.toFloat().div(20))
                    with(tvProductBannerItemRating) {
                        text = String.format(
                            context.getString(R.string.in_parentheses), item.totalReviewCount
                        )
                        setTextColor(context.getColorCompat(R.color.N60))
                    }
                    rbProductBannerItemReview.setVisible(true)
                    tvProductBannerItemRating.setVisible(true)
                } else {
                    rbProductBannerItemReview.invisible()
                    tvProductBannerItemRating.invisible()
                }

                // The variant count is written only while the color card is visible.
                with(cvProductBannerItemColor) {
                    setVisible(item.showColorVariant)
                    if (isVisible)
                        tvProductBannerItemColorNo.text = item.colorVariantCount.toString()
                }

                // Both badge slots are hidden first. The first badge fills ivBadge when its image
                // is non-empty, and a failed load shows the placeholder.
                ivBadge.setVisible(false)
                ivBadgeSecond.setVisible(false)
                item.topLeftBadges?.let { badges ->
                    badges.firstOrNull()?.let { badge ->
                        if (!badge.image.isNullOrEmpty()) {
                            ivBadge.setVisible(true)
                            resizeBadge(ivBadge, badge.productBadgeShape)
                            ivBadge.load(badge.image) {
                                error(R.drawable.ic_logo_placeholder)
                            }
                        }
                    }
                    // The second slot is used only when the list has exactly two badges; with
                    // three or more badges only the first is shown.
                    if (badges.size == 2) {
                        badges.getOrNull(1)?.let { secondBadge ->
                            if (!secondBadge.image.isNullOrEmpty()) {
                                ivBadgeSecond.setVisible(true)
                                resizeBadge(ivBadgeSecond, secondBadge.productBadgeShape)
                                ivBadgeSecond.load(secondBadge.image) {
                                    error(R.drawable.ic_logo_placeholder)
                                }
                            }
                        }
                    }
                }

                // The delivery text comes from the shipment type, the same-day flag and the
                // free-shipping flag, and setTextWithVisibilityCheck is given that text to set on
                // the view.
                with(tvSameDayDelivery) {
                    val deliveryInfoText = ListingHelper.getDeliveryText(
                        context, item.shipmentDeliveryType, item.hasSameDayDelivery, item.isFreeShipping
                    )
                    setTextWithVisibilityCheck(deliveryInfoText)
                }

                // With no images the inner list and tabs are cleared; the snap helper stays
                // attached to the reused inner list.
                if (item.imagePathList.isNotEmpty()) {
                    with(ivRecommendationProduct) {
                        // A new inner adapter is built on every bind, fed the first three image
                        // paths. A tap on an image reports the same event as a tap on the whole
                        // row.
                        adapter = ListingProductItemAdapter(
                            imageList = item.imagePathList.take(3),
                            isAdultProduct = item.isAdult,
                            isGrid = true,
                            searchKeywordBannerClicked = { productClickedListener?.invoke(item, false, bindingAdapterPosition) }
                        )
                        layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    }

                    with(tlProductImages) {
                        removeAllTabs()
                        // One tab per image given to the inner adapter: five paths give three
                        // tabs, two paths give two.
                        for (i in 0 until item.imagePathList.take(3).size) {
                            addTab(newTab())
                        }
                    }
                    // Starts each bind on the first tab.
                    view.tlProductImages.selectTab(view.tlProductImages.getTabAt(0))
                    // Earlier tab listeners are removed before one is added on every bind that has
                    // images; it only scrolls the inner list to the tab's position.
                    view.tlProductImages.clearOnTabSelectedListeners()
                    view.tlProductImages.addOnTabSelectedListener(
                        object : TabLayout.OnTabSelectedListener {
                            override fun onTabSelected(tab: TabLayout.Tab) {
                                ivRecommendationProduct.smoothScrollToPosition(tab.position)
                            }

                            override fun onTabUnselected(tab: TabLayout.Tab) {
                            }

                            override fun onTabReselected(tab: TabLayout.Tab) {
                            }
                        }
                    )

                    // A helper is created on every bind, but it is attached and stored only when
                    // this inner list has no entry yet. PagerSnapHelper.attachToRecyclerView
                    // throws IllegalStateException if the list already has an OnFlingListener, so
                    // attaching again on reuse would fail. The map holds its keys weakly, so an
                    // entry goes away once its list is collected.
                    val snapHelper = PagerSnapHelper()
                    if (snapHelpers.get(ivRecommendationProduct) == null) {
                        snapHelper.attachToRecyclerView(ivRecommendationProduct)
                        snapHelpers[ivRecommendationProduct] = snapHelper

                        // Keeps the selected tab in sync with the snapped image
                        ivRecommendationProduct.addOnScrollListener(
                            object : RecyclerView.OnScrollListener() {
                                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                    super.onScrollStateChanged(recyclerView, newState)
                                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                        // findSnapView gives null when nothing can be snapped, and
                                        // the listener then returns without changing the tab.
                                        val snapView = snapHelper.findSnapView(recyclerView.layoutManager) ?: return
                                        val position = recyclerView.getChildAdapterPosition(snapView)
                                        view.tlProductImages.selectTab(view.tlProductImages.getTabAt(position))
                                    }
                                }
                            }
                        )
                    }
                } else {
                    // Dropping the adapter leaves the recycled inner list empty instead of showing
                    // the previous product's images.
                    ivRecommendationProduct.adapter = null
                    tlProductImages.removeAllTabs()
                }

                // The heart icon follows isInWatchList as it stands at bind time. The row changes
                // icon only when it is bound again.
                val favoritesImage = if (item.isInWatchList)
                    R.drawable.menu_favorites_on_icon
                else
                    R.drawable.menu_favorites_off_icon

                with(ivFullImagesFavorite) {
                    load(favoritesImage) {
                        error(R.drawable.ic_logo_placeholder)
                    }
                }

                // bindingAdapterPosition is read when the click happens, not at bind time, so the
                // callback gets the holder's position at that moment.
                ivAddToBasket.setOnClickListener {
                    addToBasketListener?.invoke(item, false, bindingAdapterPosition)
                }
                ivFullImagesFavorite.setOnClickListener {
                    addToWatchListListener?.invoke(
                        item, bindingAdapterPosition
                    )
                }
                cvProductBannerItemColor.setOnClickListener {
                    // The context is unwrapped to its Activity and cast to BaseActivity. If no
                    // Activity is found, or it is of another type, the cast throws.
                    val activity = getActivity(itemView.context) as BaseActivity
                    showProductGroupingFragment(activity, item.id)
                }
                root.setOnClickListener {
                    productClickedListener?.invoke(item, false, bindingAdapterPosition)
                }
            }
        }
    }

    /**
     * Binds the item at this position in the current data list.
     */
    override fun onBindViewHolder(holder: ProductListingViewHolder, position: Int) {
        holder.bind(data[position])
    }

    /**
     * Inflates with attachToParent false, because the RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListingViewHolder {
        return ProductListingViewHolder(
            ListingProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
