/*
 * Binds a fixed list of sponsored product listing items to RecyclerView rows. For each row,
 * onBindViewHolder takes the item at the given position and tags the row view with it. It sets the
 * subtitle itself, then hands the item to ViewHolder setters for the image, rating, delivery text,
 * favourite icon, price and badges. The two click callbacks go from the adapter's constructor into
 * every holder. A holder reports the tapped item together with its position at the moment of the
 * click.
 */
package com.priberix.mfandroid.adapter.product

import android.graphics.Color
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.listing.ListingProductImagePagerAdapter
import com.priberix.mfandroid.databinding.ListingSponsoredProductListItemBinding
import com.priberix.mfandroid.extension.getColorCompat
import com.priberix.mfandroid.extension.invisible
import com.priberix.mfandroid.extension.setTextWithVisibilityCheck
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.util.getShowPriceResult
import com.priberix.mfandroid.util.resizeBadge

class ListingSponsoredProductListAdapter(
    private val items: List<ProductListingItemDTO>,
    private val onItemClick: (ProductListingItemDTO, Int) -> Unit,
    private val onAddToWatchList: (
        (ProductListingItemDTO, Int) -> Unit
    )? = null
) : RecyclerView.Adapter<ListingSponsoredProductListAdapter.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            binding = ListingSponsoredProductListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onAddToWatchList = onAddToWatchList,
            onItemClick = onItemClick
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(items[position]) {
            // Rows are recycled, so the tag is overwritten on every bind and always holds the item
            // currently shown in this row.
            holder.itemView.tag = this
            holder.binding.tvSubtitle.text = title
            holder.setImage(this)
            holder.setRating(this)
            holder.setCargoBadge(this)
            // Besides the icon, this call installs both click listeners, including the whole-row
            // click, so every bind must reach it.
            holder.setFavoriteState(this)
            holder.setPriceAndBadge(this)
            holder.setTopLeftBadges(this)
        }
    }

    inner class ViewHolder(
        val binding: ListingSponsoredProductListItemBinding,
        val onItemClick: (ProductListingItemDTO, Int) -> Unit,
        private val onAddToWatchList: ((ProductListingItemDTO, Int) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setCargoBadge(item: ProductListingItemDTO) = with(binding.tvSameDayDelivery) {
            setTextWithVisibilityCheck(ListingHelper.getDeliveryText(
                context,
                item.shipmentDeliveryType,
                item.hasSameDayDelivery,
                item.isFreeShipping
            ))
        }

        fun setFavoriteState(item: ProductListingItemDTO) {
            val favoriteTint = if (item.isInWatchList) {
                R.drawable.menu_favorites_on_icon
            } else {
                R.drawable.menu_favorites_off_icon
            }
            // Coil loads the chosen drawable resource, and the logo placeholder is shown only if
            // that load fails.
            binding.ivFullImagesFavorite.load(favoriteTint) {
                error(R.drawable.ic_logo_placeholder)
            }

            binding.ivFullImagesFavorite.setOnClickListener {
                // The listener keeps the item from this bind but reads the position at click time.
                // bindingAdapterPosition is NO_POSITION while the holder is detached or its
                // position is pending, and taps in that state are ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onAddToWatchList?.invoke(item, bindingAdapterPosition)
                }
            }

            binding.root.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick(item, bindingAdapterPosition)
                }
            }
        }

        fun setImage(item: ProductListingItemDTO) {
            val imagePathList = item.imagePathList
            if (imagePathList.isNotEmpty()) {
                // Only the first image path is passed on, so the pager holds at most one page even
                // when the item lists several images.
                binding.vpImages.adapter = ListingProductImagePagerAdapter(
                    imagePathList.take(1),
                    item.isAdult,
                    isGrid = false
                ) {}
            } else {
                // Clearing the adapter stops a recycled row from still showing the previous item's
                // images.
                binding.vpImages.adapter = null
            }
        }

        /**
         * getShowPriceResult decides which price, badge, old price and strike-through flag apply;
         * this method only writes that result into the views.
         */
        fun setPriceAndBadge(item: ProductListingItemDTO): Unit = with(binding) {
            val result = getShowPriceResult(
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
            tvPriceBadge.text = result.priceBadge
            tvPriceBadge.setVisible(result.priceBadge.isNullOrEmpty().not())
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse. A
            // null code falls back to M50, resolved through ContextManager.context rather than the
            // view's context.
            result.priceBadgeColorCode?.let { colorCode ->
                tvPriceBadge.setTextColor(Color.parseColor(colorCode))
            } ?: run {
                val defaultColorRes = R.color.M50
                tvPriceBadge.setTextColor(
                    ContextCompat.getColor(
                        ContextManager.context,
                        defaultColorRes
                    )
                )
            }

            tvDisplayPrice.text = result.price
            // The old-price view is visible only for a non-null, non-empty old price. When it is
            // hidden, its text is left as it was from the previous bind.
            tvPrice.setVisible(result.oldPrice.isNullOrEmpty().not())
            result.oldPrice?.takeIf { it.isNotEmpty() }?.let { oldPrice ->
                when (result.mustStrikeThrough) {
                    true -> {
                        // The span covers the whole old-price string, from index 0 to its length,
                        // with no flags.
                        tvPrice.text = SpannableString(oldPrice).apply {
                            setSpan(
                                StrikethroughSpan(),
                                0,
                                oldPrice.length,
                                0
                            )
                        }
                    }

                    else -> {
                        tvPrice.text = oldPrice
                    }
                }
            }
        }

        fun setRating(item: ProductListingItemDTO) {
            // Stars and count are shown only when both hold: there is at least one review, and the
            // score string is non-empty.
            if (item.totalReviewCount > 0 && !item.score.isNullOrEmpty()) {
                // The score is read as a number and scaled by 1/20, so a score of "80" gives 4.0
                // stars and "100" gives 5.0. A non-numeric score makes toFloat throw
                // NumberFormatException.
                val rate = item.score.toString().toFloat() / 20
                binding.rbSponsored.rating = rate
                binding.tvReviewCount.text =
                    "(" + item.totalReviewCount + ")"
                binding.tvReviewCount.setTextColor(
                    binding.tvReviewCount.context.getColorCompat(R.color.N60)
                )
                binding.rbSponsored.setVisible(true)
                binding.tvReviewCount.setVisible(true)
            } else {
                // Both views are hidden through invisible() rather than setVisible(false).
                binding.rbSponsored.invisible()
                binding.tvReviewCount.invisible()
            }
        }

        fun setTopLeftBadges(item: ProductListingItemDTO) = with(binding) {
            // A null badge list hides both badge views. Otherwise the first slot shows the first
            // badge, and only when that badge has a non-empty image.
            item.topLeftBadges?.let { list ->
                list.firstOrNull()?.let { badge ->
                    if (badge.image.isNullOrEmpty()) {
                        badgeIV.setVisible(false)
                    } else {
                        badgeIV.setVisible(true)
                        resizeBadge(badgeIV, badge.productBadgeShape)
                        badgeIV.load(badge.image)
                    }
                } ?: badgeIV.setVisible(false)
                // The second slot is filled only when the list has exactly two entries. With one
                // entry, or with three or more, it is hidden; for example, a list of three badges
                // shows only the first.
                when (list.size) {
                    2 -> {
                        list.getOrNull(1)?.let { badge ->
                            if (badge.image.isNullOrEmpty()) {
                                badgeIVSecond.setVisible(false)
                            } else {
                                badgeIVSecond.setVisible(true)
                                // resizeBadge runs before the load and gets the badge's shape, as
                                // it does for the first slot.
                                resizeBadge(badgeIVSecond, badge.productBadgeShape)
                                badgeIVSecond.load(badge.image)
                            }
                        }
                    }

                    else -> {
                        badgeIVSecond.setVisible(false)
                    }
                }
            } ?: run {
                badgeIV.setVisible(false)
                badgeIVSecond.setVisible(false)
            }
        }
    }
}
