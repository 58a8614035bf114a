/*
 * Binds sponsored product cards on a product detail screen. Each card shows a title, a price with
 * an optional badge and old price, review stars, the first image, a delivery line and a watch-list
 * heart. The four-argument constructor stores the inflater, the item list and two callbacks, which
 * onCreateViewHolder and onBindViewHolder read later. Price display is worked out by
 * getShowPriceResult, and this adapter only applies its result to the views. A tap on the card
 * goes to the listener, and a tap on the heart goes to addToWatchList with the holder's position
 * at the moment of the click.
 */
package com.priberix.mfandroid.adapter.product

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.RoundedCornersTransformation

import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.ProductDetailSponsoredProductListItemBinding
import com.priberix.mfandroid.extension.getColorCompat
import com.priberix.mfandroid.extension.invisible
import com.priberix.mfandroid.extension.resColor
import com.priberix.mfandroid.extension.setTextWithVisibilityCheck
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.util.getShowPriceResult
import com.priberix.mfandroid.util.helper.ViewHelper

class ProductDetailSponsoredProductListAdapter :
    RecyclerView.Adapter<ProductDetailSponsoredProductListAdapter.ViewHolder> {

    private lateinit var mLayoutInflater: LayoutInflater
    private lateinit var mItems: List<ProductListingItemDTO>
    private lateinit var mListener: (ProductListingItemDTO) -> Unit
    /**
     * Receives the item and the holder's adapter position, read when the heart is clicked.
     */
    private lateinit var addToWatchList: (ProductListingItemDTO, Int) -> Unit

    constructor()

    constructor(
        context: Context,
        items: List<ProductListingItemDTO>,
        listener: (ProductListingItemDTO) -> Unit,
        addToWatchList: (ProductListingItemDTO, Int) -> Unit,
    ) {
        mLayoutInflater = LayoutInflater.from(context)
        mItems = items
        mListener = listener
        this.addToWatchList = addToWatchList
    }

    /**
     * Builds the delivery line from the item's shipment type, same-day flag and free-shipping
     * flag.
     */
    private fun ProductDetailSponsoredProductListItemBinding.setDeliveryProductSection(
        item: ProductListingItemDTO,
    ) = tvSameDayDelivery.setTextWithVisibilityCheck(
        ListingHelper.getDeliveryText(
            tvSameDayDelivery.context,
            item.shipmentDeliveryType,
            item.hasSameDayDelivery,
            item.isFreeShipping,
        ),
    )

    override fun getItemCount(): Int {
        return mItems.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mItems[position]
        with(holder.binding) {
            tvTitle.text = item.title
            with(item) {
                // Receives both the regular and the localization price fields, plus the address
                // picked from localizationCriterias, and returns the badge, price, old price and
                // strike-through flag that the lines below apply.
                val result = getShowPriceResult(
                    strikeThroughApplicable, mallDiscountAsCheckoutDiscount,
                    finalPriceAreaDTO?.mallDiscountPriceBadge, finalPriceAreaDTO?.mallDiscountPriceBadgeColorCode,
                    finalPriceAreaDTO?.mobilePriceWithCurrency,
                    finalPriceAreaDTO?.mobilePriceBadge, finalPriceAreaDTO?.mobilePriceBadgeColorCode,
                    displayPriceStr, oldPrice, finalPriceAreaDTO?.localizationMobilePriceBadge,
                    finalPriceAreaDTO?.localizationMobilePriceBadgeColorCode,
                    finalPriceAreaDTO?.localizationMobilePriceWithCurrency,
                    ListingHelper.getAgtSelectedAddress(localizationCriterias),
                )

                tvPriceBadge.text = result.priceBadge
                tvPriceBadge.isVisible = result.priceBadge.isNullOrEmpty().not()
                // setTextColor returns Unit, so the elvis branch runs only when the color code is
                // null, and it falls back to M50; otherwise the code is parsed as a color string
                // such as "#FF0000".
                result.priceBadgeColorCode?.let { colorCode ->
                    tvPriceBadge.setTextColor(Color.parseColor(colorCode))
                } ?: tvPriceBadge.setTextColor(resColor(ContextManager.context, R.color.M50))
                tvProductBannerItemPrice.text = result.price
                // Visibility is set on every bind, but the text is replaced only when there is a
                // non-empty old price; otherwise the view is hidden.
                tvProductBannerItemPriceDiscount.isVisible = result.oldPrice.isNullOrEmpty().not()
                result.oldPrice?.takeIf { it.isNotEmpty() }?.let {
                    // When strike-through applies, one StrikethroughSpan covers the whole string
                    // from 0 to its length; otherwise the text is shown plain.
                    if (result.mustStrikeThrough) {
                        val priceSp = SpannableString(it)
                        priceSp.setSpan(StrikethroughSpan(), 0, it.length, 0)
                        tvProductBannerItemPriceDiscount.text = priceSp
                    } else {
                        tvProductBannerItemPriceDiscount.text = it
                    }
                }
                val priceScore = score
                // Ratings are hidden when there are no reviews or no score; the other branch sets
                // VISIBLE again because a reused holder may come from a row that hid them.
                if (totalReviewCount <= 0 || priceScore.isNullOrEmpty()) {
                    rbProductBannerItemReview.invisible()
                    tvProductBannerItemRating.invisible()
                } else {
                    // The score string is divided by 20, so a score of "90" gives a rating of 4.5.
                    rbProductBannerItemReview.rating = priceScore.toString().toFloat() / 20
                    tvProductBannerItemRating.text = "(" + totalReviewCount + ")"
                    tvProductBannerItemRating.setTextColor(
                        tvProductBannerItemRating.context.getColorCompat(R.color.N60),
                    )
                    rbProductBannerItemReview.visibility = View.VISIBLE
                    tvProductBannerItemRating.visibility = View.VISIBLE
                }
            }

            // Only the first path is used, resized by getListingSize for the device density. An
            // empty list falls back to the placeholder, so a reused view does not keep an earlier
            // product's image.
            with(item.imagePathList) {
                if (isNotEmpty()) {
                    val path = get(0).let {
                        MobileDeviceDensity.getListingSize(
                            it, ClientManager.getClientData().metrics.densityDpi,
                        )
                    }
                    ViewHelper.setImageToView(
                        ivRecommendationProduct.context,
                        ivRecommendationProduct,
                        item.isAdult,
                        path,
                        null,
                        false,
                    )
                } else {
                    ivRecommendationProduct.setImageResource(R.drawable.ic_logo_placeholder)
                }
            }

            setDeliveryProductSection(item)

            // The icon reflects isInWatchList at bind time and changes only when the row is
            // rebound.
            val currentFavoriteIcon = if (item.isInWatchList) {
                R.drawable.menu_favorites_on_icon
            } else {
                R.drawable.menu_favorites_off_icon
            }

            val favoriteLoader: ImageLoader = Coil.imageLoader(ivFullImagesFavorite.context)
            val favoriteRequest = ImageRequest.Builder(ivFullImagesFavorite.context)
                .data(currentFavoriteIcon)
                .target(ivFullImagesFavorite)
            favoriteRequest.transformations(RoundedCornersTransformation())
            favoriteRequest.size(Size.ORIGINAL)
            favoriteLoader.enqueue(favoriteRequest.build())

            // A second request for the same drawable and the same view follows; it adds the logo
            // placeholder on error and rounds corners by the unit4 dimension.
            val favoriteErrorLoader: ImageLoader = Coil.imageLoader(holder.binding.ivFullImagesFavorite.context)
            val favoriteErrorRequest = ImageRequest.Builder(holder.binding.ivFullImagesFavorite.context)
                .data(currentFavoriteIcon)
                .target(holder.binding.ivFullImagesFavorite)
            favoriteErrorRequest.error(R.drawable.ic_logo_placeholder)
            favoriteErrorRequest.transformations(
                RoundedCornersTransformation(root.context.resources.getDimension(R.dimen.unit4)),
            )
            favoriteErrorRequest.size(Size.ORIGINAL)
            favoriteErrorLoader.enqueue(favoriteErrorRequest.build())
        }
        // Both listeners are set again on every bind, so a reused holder always calls back with
        // its current item.
        holder.itemView.setOnClickListener {
            mListener(item)
        }
        holder.binding.ivFullImagesFavorite.setOnClickListener {
            // bindingAdapterPosition is read at click time, so it follows moves made since
            // binding; it is RecyclerView.NO_POSITION when the holder is no longer bound.
            addToWatchList(item, holder.bindingAdapterPosition)
        }
    }

    /**
     * Uses the inflater captured in the constructor and passes attachToRoot false, because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ProductDetailSponsoredProductListItemBinding.inflate(
                mLayoutInflater, parent, false,
            ),
        )
    }

    class ViewHolder(val binding: ProductDetailSponsoredProductListItemBinding) : RecyclerView.ViewHolder(
        binding.root,
    )
}
