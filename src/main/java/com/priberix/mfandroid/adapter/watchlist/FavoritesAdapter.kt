/*
 * Turns a list of watch-list entries into rows of a RecyclerView, with each row showing a
 * product's title, price, badge, image, rating, SKU text and action buttons. onCreateViewHolder
 * inflates a FavoritesListItemBinding for each row. onBindViewHolder first puts the row back into
 * its default look and fills it from the entry's product. It then overrides the badge, background
 * and buttons when the product is not available to buy or is out of stock. Every tap is passed to
 * the FavoritesClickListener the caller supplies, and the adapter never changes the list itself.
 */
package com.priberix.mfandroid.adapter.watchlist

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.FavoritesListItemBinding
import com.priberix.mfandroid.extension.invisible
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.mdomains.dto.product.watchlist.ProductWatchListDTO
import com.priberix.mfandroid.util.getShowPriceResult
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.util.helper.setProductImageAsListingSize

class FavoritesAdapter(
    private val favoriteItems: List<ProductWatchListDTO>,
    private val favoritesClickListener: FavoritesClickListener
) : RecyclerView.Adapter<FavoritesAdapter.FavoritesListItemViewHolder>() {

    /**
     * Appends the formatted favorites_sku_item string for each attribute, using its definition
     * name and its own name, then drops the last two characters of the result; with no attributes
     * the text stays empty, since dropLast on a shorter string returns "".
     */
    private fun getSkusAsText(context: Context, skuDTO: SkuDTO): String {
        var text = ""
        with(context) {
            for (skuAttribute in skuDTO.skuAttributes) {
                text += getString(
                    R.string.favorites_sku_item,
                    skuAttribute.skuDefinition.name,
                    skuAttribute.name
                )
            }
        }
        return text.dropLast(2)
    }

    override fun getItemCount(): Int = favoriteItems.size
    /**
     * Holders are reused, so the background, badge color and button visibility are reset to their
     * defaults on every bind before the unavailable and out-of-stock branches may override them;
     * otherwise a grey, closed-looking row could carry over to an available product.
     */
    override fun onBindViewHolder(holder: FavoritesListItemViewHolder, position: Int) {
        val product = favoriteItems[position].product
        holder.binding.rootCL.setBackgroundColor(holder.binding.root.context.resources.getColor(R.color.white))
        holder.binding.productTitleTV.text = product.title
        val showPriceResult = getShowPriceResult(
            product.strikeThroughApplicable,
            product.mallDiscountAsCheckoutDiscount,
            product.finalPriceAreaDTO?.mallDiscountPriceBadge,
            product.finalPriceAreaDTO?.mallDiscountPriceBadgeColorCode,
            product.finalPriceAreaDTO?.finalPrice,
            product.finalPriceAreaDTO?.finalPriceBadge,
            product.finalPriceAreaDTO?.finalPriceBadgeColorCode,
            product.displayPrice,
            product.oldPrice
        )
        holder.binding.priceTV.text = showPriceResult.price

        holder.binding.priceBadgeTV.text = showPriceResult.priceBadge
        // The badge is hidden when the computed badge is null or empty.
        holder.binding.priceBadgeTV.isVisible = !showPriceResult.priceBadge.isNullOrEmpty()
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; without a
        // color code the badge text falls back to white.
        showPriceResult.priceBadgeColorCode?.let {
            holder.binding.priceBadgeTV.setTextColor(Color.parseColor(it))
        } ?: run {
            holder.binding.priceBadgeTV.setTextColor(holder.binding.root.context.resources.getColor(R.color.white))
        }
        holder.binding.oldPriceTV.isVisible = !showPriceResult.oldPrice.isNullOrEmpty()
        showPriceResult.oldPrice?.let {
            if (it.isNotEmpty()) {
                // The strikethrough span covers the whole old-price string, from 0 to its length.
                if (showPriceResult.mustStrikeThrough) {
                    val spannableString = SpannableString(it)
                    spannableString.setSpan(
                        StrikethroughSpan(),
                        0,
                        it.length,
                        0
                    )
                    holder.binding.oldPriceTV.text = spannableString
                } else {
                    holder.binding.oldPriceTV.text = it
                }
            }
        }
        // Only the first image path is used. When getImageUrl returns null, the image view is left
        // as it was.
        if (product.images.isNotEmpty()) {
            val imageUrl = ViewHelper.getImageUrl(
                holder.binding.root.context,
                product.isAdult,
                product.images.first().path
            )
            if (imageUrl != null) {
                holder.binding.productImageIV.setProductImageAsListingSize(imageUrl)
            }
        } else {
            holder.binding.productImageIV.setImageResource(R.drawable.ic_logo_placeholder)
        }
        // Blank or "0" scores hide both the rating bar and the review count.
        if (product.score.isNullOrBlank() || product.score == "0") {
            holder.binding.recommendationProductRB.invisible()
            holder.binding.reviewCountRecommendationProductTV.invisible()
        } else {
            // Score is on a 0-100 scale, the rating bar shows 0-5 stars
            holder.binding.recommendationProductRB.rating = product.score!!.toFloat() / 20
            holder.binding.recommendationProductRB.isVisible = true
            holder.binding.reviewCountRecommendationProductTV.text =
                holder.binding.root.context.getString(
                    R.string.favorites_item_review_count,
                    product.totalReviewCount
                )
            holder.binding.reviewCountRecommendationProductTV.isVisible = true
        }

        //As default
        holder.binding.freeShippingTV.isVisible = product.shippingFree
        holder.binding.firstListPriceTV.text =
            holder.binding.root.context.getString(R.string.first_list_price, product.firstListPrice)

        // The first-list-price text and the price-drop label share one rule: both show only when
        // firstListPrice is non-empty and the product can be bought and is in stock.
        holder.binding.firstListPriceTV.isVisible =
            !product.firstListPrice.isNullOrEmpty() && product.availableToBuy && !product.outOfStock
        holder.binding.priceDropTV.isVisible =
            !product.firstListPrice.isNullOrEmpty() && product.availableToBuy && !product.outOfStock
        holder.binding.goToListingButton.isVisible = false
        holder.binding.addToBasketButton.isVisible = true

        // An unavailable product gets the closed badge, a grey background and the go-to-listing
        // button in place of add-to-basket, and its badge is forced visible even if the price
        // result had none.
        if (!product.availableToBuy) {
            holder.binding.priceBadgeTV.text =
                holder.binding.root.context.getString(R.string.badge_closed_text)
            holder.binding.priceBadgeTV.setTextColor(holder.binding.root.context.resources.getColor(R.color.D40))
            holder.binding.rootCL.setBackgroundColor(holder.binding.root.context.resources.getColor(R.color.grey_FA))
            holder.binding.goToListingButton.isVisible = true
            holder.binding.addToBasketButton.isVisible = false
            holder.binding.priceBadgeTV.isVisible = true
        }

        // This runs after the unavailable branch, so a product that is both unavailable and out of
        // stock shows the out-of-stock text; every other setting is the same in both branches.
        if (product.outOfStock) {
            holder.binding.priceBadgeTV.text =
                holder.binding.root.context.getString(R.string.out_of_stock_text_favorites)
            holder.binding.priceBadgeTV.setTextColor(holder.binding.root.context.resources.getColor(R.color.D40))
            holder.binding.rootCL.setBackgroundColor(holder.binding.root.context.resources.getColor(R.color.grey_FA))
            holder.binding.goToListingButton.isVisible = true
            holder.binding.addToBasketButton.isVisible = false
            holder.binding.priceBadgeTV.isVisible = true
        }

        // Only the first SKU is described, and an empty description hides the SKU line.
        if (product.skus.isNotEmpty()) {
            val skusAsText =
                getSkusAsText(holder.binding.root.context, product.skus.first())
            holder.binding.skuDescriptionTV.isVisible = skusAsText.isNotEmpty()
            holder.binding.skuDescriptionTV.text = skusAsText
        } else {
            holder.binding.skuDescriptionTV.isVisible = false
        }
        // The title is limited to one line when the SKU line shows, leaving room for it, and to
        // two lines otherwise.
        holder.binding.productTitleTV.maxLines = if (holder.binding.skuDescriptionTV.isVisible) 1 else 2
        holder.binding.rootCL.setOnClickListener {
            favoritesClickListener.onClickItem(product)
        }
        // These handlers index favoriteItems with the position received at bind time, while the
        // row-tap handler passes the product captured when the row was bound.
        holder.binding.removeFromFavoritesIV.setOnClickListener {
            favoritesClickListener.onDeleteItem(favoriteItems[position])
        }
        holder.binding.addToBasketButton.setOnClickListener {
            favoritesClickListener.onClickAddToBasket(favoriteItems[position])
        }
        holder.binding.goToListingButton.setOnClickListener {
            favoritesClickListener.onClickSimilarProducts(favoriteItems[position].product)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FavoritesListItemViewHolder {
        val binding = FavoritesListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return FavoritesListItemViewHolder(binding)
    }

    /**
     * Holds the inflated binding, so binding a row reaches its views without looking them up.
     */
    class FavoritesListItemViewHolder(val binding: FavoritesListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Item taps and similar-product requests get only the ProductDTO, while delete and
     * add-to-basket get the whole watch-list entry.
     */
    interface FavoritesClickListener {
        fun onClickItem(productDTO: ProductDTO)
        fun onDeleteItem(productDTO: ProductWatchListDTO)
        fun onClickAddToBasket(productDTO: ProductWatchListDTO)
        fun onClickSimilarProducts(productDTO: ProductDTO)
    }
}
