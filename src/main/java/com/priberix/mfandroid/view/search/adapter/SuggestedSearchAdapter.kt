/*
 * Shows suggested-search products as cards in a RecyclerView, drawing one ProductWithSponsor per
 * row. The adapter holds the list and two callbacks; onCreateViewHolder inflates a row binding,
 * and onBindViewHolder hands the item, both callbacks and the current position to the holder's
 * bindItems. bindItems fills every view for that item: title, price, badges, rating, color-variant
 * count, delivery text and images loaded through Coil. It also wires the clicks: the card root
 * reports to onProductClickListener, the favorite icon reports to addToWatchList, and the
 * color-variant card opens a grouping dialog on the hosting activity. setList swaps the whole list
 * at once.
 */
package com.priberix.mfandroid.view.search.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.load
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import com.priberix.mfandroid.R
import com.priberix.mfandroid.activity.base.BaseActivity
import com.priberix.mfandroid.databinding.ListingProductItemSuggestedBinding
import com.priberix.mfandroid.extension.getColorCompat
import com.priberix.mfandroid.extension.isVisible
import com.priberix.mfandroid.extension.invisible
import com.priberix.mfandroid.extension.resColor
import com.priberix.mfandroid.extension.setTextWithVisibilityCheck
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.giybi.GiybiProductGroupingFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.mdomains.dto.ProductBadgeShape
import com.priberix.mfandroid.mdomains.dto.ProductWithSponsor
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.util.ContextManager
import com.priberix.mfandroid.util.ShowPriceResult
import com.priberix.mfandroid.util.getShowPriceResult

/**
 * The adapter keeps the callbacks itself and passes them into bindItems on every bind, so holders
 * never store a callback between binds.
 */
class SuggestedSearchAdapter(
    private var productList: List<ProductWithSponsor>,
    private var addToWatchList: (item: ProductListingItemDTO, position: Int) -> Unit,
    private val onProductClickListener: (ProductWithSponsor, Int) -> Unit
) : RecyclerView.Adapter<SuggestedSearchAdapter.SuggestedSearchHolder>() {

    override fun getItemCount(): Int = this.productList.size

    /**
     * No diffing is done: the list reference is replaced and notifyDataSetChanged makes
     * RecyclerView rebind every visible row, which also refreshes the positions that the click
     * lambdas captured.
     */
    fun setList(list: List<ProductWithSponsor>) {
        this.productList = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SuggestedSearchHolder, position: Int) {
        // The bind-time position is the value the click callbacks later receive, because bindItems
        // closes over it.
        holder.bindItems(productList[position], addToWatchList, onProductClickListener, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SuggestedSearchHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        return SuggestedSearchHolder(
            ListingProductItemSuggestedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The holder is recycled across products, so bindItems must set or reset every view it touches
     * on each bind.
     */
    class SuggestedSearchHolder(private var binding: ListingProductItemSuggestedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Writes pixel sizes from dimension resources straight into the badge's existing
         * layoutParams. A null shape returns early, so the view keeps whatever size it had from an
         * earlier bind.
         */
        private fun resizeBadge(badge: View, type: ProductBadgeShape?) {
            if (type == null) return
            when (type) {
                ProductBadgeShape.RECTANGLE -> {
                    badge.layoutParams.apply {
                        width = badge.context.resources.getDimension(R.dimen.unit45).toInt()
                        height = badge.context.resources.getDimension(R.dimen.unit24).toInt()
                    }
                }
                ProductBadgeShape.SQUARE -> {
                    badge.layoutParams.apply {
                        width = badge.context.resources.getDimension(R.dimen.unit38).toInt()
                        height = badge.context.resources.getDimension(R.dimen.unit38).toInt()
                    }
                }
            }
        }

        /**
         * The screen density is read from ClientManager, and MobileDeviceDensity.getListingSize
         * turns the path and dpi into the URL that is loaded. An empty path shows the placeholder
         * without a request, and a failed load falls back to the same placeholder.
         */
        private fun setProductImageWithImageView(imagePath: String, imageView: ImageView) {
            val densityDpi = ClientManager.getClientData().metrics.densityDpi
            if (imagePath.isNotEmpty()) {
                val imageUrl = MobileDeviceDensity.getListingSize(imagePath, densityDpi)
                imageView.context.let { context ->
                    val imageLoader = Coil.imageLoader(context)
                    val request =
                        ImageRequest.Builder(context)
                            .data(imageUrl)
                            .target(imageView)
                            .apply {
                                error(R.drawable.ic_logo_placeholder)
                                transformations(
                                    RoundedCornersTransformation(
                                        binding.root.context.resources.getDimension(R.dimen.unit4)
                                    )
                                )
                                // Size.ORIGINAL makes Coil decode at the source image's dimensions
                                // rather than the target view's size, and the corners are rounded
                                // by the unit4 dimension.
                                size(Size.ORIGINAL)
                            }.build()
                    imageLoader.enqueue(request)
                }
            } else {
                imageView.setImageResource(R.drawable.ic_logo_placeholder)
            }
        }

        /**
         * Opens the grouping dialog for one product id on the activity's fragment manager, tagged
         * with the fragment's simple class name.
         */
        private fun showProductGroupingFragment(
            activity: BaseActivity,
            productId: Long
        ) {
            GiybiProductGroupingFragment.newInstance(
                productId
            ).show(activity.supportFragmentManager, GiybiProductGroupingFragment::class.java.simpleName)
        }

        fun bindItems(
            item: ProductWithSponsor,
            addToWatchList: (item: ProductListingItemDTO, position: Int) -> Unit,
            onProductClickListener: (ProductWithSponsor, Int) -> Unit,
            position: Int
        ) {
            binding.apply {
                tvTitle.text = item.product.title

                with(ListingHelper) {
                    // Any field inside a null finalPriceAreaDTO is passed as null, and
                    // getShowPriceResult decides from these pieces which price, badge, color and
                    // old price to show.
                    val showPriceResult: ShowPriceResult = getShowPriceResult(
                        item.product.strikeThroughApplicable,
                        item.product.mallDiscountAsCheckoutDiscount,
                        item.product.finalPriceAreaDTO?.mallDiscountPriceBadge,
                        item.product.finalPriceAreaDTO?.mallDiscountPriceBadgeColorCode,
                        item.product.finalPriceAreaDTO?.mobilePriceWithCurrency,
                        item.product.finalPriceAreaDTO?.mobilePriceBadge,
                        item.product.finalPriceAreaDTO?.mobilePriceBadgeColorCode,
                        item.product.displayPriceStr,
                        item.product.oldPrice,
                        item.product.finalPriceAreaDTO?.localizationMobilePriceBadge,
                        item.product.finalPriceAreaDTO?.localizationMobilePriceBadgeColorCode,
                        item.product.finalPriceAreaDTO?.localizationMobilePriceWithCurrency,
                        getAgtSelectedAddress(item.product.localizationCriterias)
                    )

                    tvPriceBadge.text = showPriceResult.priceBadge
                    // The badge text is hidden for a null or empty badge, so no empty pill is
                    // shown.
                    tvPriceBadge.setVisible(!showPriceResult.priceBadge.isNullOrEmpty())

                    // Color.parseColor accepts forms such as #RRGGBB and throws
                    // IllegalArgumentException on an unparseable string. A null code falls back to
                    // the M50 resource color.
                    if (showPriceResult.priceBadgeColorCode != null) {
                        tvPriceBadge.setTextColor(Color.parseColor(showPriceResult.priceBadgeColorCode))
                    } else {
                        tvPriceBadge.setTextColor(
                            ContextManager.context.resColor(R.color.M50)
                        )
                    }

                    tvProductBannerItemPrice.text = showPriceResult.price
                    // The old-price text is only assigned when it is non-empty, so when it is
                    // hidden the view may still hold text from a recycled row.
                    tvProductBannerItemPriceDiscount.setVisible(!showPriceResult.oldPrice.isNullOrEmpty())

                    if (!showPriceResult.oldPrice.isNullOrEmpty()) {
                        // The StrikethroughSpan covers the whole string, from index 0 to its
                        // length.
                        if (showPriceResult.mustStrikeThrough) {
                            val string = SpannableString(showPriceResult.oldPrice)
                            string.setSpan(
                                StrikethroughSpan(),
                                0,
                                string.length,
                                0
                            )
                            tvProductBannerItemPriceDiscount.text = string
                        } else {
                            tvProductBannerItemPriceDiscount.text =
                                showPriceResult.oldPrice
                        }
                    }
                    // The icon follows isInWatchList at bind time, so it changes only when this
                    // row is rebound.
                    val drawable = if (item.product.isInWatchList) {
                        R.drawable.menu_favorites_on_icon
                    } else {
                        R.drawable.menu_favorites_off_icon
                    }

                    ivFullImagesFavorite.apply {
                        val imageLoader = Coil.imageLoader(context)
                        val request = ImageRequest.Builder(context)
                            .data(drawable)
                            .target(this)
                            .apply {
                                error(R.drawable.ic_logo_placeholder)
                            }.build()
                        imageLoader.enqueue(request)
                    }
                    // The ad marker is reset to GONE first so a recycled row does not carry it
                    // over. It then reappears if any one of the five ad flags is true.
                    ivAdv.visibility = View.GONE
                    item.product.run {
                        if (hasPowerAd || hasBackgroundAd ||
                            hasBoldAd || hasSubtitleAd ||
                            backgroundAd
                        ) {
                            ivAdv.setVisible(true)
                        }
                    }

                    // The score is divided by 20 to fit the rating bar, so a score of "90" gives
                    // 4.5 stars. A score that is not numeric makes toFloat throw
                    // NumberFormatException. When there are no reviews, both views are made
                    // invisible rather than gone, which keeps their space in the layout.
                    if (item.product.totalReviewCount > 0 && !item.product?.score.isNullOrEmpty()) {
                        rbProductBannerItemReview.rating =
                            (item.product.score!!.toFloat() / 20)
                        tvProductBannerItemRating.text =
                            "(${item.product.totalReviewCount})"
                        tvProductBannerItemRating.apply {
                            setTextColor(context.getColorCompat(R.color.N60))
                        }
                        rbProductBannerItemReview.setVisible(true)
                        tvProductBannerItemRating.setVisible(true)
                    } else {
                        rbProductBannerItemReview.invisible()
                        tvProductBannerItemRating.invisible()
                    }

                    // The variant count is only written while the color card is visible.
                    cvProductBannerItemColor.setVisible(item.product.showColorVariant)
                    if (cvProductBannerItemColor.isVisible) {
                        tvProductBannerItemColorNo.text =
                            item.product.colorVariantCount.toString()
                    }
                    with(item.product.topLeftBadges) {
                        // Only the first badge's visibility is driven by its image. A null or
                        // empty badge list leaves ivBadge hidden.
                        ivBadge.setVisible(false)
                        this?.firstOrNull()?.apply {
                            ivBadge.setVisible(!this.image.isNullOrEmpty())
                            if (!image.isNullOrEmpty()) {
                                resizeBadge(ivBadge, productBadgeShape)
                                ivBadge.load(image)
                            }
                        }
                        // The second badge is only shown when the list holds exactly two badges.
                        // With one badge or three or more, ivBadgeSecond stays hidden.
                        ivBadgeSecond.setVisible(false)
                        if (this?.size == 2) {
                            this.getOrNull(1)?.apply {
                                ivBadgeSecond.setVisible(!image.isNullOrEmpty())
                                if (!image.isNullOrEmpty()) {
                                    resizeBadge(ivBadgeSecond, productBadgeShape)
                                    ivBadgeSecond.load(image)
                                }
                            }
                        }
                    }
                    // The delivery text is built from the shipment type together with the same-day
                    // and free-shipping flags.
                    tvSameDayDelivery.setTextWithVisibilityCheck(
                        ListingHelper.getDeliveryText(
                            this@SuggestedSearchHolder.binding.root.context,
                            item.product.shipmentDeliveryType,
                            item.product.hasSameDayDelivery,
                            item.product.isFreeShipping
                        )
                    )
                    // The product image is loaded only when a path exists. With an empty list,
                    // vpImages shows the placeholder.
                    if (item.product.imagePathList.isNotEmpty()) {
                        // Only the first image path is loaded into vpImages, and any further paths
                        // are ignored.
                        setProductImageWithImageView(
                            item.product.imagePathList.first(),
                            vpImages
                        )
                    } else {
                        setProductImageWithImageView("", vpImages)
                    }
                    // The context cast throws ClassCastException if the row's context is not a
                    // BaseActivity.
                    cvProductBannerItemColor.setOnClickListener {
                        showProductGroupingFragment(
                            binding.root.context as BaseActivity,
                            item.product.id
                        )
                    }
                }
            }
            // These listeners are set again on every bind, replacing those from the row's previous
            // item, so a click always reports the item and position of the latest bind.
            binding.root.setOnClickListener {
                onProductClickListener.invoke(item, position)
            }
            // The callback receives the inner ProductListingItemDTO rather than the
            // ProductWithSponsor wrapper.
            binding.ivFullImagesFavorite.setOnClickListener {
                addToWatchList.invoke(item.product, position)
            }
        }
    }
}
