/*
 * Renders product listing items as deal-of-the-day cards in a RecyclerView, diffing each submitted
 * list through DiffCallback before rebinding the changed rows. Each holder's bind runs a fixed
 * sequence of helpers that fill the title, delivery, rating, price, stock, image, badges and click
 * listeners from one item. Price display is resolved once by getShowPriceResult, and the result is
 * shared by the adapter-level renderPriceBadge and renderPrices. Images are enqueued on Coil's
 * image loader, and clicks are forwarded to the two constructor callbacks.
 */
package com.priberix.mfandroid.adapter.product

import android.graphics.Color
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.DealOfDayProductItemBinding
import com.priberix.mfandroid.extension.getColorCompat
import com.priberix.mfandroid.extension.setInvisible
import com.priberix.mfandroid.extension.setTextWithVisibilityCheck
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.util.ShowPriceResult
import com.priberix.mfandroid.util.getShowPriceResult
import com.priberix.mfandroid.util.resizeBadge

class DealOfDayProductListAdapter(
    private val onItemClick: (ProductListingItemDTO, Int) -> Unit,
    private val onAddToBasketClick: (ProductListingItemDTO) -> Unit,
) : ListAdapter<ProductListingItemDTO, DealOfDayProductListAdapter.ViewHolder>(DiffCallback) {

    /**
     * Rows are matched by id, so an item whose id is unchanged but whose fields differ is rebound
     * in place rather than removed and re-inserted. Contents are compared with equals.
     */
    object DiffCallback : DiffUtil.ItemCallback<ProductListingItemDTO>() {
        override fun areItemsTheSame(
            oldItem: ProductListingItemDTO,
            newItem: ProductListingItemDTO,
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: ProductListingItemDTO,
            newItem: ProductListingItemDTO,
        ): Boolean = oldItem == newItem
    }

    inner class ViewHolder(
        private val binding: DealOfDayProductItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so each helper sets visibility for both the shown and the hidden
         * case rather than relying on the layout's defaults.
         */
        fun bind(item: ProductListingItemDTO) {
            bindTitle(binding, item)
            bindDelivery(binding, item)
            bindRating(binding, item)
            bindPriceAndBadge(binding, item)
            bindStock(binding, item)
            bindImage(binding, item)
            bindTopLeftBadges(binding, item)
            bindDownPriceBadge(binding, item)
            bindClicks(binding, item)
        }

        private fun bindTitle(binding: DealOfDayProductItemBinding, item: ProductListingItemDTO) {
            binding.tvTitle.text = item.title
        }

        private fun bindDelivery(binding: DealOfDayProductItemBinding, item: ProductListingItemDTO) {
            val text = ListingHelper.getDeliveryText(
                binding.root.context,
                item.shipmentDeliveryType,
                item.hasSameDayDelivery,
                item.isFreeShipping,
            )
            binding.tvSameDayDelivery.setTextWithVisibilityCheck(text)
        }

        private fun bindRating(binding: DealOfDayProductItemBinding, item: ProductListingItemDTO) {
            // The rating row needs both a positive review count and a non-empty score string. A
            // zero count hides it even when a score is present.
            val showReview =
                item.totalReviewCount > 0 && item.score?.isNotEmpty() == true
            binding.rbProductBannerItemReview.setInvisible(!showReview)
            binding.tvReviewCount.setInvisible(!showReview)
            if (showReview) {
                // The score is divided by 20 to map it onto the star bar, so a score of "80" gives
                // 4.0 stars and "90" gives 4.5.
                binding.rbProductBannerItemReview.rating = (item.score?.toFloat() ?: 0f) / 20f
                binding.tvReviewCount.text = binding.root.context.getString(
                    R.string.favorites_item_review_count,
                    item.totalReviewCount.toString()
                )
                binding.tvReviewCount.setTextColor(
                    binding.root.context.getColorCompat(R.color.N60)
                )
            }
        }

        private fun bindPriceAndBadge(
            binding: DealOfDayProductItemBinding,
            item: ProductListingItemDTO,
        ) {
            // All price fields, some of them nullable, are passed to a single resolver together
            // with the selected address taken from the localization criteria. Its ShowPriceResult
            // decides which price, old price and badge to show and whether to strike the old price
            // through.
            val priceResult = getShowPriceResult(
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
                ListingHelper.getAgtSelectedAddress(item.localizationCriterias),
            )
            renderPriceBadge(binding, priceResult)
            renderPrices(binding, priceResult)
        }

        private fun bindStock(binding: DealOfDayProductItemBinding, item: ProductListingItemDTO) {
            // Any non-zero stock shows the stock chip, including negative values. Only exactly
            // zero hides it.
            val showStock = item.stock != 0
            binding.cvStock.setInvisible(!showStock)
            if (showStock) {
                binding.tvStock.text =
                    binding.root.context.getString(R.string.stock_count, item.stock)
            }
        }

        private fun bindImage(binding: DealOfDayProductItemBinding, item: ProductListingItemDTO) {
            // Only the first image path is used. An empty list yields null, which
            // setProductImageWithImageView turns into the placeholder.
            val imagePath = item.imagePathList.firstOrNull()
            setProductImageWithImageView(imagePath, binding.ivRecommendationProduct)
        }

        private fun bindClicks(binding: DealOfDayProductItemBinding, item: ProductListingItemDTO) {
            binding.root.setOnClickListener {
                // The position is read when the click happens, not when the row is bound. Clicks
                // that arrive while the holder has no adapter position (NO_POSITION) are dropped,
                // so the callback never receives -1. The item passed is the one captured at bind
                // time.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { pos ->
                    onItemClick(item, pos)
                }
            }
            binding.ivAddToBasket.setOnClickListener {
                onAddToBasketClick(item)
            }
        }

        private fun bindTopLeftBadges(binding: DealOfDayProductItemBinding, item: ProductListingItemDTO) {
            with(binding) {
                // Both badge views are hidden first so a recycled row never keeps a badge from its
                // previous item. Each is re-shown only if its slot has an image.
                ivBadge.visibility = View.GONE
                ivBadgeSecond.visibility = View.GONE

                // A null badge list is treated as empty, and only the first two entries are shown.
                // A slot whose image is null or empty stays hidden even if the other slot is
                // filled.
                val badges = item.topLeftBadges.orEmpty()
                badges.getOrNull(0)?.apply {
                    val badge = image
                    if (!badge.isNullOrEmpty()) {
                        ivBadge.visibility = View.VISIBLE
                        resizeBadge(ivBadge, productBadgeShape)
                        ivBadge.context.imageLoader.enqueue(
                            ImageRequest.Builder(ivBadge.context).data(badge)
                                .target(ivBadge)
                                .build()
                        )
                    }
                }
                badges.getOrNull(1)?.apply {
                    val secondBadge = image
                    if (!secondBadge.isNullOrEmpty()) {
                        ivBadgeSecond.visibility = View.VISIBLE
                        resizeBadge(ivBadgeSecond, productBadgeShape)
                        ivBadgeSecond.context.imageLoader.enqueue(
                            ImageRequest.Builder(ivBadgeSecond.context)
                                .data(secondBadge).target(ivBadgeSecond).build()
                        )
                    }
                }
            }
        }

        private fun bindDownPriceBadge(
            binding: DealOfDayProductItemBinding,
            item: ProductListingItemDTO,
        ) {
            val productMinFinalPriceBadgeDto = item.productMinFinalPriceBadgeDto
            // A missing DTO or a null badgeAllowed both count as not allowed, which hides the
            // down-price chip.
            val shouldShowDownPriceBadge =
                productMinFinalPriceBadgeDto?.badgeAllowed ?: false

            binding.cvDownPrice.setInvisible(!shouldShowDownPriceBadge)
            if (shouldShowDownPriceBadge) {
                binding.osTvDownPriceText.text =
                    productMinFinalPriceBadgeDto?.text
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DealOfDayProductItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private fun renderPriceBadge(binding: DealOfDayProductItemBinding, result: ShowPriceResult) {
        val priceBadge = result.priceBadge
        // The text is assigned even when the badge is hidden, so an empty or null badge clears the
        // previous row's text.
        binding.tvPriceBadge.setInvisible(priceBadge.isNullOrEmpty())
        binding.tvPriceBadge.text = priceBadge

        // A server-provided colour code takes precedence. The M50 resource is used only when the
        // result carries no code.
        val colorInt = result.priceBadgeColorCode?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(binding.root.context, R.color.M50)
        binding.tvPriceBadge.setTextColor(colorInt)
    }

    private fun renderPrices(binding: DealOfDayProductItemBinding, result: ShowPriceResult) {
        binding.tvDisplayPrice.text = result.price

        // The old price is hidden when null or empty. A null value returns before the text is
        // touched, while an empty string still falls through and clears the text.
        var priceText: CharSequence? = result.oldPrice
        binding.tvPrice.setInvisible(priceText.isNullOrEmpty())
        if (priceText == null) return

        // The StrikethroughSpan covers the whole old-price string, from index 0 to its length, and
        // is applied only when the resolver requires it.
        if (result.mustStrikeThrough) {
            priceText = SpannableString(priceText).apply {
                setSpan(StrikethroughSpan(), 0, length, 0)
            }
        }
        binding.tvPrice.text = priceText
    }

    private fun setProductImageWithImageView(imagePath: String?, imageView: ImageView) {
        // Null or empty paths get the placeholder synchronously, and no request is made.
        if (imagePath.isNullOrEmpty()) {
            imageView.setImageResource(R.drawable.ic_logo_placeholder)
            return
        }
        // The device density from the client data is combined with the path to build the URL of
        // the listing-sized image variant that is requested.
        val density = ClientManager.getClientData().metrics.densityDpi
        val imageUrl = MobileDeviceDensity.getListingSize(imagePath, density)

        imageView.context.imageLoader.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(imageUrl)
                .target(imageView)
                .apply {
                    // The same placeholder is shown when loading fails, so a broken URL looks the
                    // same as a missing one.
                    error(R.drawable.ic_logo_placeholder)
                    // getDimension returns the unit8 dimension in pixels, which becomes the corner
                    // radius of the loaded image.
                    transformations(
                        RoundedCornersTransformation(
                            imageView.context.resources.getDimension(
                                R.dimen.unit8,
                            )
                        )
                    )
                    // Size.ORIGINAL makes Coil decode at the image's own dimensions instead of
                    // scaling to the target view's measured size.
                    size(Size.ORIGINAL)
                }
                .build(),
        )
    }
}
