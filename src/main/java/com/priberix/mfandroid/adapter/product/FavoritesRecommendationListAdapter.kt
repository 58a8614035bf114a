/*
 * Fills a RecyclerView with a fixed list of recommended products, one row per item. Each row shows
 * the title, a computed price with an optional colored badge, an optional old price that may be
 * struck through, the first image, a rating with review count, up to two top-left badges, a
 * delivery label and a favorite toggle. onCreateViewHolder inflates the row binding, and
 * onBindViewHolder fills it from the item at that position. A favorite click goes to the add or
 * remove callback, picked by the item's current isInWatchList. The caller then calls back with the
 * updated item, whose watch-list state is copied into the shared item and the heart icon redrawn.
 */
package com.priberix.mfandroid.adapter.product

import android.graphics.Color
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemFavoritesRecommendationProductBinding
import com.priberix.mfandroid.extension.invisible
import com.priberix.mfandroid.extension.setProductImageAsListingSize
import com.priberix.mfandroid.extension.setTextWithVisibilityCheck
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.util.getShowPriceResult
import com.priberix.mfandroid.util.resizeBadge

/**
 * In both watch-list callbacks the second argument is a function the caller invokes with the
 * result item, and only that item's isInWatchList is read from it.
 */
class FavoritesRecommendationListAdapter(
    private val productRecommendations: List<ProductListingItemDTO>,
    private val onProductClicked: (Int) -> Unit,
    private val onRemoveProductFromWatchList: (ProductListingItemDTO, (ProductListingItemDTO) -> Unit) -> Unit,
    private val onAddProductToWatchList: (ProductListingItemDTO, (ProductListingItemDTO) -> Unit) -> Unit,
) : RecyclerView.Adapter<FavoritesRecommendationListAdapter.RecommendationProductViewHolder>() {

    inner class RecommendationProductViewHolder(
        val binding: ItemFavoritesRecommendationProductBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * The delivery label comes from ListingHelper, using the shipment type and the same-day and
     * free-shipping flags, and is then passed to setTextWithVisibilityCheck.
     */
    private fun setDeliveryProductSection(
        binding: ItemFavoritesRecommendationProductBinding,
        item: ProductListingItemDTO,
    ) {
        with(binding.tvSameDayDelivery) {
            setTextWithVisibilityCheck(
                ListingHelper.getDeliveryText(
                    context,
                    item.shipmentDeliveryType,
                    item.hasSameDayDelivery,
                    item.isFreeShipping,
                )
            )
        }
    }

    override fun getItemCount(): Int = productRecommendations.size

    override fun onBindViewHolder(holder: RecommendationProductViewHolder, position: Int) {
        val item = productRecommendations[position]
        with(holder.binding) {
            root.setOnClickListener {
                // The closure captures the position from bind time, which is the index into
                // productRecommendations that the click reports.
                onProductClicked.invoke(position)
            }
            titleRecommendationProductTV.text = item.title

            // getShowPriceResult turns the raw price fields into the values shown. Every
            // finalPriceAreaDTO field becomes null when that DTO is absent.
            val showPrice = getShowPriceResult(
                item.strikeThroughApplicable,
                item.mallDiscountAsCheckoutDiscount,
                item.finalPriceAreaDTO?.mallDiscountPriceBadge,
                item.finalPriceAreaDTO?.mallDiscountPriceBadgeColorCode,
                item.finalPriceAreaDTO?.finalPrice,
                item.finalPriceAreaDTO?.finalPriceBadge,
                item.finalPriceAreaDTO?.finalPriceBadgeColorCode,
                item.displayPriceStr,
                item.oldPrice
            )
            holder.binding.tvProductBannerItemPrice.text = showPrice.price
            holder.binding.priceBadgeTV.text = showPrice.priceBadge
            holder.binding.priceBadgeTV.setVisible(showPrice.priceBadge.isNullOrEmpty().not())
            // Color.parseColor throws IllegalArgumentException for strings it does not recognise.
            // A null code falls back to white.
            if (showPrice.priceBadgeColorCode != null) {
                holder.binding.priceBadgeTV.setTextColor(
                    Color.parseColor(
                        showPrice.priceBadgeColorCode
                    )
                )
            } else {
                holder.binding.priceBadgeTV.setTextColor(
                    ContextCompat.getColor(
                        holder.binding.root.context,
                        R.color.white
                    )
                )
            }
            // A null or empty old price makes the view INVISIBLE rather than GONE, so its space
            // stays reserved.
            tvProductBannerItemPriceDiscount.visibility =
                showPrice.oldPrice?.let { if (it.isEmpty()) View.INVISIBLE else View.VISIBLE }
                    ?: View.INVISIBLE
            // The span runs from 0 to the string's length, so the whole text is struck through. A
            // 9-character old price gets a span from 0 to 9.
            showPrice.oldPrice.takeIf { !it.isNullOrEmpty() }?.let {
                if (showPrice.mustStrikeThrough) {
                    val spannableString = SpannableString(it)
                    spannableString.setSpan(
                        StrikethroughSpan(),
                        0,
                        it.length,
                        0
                    )
                    holder.binding.tvProductBannerItemPriceDiscount.text = spannableString
                } else {
                    holder.binding.tvProductBannerItemPriceDiscount.text = it
                }
            }

            // Only the first path in imagePathList is loaded, with R.dimen.unit4 passed to the
            // size helper.
            if (item.imagePathList.isNotEmpty()) {
                recommendationProductIV.setProductImageAsListingSize(
                    item.imagePathList.first(),
                    R.dimen.unit4
                )
            }

            val score = item.score
            // The score is a string, so a blank value and the literal "0" both hide the rating.
            // For example, "85" becomes 85 / 20 = 4.25 stars and "100" becomes 5.
            if (!score.isNullOrBlank() && score != "0") {
                // Score is scaled down by 20 for the rating bar
                holder.binding.recommendationProductRB.rating =
                    score.toFloat() / 20
                holder.binding.recommendationProductRB.setVisible(true)
                holder.binding.reviewCountRecommendationProductTV.text =
                    holder.binding.root.context.getString(
                        R.string.product_review_count,
                        item.totalReviewCount
                    )
                holder.binding.reviewCountRecommendationProductTV.setTextColor(
                    ContextCompat.getColor(
                        holder.binding.root.context,
                        R.color.N60
                    )
                )
                holder.binding.reviewCountRecommendationProductTV.setVisible(true)
            } else {
                // Both views are made invisible rather than removed, which keeps the row height
                // the same whether or not a rating exists.
                holder.binding.recommendationProductRB.invisible()
                holder.binding.reviewCountRecommendationProductTV.invisible()
            }
            // The branch reads isInWatchList when the click happens, not at bind time. A second
            // click after a successful toggle therefore calls the opposite callback. The item is
            // mutated in place, so later rebinds of this position show the new state.
            favoriteButton.setOnClickListener {
                if (item.isInWatchList == true) {
                    onRemoveProductFromWatchList.invoke(item) {
                        item.isInWatchList = it.isInWatchList
                        favoriteButton.setImageResource(
                            if (item.isInWatchList == true)
                                R.drawable.menu_favorites_on_icon
                            else
                                R.drawable.menu_favorites_off_icon
                        )
                    }
                } else {
                    onAddProductToWatchList.invoke(item) {
                        item.isInWatchList = it.isInWatchList
                        favoriteButton.setImageResource(
                            if (item.isInWatchList == true)
                                R.drawable.menu_favorites_on_icon
                            else
                                R.drawable.menu_favorites_off_icon
                        )
                    }
                }
            }
            // The icon is set here on every bind, because a recycled row would otherwise keep the
            // icon of the item it showed before.
            favoriteButton.setImageResource(
                if (item.isInWatchList == true)
                    R.drawable.menu_favorites_on_icon
                else
                    R.drawable.menu_favorites_off_icon
            )
            // Both badges are hidden before the list is checked, so a recycled row never keeps
            // badges from another item. A null list or a badge without an image leaves them
            // hidden.
            badgeIV.setVisible(false)
            badgeIVSecond.setVisible(false)
            item.topLeftBadges?.let { topLeftBadges ->
                topLeftBadges.firstOrNull()?.let { productListingBadgeDTO ->
                    if (productListingBadgeDTO.image.isNullOrEmpty().not()) {
                        badgeIV.setVisible(true)
                        resizeBadge(badgeIV, productListingBadgeDTO.productBadgeShape)
                        badgeIV.load(productListingBadgeDTO.image)
                    }
                }
                // The second badge is shown only when there are exactly two badges. With three or
                // more, only the first one appears.
                if (topLeftBadges.size == 2) {
                    topLeftBadges.getOrNull(1)?.let { productListingBadgeDTO ->
                        if (productListingBadgeDTO.image.isNullOrEmpty().not()) {
                            badgeIVSecond.setVisible(true)
                            resizeBadge(badgeIVSecond, productListingBadgeDTO.productBadgeShape)
                            badgeIVSecond.load(productListingBadgeDTO.image)
                        }
                    }
                }
            }
            setDeliveryProductSection(holder.binding, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendationProductViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding: ItemFavoritesRecommendationProductBinding =
            ItemFavoritesRecommendationProductBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return RecommendationProductViewHolder(binding)
    }
}
