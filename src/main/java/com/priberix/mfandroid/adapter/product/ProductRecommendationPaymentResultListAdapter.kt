/*
 * Binds recommended product cards on a payment result screen: title, price with an optional badge
 * and old price, image, star rating, review count, free shipping label and a favourite toggle.
 * getShowPriceResult takes the DTO's price and discount fields and returns the shown price, the
 * badge text and colour, the old price and whether to strike it through. A favourite tap goes to
 * the remove or add callback, depending on dto.isInFavorite. The caller then runs onFinish with a
 * DTO whose isInFavorite is copied onto the list's own item before the icon is redrawn. So the
 * adapter changes the favourite state of items in the list it was given.
 */
package com.priberix.mfandroid.adapter.product

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemPaymentResultRecommendationProductBinding
import com.priberix.mfandroid.extension.setInvisible
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.util.getShowPriceResult
import com.priberix.mfandroid.util.helper.setProductImageAsListingSize

/**
 * The watch list callbacks take the DTO and an onFinish continuation, and the icon is updated only
 * when the caller invokes it.
 */
class ProductRecommendationPaymentResultListAdapter(
    private val productRecommendations: List<ProductCardDTO>,
    private val onProductClicked: (position: Int) -> Unit,
    private val onRemoveProductFromWatchList: (
        dto: ProductCardDTO,
        onFinish: (dto: ProductCardDTO) -> Unit,
    ) -> Unit,
    private val onAddProductToWatchList: (
        dto: ProductCardDTO,
        onFinish: (dto: ProductCardDTO) -> Unit,
    ) -> Unit,
) : RecyclerView.Adapter<ProductRecommendationPaymentResultListAdapter.RecommendationPaymentResultProductViewHolder>() {
        override fun getItemCount(): Int = productRecommendations.size

        @SuppressLint("StringFormatMatches")
        override fun onBindViewHolder(
            holder: RecommendationPaymentResultProductViewHolder,
            position: Int,
        ) {
            val dto = productRecommendations[position]

            holder.binding.apply {
                // A card tap reports the position captured at bind time, not the DTO.
                root.setOnClickListener {
                    onProductClicked.invoke(position)
                }

                titleRecommendationProductTV.text = dto.title

                // The price rules live in getShowPriceResult. This adapter only displays the
                // fields it returns.
                val result =
                    getShowPriceResult(
                        strikeThroughApplicable = dto.strikeThroughApplicable,
                        mallDiscountAsCheckoutDiscount = dto.mallDiscountAsCheckoutDiscount,
                        mallDiscountPriceBadge = dto.mallDiscountPriceBadge,
                        mallDiscountPriceBadgeColorCode = dto.mallDiscountPriceBadgeColorCode,
                        finalPrice = dto.finalPrice,
                        finalPriceBadge = dto.finalPriceBadge,
                        finalPriceBadgeColorCode = dto.finalPriceBadgeColorCode,
                        displayPrice = dto.displayPrice,
                        oldPrice = dto.oldPrice,
                    )

                holder.binding.tvProductBannerItemPrice.text = result.price
                holder.binding.priceBadgeTV.text = result.priceBadge
                // The badge view is hidden when its text is null or empty, though the text is
                // still assigned.
                holder.binding.priceBadgeTV.visibility = if (result.priceBadge.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                // A present colour code must be a string Color.parseColor accepts, such as
                // "#RRGGBB", or the call throws. With no code the badge goes back to white, which
                // also resets a recycled view's earlier colour.
                result.priceBadgeColorCode?.let {
                    holder.binding.priceBadgeTV.setTextColor(Color.parseColor(it))
                } ?: run {
                    holder.binding.priceBadgeTV.setTextColor(holder.binding.root.context.resources.getColor(R.color.white))
                }

                // The old price view is shown only for a non-empty value. Its text is set only in
                // that case, so a hidden view may still hold a previous row's text.
                tvProductBannerItemPriceDiscount.visibility =
                    if (result.oldPrice.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                result.oldPrice?.takeIf { it.isNotEmpty() }?.let {
                    // The strikethrough span covers the whole old price string, from index 0 to
                    // its length.
                    if (result.mustStrikeThrough) {
                        val spannableString = SpannableString(it)
                        spannableString.setSpan(
                            StrikethroughSpan(),
                            0,
                            it?.length ?: 0,
                            0,
                        )
                        tvProductBannerItemPriceDiscount.text = spannableString
                    } else {
                        tvProductBannerItemPriceDiscount.text = it
                    }
                }

                // An empty image path shows the placeholder logo, and any other path loads at
                // listing size.
                if (dto.imagePath.isEmpty()) {
                    recommendationProductIV.setImageResource(R.drawable.ic_logo_placeholder)
                } else {
                    recommendationProductIV.setProductImageAsListingSize(dto.imagePath)
                }

                // The score is divided by 20 after truncation to an integer, so 90 gives 4.5
                // stars. A zero score is handled like a missing one and hides both the rating and
                // the review count.
                dto.score?.let { scoreDTO ->
                    if (dto.score?.toFloat() != 0f) {
                        recommendationProductRB.rating = scoreDTO.toInt() / 20f
                        recommendationProductRB.setInvisible(false)

                        // The review count is shown only when it is non-null. Otherwise it is
                        // hidden.
                        dto.reviewCount?.let { reviewCount ->
                            reviewCountRecommendationProductTV.text =
                                root.context.getString(
                                    R.string.product_review_count,
                                    dto.reviewCount?.toLong(),
                                )
                            // The colour is set on every bind, so recycled views get the same
                            // review count styling.
                            reviewCountRecommendationProductTV.setTextColor(
                                ContextCompat.getColor(root.context, R.color.N60)
                            )
                            reviewCountRecommendationProductTV.setInvisible(false)
                        } ?: run {
                            reviewCountRecommendationProductTV.setInvisible(true)
                        }
                    } else {
                        recommendationProductRB.setInvisible(true)
                        reviewCountRecommendationProductTV.setInvisible(true)
                    }
                } ?: run {
                    recommendationProductRB.setInvisible(true)
                    reviewCountRecommendationProductTV.setInvisible(true)
                }

                // The click handler reads dto.isInFavorite at click time, so the toggle direction
                // follows the latest state and not the state at bind.
                favoriteButton.setOnClickListener {
                    if (dto.isInFavorite) {
                        onRemoveProductFromWatchList.invoke(dto) {
                            // The callback's result is copied onto the list item, so later binds
                            // and the next tap see the updated state.
                            dto.isInFavorite = it.isInFavorite
                            favoriteButton.setImageResource(
                                if (dto.isInFavorite) {
                                    R.drawable.menu_favorites_on_icon
                                } else {
                                    R.drawable.menu_favorites_off_icon
                                },
                            )
                        }
                    } else {
                        onAddProductToWatchList.invoke(dto) {
                            dto.isInFavorite = it.isInFavorite
                            favoriteButton.setImageResource(
                                if (dto.isInFavorite) {
                                    R.drawable.menu_favorites_on_icon
                                } else {
                                    R.drawable.menu_favorites_off_icon
                                },
                            )
                        }
                    }
                }

                // The icon is drawn from the current state on each bind, because a recycled view
                // may still show the previous product's icon.
                favoriteButton.setImageResource(
                    if (dto.isInFavorite) {
                        R.drawable.menu_favorites_on_icon
                    } else {
                        R.drawable.menu_favorites_off_icon
                    },
                )

                // Free shipping is switched on or off on every bind.
                if (dto.hasFreeShipping) {
                    tvFreeShipment.text =
                        root.context.getString(R.string.free_shipment_capital)
                    tvFreeShipment.setInvisible(false)
                } else {
                    tvFreeShipment.setInvisible(true)
                }
            }
        }

        /**
         * attachToRoot is false because RecyclerView attaches the item view itself.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecommendationPaymentResultProductViewHolder {
            val binding =
                ItemPaymentResultRecommendationProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            return RecommendationPaymentResultProductViewHolder(binding)
        }

        /**
         * Holds the generated binding that onBindViewHolder reaches through holder.binding.
         */
        inner class RecommendationPaymentResultProductViewHolder(
            val binding: ItemPaymentResultRecommendationProductBinding,
        ) : RecyclerView.ViewHolder(binding.root)
    }
