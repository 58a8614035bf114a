/*
 * Binds one recommended-product card in a RecyclerView by writing a ProductListingItemDTO into the
 * views of ItemProductsRecoBinding. Each bind goes through refresh, which gathers the price fields
 * and passes them to getShowPriceResult. It then applies the returned badge, price and old-price
 * values, and sets the ad marker, rating, colour count, image, click handler, delivery text and
 * top-left badges. Two private helpers handle the image and the badge sizes: one loads the first
 * image through Coil and the other resizes a badge view by its shape. Because RecyclerView reuses
 * holders, refresh must overwrite any view state left over from the item shown before.
 */
package com.priberix.mfandroid.adapter.giybi.listing

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.load
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ItemProductsRecoBinding
import com.priberix.mfandroid.extension.getColorCompat
import com.priberix.mfandroid.extension.invisible
import androidx.core.view.isVisible
import com.priberix.mfandroid.extension.setTextWithVisibilityCheck
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.mdomains.dto.ProductBadgeShape
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.util.getShowPriceResult

/**
 * Holds the generated binding for one card. The binding is only read after construction.
 */
@StabilityInferred(parameters = 0)
class ListingRecoViewHolder(private var binding: ItemProductsRecoBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * An empty path shows the placeholder right away, without a request. Otherwise getListingSize
     * turns the path and the device's densityDpi into the request data. The request is enqueued
     * and runs asynchronously, so the image view is filled later.
     */
    private fun setProductImageWithImageView(imagePath: String, imageView: ImageView) {
        val clientDensity = ClientManager.clientData.metrics.densityDpi
        if (imagePath.isNotEmpty()) {
            val mobileDeviceDensity =
                MobileDeviceDensity.getListingSize(imagePath, clientDensity)
            val imageLoader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(mobileDeviceDensity)
                .target(imageView).apply {
                    // A failed load falls back to the same placeholder that is used for an empty
                    // path.
                    error(R.drawable.ic_logo_placeholder)
                    // Size.ORIGINAL decodes at the source resolution rather than at the image
                    // view's measured size.
                    size(coil.size.Size.ORIGINAL)
                    // The corner radius is the unit4 dimension in pixels, read from the card's own
                    // resources.
                    transformations(
                        RoundedCornersTransformation(
                            binding.root.context.resources.getDimension(R.dimen.unit4)
                        )
                    )
                }.build()
            imageLoader.enqueue(request)
        } else imageView.setImageResource(R.drawable.ic_logo_placeholder)
    }

    /**
     * A RECTANGLE badge becomes unit45 wide and unit24 high, and a SQUARE badge becomes unit38 on
     * both sides. A null or any other shape leaves the current layout params unchanged.
     * getDimension returns float pixels, and toInt truncates them.
     */
    private fun resizeBadge(badge: View, type: ProductBadgeShape?) {
        when (type) {
            ProductBadgeShape.RECTANGLE -> {
                val params: ViewGroup.LayoutParams = badge.layoutParams
                params.width = badge.context.resources.getDimension(R.dimen.unit45).toInt()
                params.height = badge.context.resources.getDimension(R.dimen.unit24).toInt()
            }
            ProductBadgeShape.SQUARE -> {
                val params: ViewGroup.LayoutParams = badge.layoutParams
                params.width = badge.context.resources.getDimension(R.dimen.unit38).toInt()
                params.height = badge.context.resources.getDimension(R.dimen.unit38).toInt()
            }
            else -> {}
        }
    }

    /**
     * Writes every bound field of the card and installs a click handler that reports this item and
     * the holder's position.
     */
    @SuppressLint("SetTextI18n")
    fun refresh(
        itemDTO: ProductListingItemDTO,
        onProductClickListener: (ProductListingItemDTO, Int) -> Unit
    ) {
        // Inside with(binding), view ids such as tvTitle resolve against the binding without a
        // prefix.
        with(binding) {
            tvTitle.text = itemDTO.title
            val strikeThroughApplicable = itemDTO.strikeThroughApplicable
            val mallDiscountAsCheckoutDiscount = itemDTO.mallDiscountAsCheckoutDiscount
            val mallDiscountPriceBadge = itemDTO.finalPriceAreaDTO?.mallDiscountPriceBadge
            val mallDiscountPriceBadgeColorCode =
                itemDTO.finalPriceAreaDTO?.mallDiscountPriceBadgeColorCode
            val mobilePriceWithCurrency = itemDTO.finalPriceAreaDTO?.mobilePriceWithCurrency
            val mobilePriceBadge = itemDTO.finalPriceAreaDTO?.mobilePriceBadge
            val mobilePriceBadgeColorCode = itemDTO.finalPriceAreaDTO?.mobilePriceBadgeColorCode
            val displayPriceStr = itemDTO.displayPriceStr
            val oldPrice = itemDTO.oldPrice
            val localizationMobilePriceBadge =
                itemDTO.finalPriceAreaDTO?.localizationMobilePriceBadge
            val localizationMobilePriceBadgeColorCode =
                itemDTO.finalPriceAreaDTO?.localizationMobilePriceBadgeColorCode
            val localizationMobilePriceWithCurrency =
                itemDTO.finalPriceAreaDTO?.localizationMobilePriceWithCurrency
            // The result of getAgtSelectedAddress for the item's localization criteria is passed
            // on as isAgtAddressSelected.
            val action =
                ListingHelper.getAgtSelectedAddress(itemDTO.localizationCriterias)

            // Inside apply, the names priceBadge, price, oldPrice and mustStrikeThrough come from
            // the returned result, not from the local vals above. For this reason the code writes
            // this.oldPrice explicitly.
            getShowPriceResult(
                strikeThroughApplicable = strikeThroughApplicable,
                mallDiscountAsCheckoutDiscount = mallDiscountAsCheckoutDiscount,
                mallDiscountPriceBadge = mallDiscountPriceBadge,
                mallDiscountPriceBadgeColorCode = mallDiscountPriceBadgeColorCode,
                finalPrice = mobilePriceWithCurrency,
                finalPriceBadge = mobilePriceBadge,
                finalPriceBadgeColorCode = mobilePriceBadgeColorCode,
                displayPrice = displayPriceStr,
                oldPrice = oldPrice,
                localizationMobilePriceBadge = localizationMobilePriceBadge,
                localizationMobilePriceBadgeColorCode = localizationMobilePriceBadgeColorCode,
                localizationMobilePriceWithCurrency = localizationMobilePriceWithCurrency,
                isAgtAddressSelected = action
            ).apply {
                tvPriceBadge.text = priceBadge
                // The badge is shown only when its text is neither null nor empty.
                tvPriceBadge.isVisible = priceBadge.isNullOrEmpty().not()
                // A supplied colour code goes through Color.parseColor, which expects forms such
                // as #RRGGBB. Without a code, the card uses the M50 resource colour.
                if (priceBadgeColorCode != null) {
                    tvPriceBadge.setTextColor(Color.parseColor(priceBadgeColorCode))
                } else tvPriceBadge.setTextColor(
                    ContextCompat.getColor(
                        ContextManager.context,
                        R.color.M50
                    )
                )
                tvProductBannerItemPrice.text = price
                // The discount view's visibility follows the result's old price, so a null or
                // empty old price hides it.
                tvProductBannerItemPriceDiscount.isVisible = this.oldPrice.isNullOrEmpty().not()
                this.oldPrice?.let {
                    if (it.isNotEmpty()) {
                        if (mustStrikeThrough) {
                            // The span runs from 0 to the full length, so the whole old price is
                            // struck through. For example, "120 TL" gets a span from 0 to 6.
                            SpannableString(it).apply {
                                setSpan(
                                    StrikethroughSpan(),
                                    0,
                                    it.length,
                                    0
                                )
                            }.apply {
                                // Inside this apply, this is the SpannableString, so the view is
                                // reached through binding explicitly.
                                binding.tvProductBannerItemPriceDiscount.text = this
                            }
                        } else {
                            binding.tvProductBannerItemPriceDiscount.text = it
                        }
                    }
                }
            }

            // Reset to GONE first because a recycled holder keeps the previous item's state; any
            // one ad flag, including backgroundAd, shows it again.
            ivAdv.visibility = View.GONE
            if (itemDTO.hasPowerAd || itemDTO.hasBackgroundAd ||
                itemDTO.hasBoldAd || itemDTO.hasSubtitleAd || itemDTO.backgroundAd
            ) {
                ivAdv.isVisible = true
            }
            val score = itemDTO.score
            // The rating shows only when there is at least one review and a non-empty score.
            // Otherwise both views become INVISIBLE, which keeps their layout space, unlike GONE.
            if (itemDTO.totalReviewCount > 0 && score != null && score.length > 0) {
                // score is on a 0-100 scale, the rating bar shows 0-5
                val fRate = score.toFloat().div(20)
                rbProductBannerItemReview.rating = fRate
                // The review count is shown in brackets, for example "(37)".
                tvProductBannerItemRating.text = "(" + itemDTO.totalReviewCount + ")"
                tvProductBannerItemRating.setTextColor(
                    tvProductBannerItemRating.context.getColorCompat(R.color.N60)
                )
                rbProductBannerItemReview.isVisible = true
                tvProductBannerItemRating.isVisible = true
            } else {
                rbProductBannerItemReview.invisible()
                tvProductBannerItemRating.invisible()
            }
            cvProductBannerItemColor.isVisible = itemDTO.showColorVariant
            // The count is written only when the colour indicator is visible.
            if (cvProductBannerItemColor.isVisible) {
                tvProductBannerItemColorNo.text = "${itemDTO.colorVariantCount}"
            }
            val imagePathList = itemDTO.imagePathList

            // Only the first image path is used, and an empty list starts no load.
            if (imagePathList.isNotEmpty()) {
                setProductImageWithImageView(
                    imagePathList[0],
                    binding.ivRecommendationProduct
                )
            }

            root.setOnClickListener {
                // position is read when the click happens, not when the card is bound.
                onProductClickListener.invoke(itemDTO, position)
            }

            // The delivery text comes from ListingHelper, based on the shipment type, the same-day
            // flag and the free-shipping flag.
            tvSameDayDelivery.setTextWithVisibilityCheck(
                ListingHelper.getDeliveryText(
                    tvSameDayDelivery.context, itemDTO.shipmentDeliveryType,
                    itemDTO.hasSameDayDelivery, itemDTO.isFreeShipping
                )
            )

            // When topLeftBadges is null, neither badge view is touched. Only the first entry goes
            // to ivBadge, and it is loaded and resized only when its image is non-empty.
            itemDTO.topLeftBadges?.let {
                it.firstOrNull()?.apply {
                    ivBadge.isVisible = this.image.isNullOrEmpty().not()
                    if (this.image.isNullOrEmpty().not()) {
                        resizeBadge(ivBadge, this.productBadgeShape)
                        ivBadge.load(this.image)
                    }
                }
                // The second badge is bound only when there are exactly two entries; otherwise it
                // is hidden.
                ivBadgeSecond.isVisible = false
                if (it.size == 2)
                    it.getOrNull(1)?.apply {
                        ivBadgeSecond.isVisible = this.image.isNullOrEmpty().not()
                        if (this.image.isNullOrEmpty().not()) {
                            resizeBadge(ivBadgeSecond, this.productBadgeShape)
                            ivBadgeSecond.load(this.image)
                        }
                    }
            }

        }
    }
}
