/*
 * Fills RecyclerView rows from a fixed list of wish-list products, one
 * WishListDetailListItemBinding per row. onCreateViewHolder inflates a row, and onBindViewHolder
 * first paints the buyable look: price, badge, old price, rating, shipping, first-list price and
 * action buttons. It then overrides that look when the product is closed for purchase or out of
 * stock. isBuyersList decides whether the move and remove controls appear. Row taps are passed to
 * the optional listener, and nothing happens when no listener is given.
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
import com.priberix.mfandroid.databinding.WishListDetailListItemBinding
import com.priberix.mfandroid.extension.invisible
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.mdomains.dto.product.WishListProductDTO
import com.priberix.mfandroid.util.getShowPriceResult
import com.priberix.mfandroid.util.helper.setProductImageAsListingSize

/**
 * The list is only read, by index, in binding and in click handlers, and no method here changes it
 * or notifies the RecyclerView of changes.
 */
class WishListDetailAdapter(
    private val wishListItems: List<WishListProductDTO>,
    private val wishListDetailListItemClickListener: WishListDetailListItemClickListener? = null,
    private val isBuyersList: Boolean = true
) : RecyclerView.Adapter<WishListDetailAdapter.WishListDetailListItemViewHolder>() {

    class WishListDetailListItemViewHolder(val binding: WishListDetailListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Each callback receives the product of the tapped row, and onClickSimilarProducts is fired by
     * goToListingButton, which is shown only for closed or out-of-stock products.
     */
    interface WishListDetailListItemClickListener {
        fun onClickItem(productDTO: WishListProductDTO)
        fun onDeleteItem(productDTO: WishListProductDTO)
        fun onClickSimilarProducts(productDTO: WishListProductDTO)
        fun onClickAddToBasket(productDTO: WishListProductDTO)
        fun onMoveToAnotherList(productDTO: WishListProductDTO)
    }

    override fun onBindViewHolder(holder: WishListDetailListItemViewHolder, position: Int) {
        val productDTO = wishListItems[position]
        val context = holder.binding.root.context

        holder.binding.apply {

            // Resets the background on every bind, because a recycled row may still be grey from a
            // closed or out-of-stock product.
            rootCL.setBackgroundColor(context.resources.getColor(R.color.white))
            productTitleTV.text = productDTO.title

            // The choice of price, badge, old price and strike-through is made by
            // getShowPriceResult, and its result fields are applied below.
            val priceResult = getShowPriceResult(
                strikeThroughApplicable = productDTO.strikeThroughApplicable,
                mallDiscountAsCheckoutDiscount = productDTO.mallDiscountAsCheckoutDiscount,
                mallDiscountPriceBadge = productDTO.mallDiscountPriceBadge,
                mallDiscountPriceBadgeColorCode = productDTO.mallDiscountPriceBadgeColorCode,
                finalPrice = productDTO.finalPrice,
                finalPriceBadge = productDTO.finalPriceBadge,
                finalPriceBadgeColorCode = productDTO.finalPriceBadgeColorCode,
                displayPrice = productDTO.displayPrice,
                oldPrice = productDTO.oldPrice
            )

            priceTV.text = priceResult.price
            priceBadgeTV.text = priceResult.priceBadge
            // The badge is hidden when it is null or empty, but the closed and out-of-stock
            // branches below show it again with their own text.
            priceBadgeTV.isVisible = !priceResult.priceBadge.isNullOrEmpty()
            // The badge uses the colour code when present and white otherwise. Color.parseColor throws
            // IllegalArgumentException for a malformed code.
            priceResult.priceBadgeColorCode?.let {
                priceBadgeTV.setTextColor(Color.parseColor(it))
            } ?: priceBadgeTV.setTextColor(context.resources.getColor(R.color.white))
            oldPriceTV.isVisible = !priceResult.oldPrice.isNullOrEmpty()

            // The old price text is only written when it is non-empty. Otherwise the view keeps
            // its previous text but is already hidden above.
            priceResult.oldPrice?.takeIf { it.isNotEmpty() }?.apply {
                if (priceResult.mustStrikeThrough) {
                    val spannableString = SpannableString(this)
                    // The span covers the whole old price, from 0 to its length, with no flags.
                    spannableString.setSpan(
                        StrikethroughSpan(),
                        0,
                        this.length,
                        0
                    )
                    oldPriceTV.text = spannableString
                } else
                    oldPriceTV.text = this
            }

            productImageIV.setProductImageAsListingSize(productDTO.productImageDTO.path)


            // Null and zero scores both hide the rating. Otherwise the score is divided by 20, so
            // a score of 80 gives a rating of 4.0.
            if (productDTO.satisfyScore != null && productDTO.satisfyScore != 0) {
                recommendationProductRB.rating = productDTO.satisfyScore!!.toFloat() / 20

                recommendationProductRB.isVisible = true
                reviewCountRecommendationProductTV.isVisible = true
                reviewCountRecommendationProductTV.text =
                    context.getString(
                        R.string.favorites_item_review_count,
                        productDTO.reviewCount.toString()
                    )

            } else {
                recommendationProductRB.invisible()
                reviewCountRecommendationProductTV.invisible()
            }

            freeShippingTV.isVisible = productDTO.shippingFree
            // The first-list price needs a non-empty value, a buyable product and stock, which is
            // the same test priceDropTV uses.
            firstListPriceTV.isVisible = !productDTO.firstListPrice.isNullOrEmpty() && productDTO.availableToBuy && !productDTO.isOutOfStock
            firstListPriceTV.text =
                context.getString(R.string.first_list_price, productDTO.firstListPrice)

            // Default buttons for a buyable row are set on every bind, because the branches below
            // flip them and recycled rows would keep that state.
            goToListingButton.isVisible = false
            addToBasketButton.isVisible = true


            moveToAnotherListButton.isVisible = isBuyersList
            spacerView.isVisible = isBuyersList

            // A closed product gets the closed badge text and colour and a grey background. Its
            // add-to-basket and move buttons are swapped for the go-to-listing button.
            if (!productDTO.availableToBuy) {
                priceBadgeTV.text = context.getString(R.string.badge_closed_text)
                priceBadgeTV.setTextColor(context.resources.getColor(R.color.M50))
                rootCL.setBackgroundColor(context.resources.getColor(R.color.grey_FA))
                goToListingButton.isVisible = true
                addToBasketButton.isVisible = false
                moveToAnotherListButton.isVisible = false
                spacerView.isVisible = false
                priceBadgeTV.isVisible = true

            }

            // This check runs after the closed branch, so when a product is both closed and out of
            // stock, the out-of-stock badge text and colour win.
            if (productDTO.isOutOfStock) {
                priceBadgeTV.text = context.getString(R.string.out_of_stock_text_favorites)
                priceBadgeTV.setTextColor(context.resources.getColor(R.color.D40))
                rootCL.setBackgroundColor(context.resources.getColor(R.color.grey_FA))
                goToListingButton.isVisible = true
                addToBasketButton.isVisible = false
                moveToAnotherListButton.isVisible = false
                spacerView.isVisible = false
                priceBadgeTV.isVisible = true

            }

            // With no sku the description is hidden, and with a sku it shows only when the built
            // text is non-empty.
            productDTO.skuDTO?.apply {
                val skusAsText = getSkusAsText(this, context)
                skuDescriptionTV.isVisible = skusAsText.isNotEmpty()
                skuDescriptionTV.text = skusAsText
            }?: kotlin.run {
                skuDescriptionTV.isVisible = false
            }

            //If sku comes, product title name must be 1 line. If no sku comes, use 2 lines for product title name.

            productTitleTV.maxLines = if (skuDescriptionTV.isVisible) 1 else 2

            priceDropTV.isVisible = (!productDTO.firstListPrice.isNullOrEmpty() && productDTO.availableToBuy && !productDTO.isOutOfStock)

            rootCL.setOnClickListener {
                wishListDetailListItemClickListener?.onClickItem(productDTO)
            }

            removeFromFavoritesIV.isVisible = isBuyersList
            removeFromFavoritesIV.setOnClickListener {
                // The delete, basket, listing and move handlers read wishListItems at the position
                // captured during this bind, while the row click uses productDTO, which is the
                // same element.
                wishListDetailListItemClickListener?.onDeleteItem(wishListItems[position])
            }

            addToBasketButton.setOnClickListener {
                wishListDetailListItemClickListener?.onClickAddToBasket(wishListItems[position])
            }

            goToListingButton.setOnClickListener {
                wishListDetailListItemClickListener?.onClickSimilarProducts(wishListItems[position])
            }

            moveToAnotherListButton.setOnClickListener {
                wishListDetailListItemClickListener?.onMoveToAnotherList(wishListItems[position])
            }

        }

    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WishListDetailListItemViewHolder {
        val binding = WishListDetailListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return WishListDetailListItemViewHolder(binding)
    }

    override fun getItemCount(): Int = wishListItems.size

    /**
     * Appends the favorites_sku_item string, formatted with the definition name and attribute
     * name, for each attribute in order. It then drops the last two characters of the combined
     * text. An empty attribute list returns an empty string, which hides the description.
     */
    private fun getSkusAsText(skuDTO: SkuDTO, context: Context): String {
        var skus = ""
        skuDTO.skuAttributes.forEach { skuAttributeDTO ->
            skus += context.getString(
                R.string.favorites_sku_item,
                skuAttributeDTO.skuDefinition.name,
                skuAttributeDTO.name
            )
        }
        return skus.dropLast(2)
    }
}
