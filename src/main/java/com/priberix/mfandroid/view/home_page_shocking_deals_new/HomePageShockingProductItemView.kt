/*
 * Renders one shocking-deal product card: title, price and old price, star rating, campaign banner
 * rows, product image, watch-list button, up to two top-left badges and delivery text. The host
 * calls initialize with a product, a position and a coroutine scope, and then forwards attach,
 * detach and recycle events to the matching methods. initialize collects the banner rows it builds
 * into animatedCampaignViews and hands them to a LoopingViewAnimator, which is started on attach
 * only when there are at least two rows. clear wipes the texts, the rating and the images so that
 * a reused card shows nothing stale before it is bound again.
 */
package com.priberix.mfandroid.view.home_page_shocking_deals_new

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.R
import com.priberix.mfandroid.databinding.HomeListingProductCampaignItemBinding
import com.priberix.mfandroid.databinding.ItemProductsHomeBinding
import com.priberix.mfandroid.extension.invisible
import com.priberix.mfandroid.extension.setTextWithVisibilityCheck
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.mdomains.dto.ProductListingBadgeDTO
import com.priberix.mfandroid.mdomains.dto.common.MobileDeviceDensity
import com.priberix.mfandroid.util.getShowPriceResult
import com.priberix.mfandroid.view.LoopingViewAnimator
import kotlinx.coroutines.CoroutineScope

class HomePageShockingProductItemView(context: Context) : ConstraintLayout(context) {

    /**
     * With attachToRoot set to true, the item layout is inflated straight into this
     * ConstraintLayout as its child.
     */
    private val binding = ItemProductsHomeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Refilled on each initialize with every banner row added to cvDownPrice. Its size decides in
     * onViewAttachedToWindow whether the animation starts.
     */
    private val animatedCampaignViews = mutableListOf<View>()
    /**
     * Set only in initialize. The banner list stays empty until initialize runs, so start(scope)
     * cannot be reached before this is assigned.
     */
    private lateinit var scope: CoroutineScope
    /**
     * Null until the first initialize, so the three lifecycle methods do nothing before then. Each
     * bind replaces it with a new instance.
     */
    private var loopingViewAnimator: LoopingViewAnimator? = null

    private fun addBadgeImage(
        badgeDTO: ProductListingBadgeDTO,
        imageView: ImageView,
    ) {
        // The view is made visible before the request is queued, and Coil then fills the target
        // asynchronously.
        imageView.setVisible(true)
        val coilLoader = imageView.context.imageLoader
        coilLoader.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(badgeDTO.image)
                .target(imageView)
                .build(),
        )
    }

    private fun clearBadgeImage(imageView: ImageView) {
        // This only hides the view. Its old drawable stays until clear() nulls it.
        imageView.setVisible(false)
    }

    private fun setDeliveryProductSection(itemModelCardDTO: HomePageShockingDealProduct) {
        val deliveryText = ListingHelper.getDeliveryText(
            binding.tvDeliveryProduct.context,
            itemModelCardDTO.shipmentDeliveryType,
            itemModelCardDTO.hasSameDayDelivery,
            itemModelCardDTO.isFreeShipping,
        )
        binding.tvDeliveryProduct.setTextWithVisibilityCheck(deliveryText)
    }

    private fun setProductImageWithImageView(imagePath: String, imageView: ImageView) {
        // The device density is used to pick the listing-size variant of the image URL through
        // MobileDeviceDensity.getListingSize.
        val density = ClientManager.clientData.metrics.densityDpi
        if (imagePath.isNotEmpty()) {
            val listingImageUrl = MobileDeviceDensity.getListingSize(imagePath, density)
            val loader = imageView.context.imageLoader
            val request = ImageRequest.Builder(imageView.context)
                .data(listingImageUrl)
                .target(imageView)
                .apply {
                    // A failed load falls back to the same placeholder that an empty path gets
                    // directly at the else branch, where no request is made.
                    error(R.drawable.ic_logo_placeholder)
                    transformations(RoundedCornersTransformation(resources.getDimension(R.dimen.unit8)))
                    // Size.ORIGINAL asks Coil for the image at its own size rather than at the
                    // measured size of the view.
                    size(Size.ORIGINAL)
                }
                .build()
            loader.enqueue(request)
        } else {
            imageView.setImageResource(R.drawable.ic_logo_placeholder)
        }
    }

    /**
     * This does not reset visibilities, tvSpecialArea, the banner rows or the favorite icon.
     * initialize sets those again on the next bind.
     */
    fun clear() {
        binding.tvTitleRecommendationProduct.text = null
        binding.tvPriceRecommendationProduct.text = null
        binding.tvDisplayPriceRecommendationProduct.text = null
        binding.rbRecommendationProduct.rating = 0f
        binding.tvReviewCountRecommendationProduct.text = null
        binding.ivRecommendationProduct.setImageDrawable(null)
        binding.ivFirstBadgeRecommendationProduct.setImageDrawable(null)
        binding.ivSecondBadgeRecommendationProduct.setImageDrawable(null)
    }

    fun initialize(
        itemModelCardDTO: HomePageShockingDealProduct,
        addToWatchList: ((HomePageShockingDealProduct, Int) -> Unit)?,
        position: Int,
        scope: CoroutineScope,
    ) {
        this.scope = scope
        binding.tvTitleRecommendationProduct.text = itemModelCardDTO.title
        // The helper picks which price, badge, badge color, old price and strike-through flag to
        // show. It chooses among the mall-discount, mobile and localization price variants and the
        // selected address. Only its result fields are used below.
        val priceResult = getShowPriceResult(
            itemModelCardDTO.strikeThroughApplicable,
            itemModelCardDTO.mallDiscountAsCheckoutDiscount,
            itemModelCardDTO.finalPriceAreaDTO?.mallDiscountPriceBadge,
            itemModelCardDTO.finalPriceAreaDTO?.mallDiscountPriceBadgeColorCode,
            itemModelCardDTO.finalPriceAreaDTO?.mobilePriceWithCurrency,
            itemModelCardDTO.finalPriceAreaDTO?.mobilePriceBadge,
            itemModelCardDTO.finalPriceAreaDTO?.mobilePriceBadgeColorCode,
            itemModelCardDTO.displayPriceStr,
            itemModelCardDTO.oldPrice,
            itemModelCardDTO.finalPriceAreaDTO?.localizationMobilePriceBadge,
            itemModelCardDTO.finalPriceAreaDTO?.localizationMobilePriceBadgeColorCode,
            itemModelCardDTO.finalPriceAreaDTO?.localizationMobilePriceWithCurrency,
            itemModelCardDTO.getAgtSelectedAddress(),
        )

        binding.tvDisplayPriceRecommendationProduct.text = priceResult.price

        binding.tvSpecialArea.text = priceResult.priceBadge
        binding.tvSpecialArea.setVisible(!priceResult.priceBadge.isNullOrEmpty())

        // A null code falls back to G60. A non-null code goes to Color.parseColor as is, with no
        // "#" added, so it must already be in a form such as "#RRGGBB".
        priceResult.priceBadgeColorCode?.let {
            binding.tvSpecialArea.setTextColor(Color.parseColor(it))
        } ?: binding.tvSpecialArea.setTextColor(context.resources.getColor(R.color.G60))

        val oldPrice = priceResult.oldPrice
        // The old price row is hidden when the old price is null or empty, and its text is then
        // left untouched.
        binding.tvPriceRecommendationProduct.setVisible(!oldPrice.isNullOrEmpty())
        if (!oldPrice.isNullOrEmpty()) {
            if (priceResult.mustStrikeThrough) {
                val spannableString = SpannableString(oldPrice)
                // The span covers the whole string. For example, a six-character old price is
                // struck through from index 0 to 6.
                spannableString.setSpan(StrikethroughSpan(), 0, oldPrice.length, 0)
                binding.tvPriceRecommendationProduct.text = spannableString
            } else {
                binding.tvPriceRecommendationProduct.text = oldPrice
            }
        }

        // The score is a string on a scale that dividing by 20 maps to stars. For example, "90"
        // becomes a rating of 4.5, and "0" or a blank score hides the rating and the review count.
        if (itemModelCardDTO.score.isNotBlank() && itemModelCardDTO.score != "0") {
            binding.rbRecommendationProduct.rating = itemModelCardDTO.score.toFloat() / 20
            binding.rbRecommendationProduct.setVisible(true)
            binding.tvReviewCountRecommendationProduct.text = context.getString(
                R.string.product_review_count,
                itemModelCardDTO.totalReviewCount,
            )
            binding.tvReviewCountRecommendationProduct.setTextColor(ContextCompat.getColor(context, R.color.N60))
        } else {
            binding.rbRecommendationProduct.invisible()
            binding.tvReviewCountRecommendationProduct.invisible()
        }

        // Old rows are removed before rebuilding, so a reused card does not pile up banners from
        // earlier products.
        binding.cvDownPrice.removeAllViews()
        animatedCampaignViews.clear()

        // Each row is inflated with attachToRoot set to false and then added by hand. Colors
        // arrive without a leading "#", which is prepended, so "FF0000" becomes "#FF0000". A null
        // icon URL leaves the icon view's visibility as the layout sets it.
        itemModelCardDTO.campaignBannerAttributeDTOS?.forEach { campaignDTO ->
            val item =
                HomeListingProductCampaignItemBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    binding.cvDownPrice,
                    false,
                )
            item.campaignTextTV.text = campaignDTO.bannerText
            campaignDTO.iconUrl?.let {
                item.campaignIconIV.setVisible(true)
                val coilLoader = item.campaignIconIV.context.imageLoader
                coilLoader.enqueue(
                    ImageRequest.Builder(item.campaignIconIV.context)
                        .data(it)
                        .target(item.campaignIconIV)
                        .build(),
                )
            }
            campaignDTO.backgroundColor?.let {
                item.cvDownPrice.setCardBackgroundColor(Color.parseColor("#$it"))
            }
            campaignDTO.textColor?.let {
                item.campaignTextTV.setTextColor(Color.parseColor("#$it"))
            }
            binding.cvDownPrice.addView(item.root)
            animatedCampaignViews.add(item.root)
        }

        // The minimum-final-price badge is added as the last row. It uses a fixed down-price icon
        // and app colors instead of values from the server.
        if (itemModelCardDTO.productMinFinalPriceBadgeDto?.badgeAllowed == true) {
            val item =
                HomeListingProductCampaignItemBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    binding.cvDownPrice,
                    false,
                )
            item.campaignTextTV.text = itemModelCardDTO.productMinFinalPriceBadgeDto?.text
            item.campaignIconIV.setVisible(true)
            item.campaignIconIV.setImageResource(R.drawable.ic_down_price)
            item.cvDownPrice.setCardBackgroundColor(binding.root.context.getColor(R.color.L50))
            item.campaignTextTV.setTextColor(binding.root.context.getColor(R.color.N80))
            binding.cvDownPrice.addView(item.root)
            animatedCampaignViews.add(item.root)
        }

        // The animator is built over all rows collected above and waits DELAY_BETWEEN_ANIMATION
        // milliseconds between switches.
        loopingViewAnimator = LoopingViewAnimator(
            context = binding.root.context,
            views = animatedCampaignViews,
            delayBetween = DELAY_BETWEEN_ANIMATION,
        )

        // Only the first path is shown. A null or empty list leaves the image view as clear() or
        // an earlier bind left it.
        itemModelCardDTO.imagePathList?.let { list ->
            if (list.isNotEmpty()) {
                val imagePath = list.first()
                setProductImageWithImageView(imagePath, binding.ivRecommendationProduct)
            }
        }

        // The favorite button is shown only when a callback exists. The click passes the product
        // and the position captured at bind time.
        binding.cvFavoriteProduct.setVisible(addToWatchList != null)
        InstrumentationCallbacks.setOnClickListenerCalled(binding.cvFavoriteProduct) {
            addToWatchList?.invoke(itemModelCardDTO, position)
        }
        val iconId = if (itemModelCardDTO.isInWatchList) {
            R.drawable.menu_favorites_on_icon
        } else {
            R.drawable.menu_favorites_off_icon
        }
        binding.ivFavoriteProduct.setImageResource(iconId)

        val ivFirstBadgeRecommendationProduct = binding.ivFirstBadgeRecommendationProduct
        clearBadgeImage(ivFirstBadgeRecommendationProduct)
        val ivSecondBadgeRecommendationProduct = binding.ivSecondBadgeRecommendationProduct
        clearBadgeImage(ivSecondBadgeRecommendationProduct)

        // Nulls are dropped first, so the first two non-null badges fill the two slots and any
        // later ones are ignored. For example, [null, A, B, C] puts A first and B second.
        itemModelCardDTO.topLeftBadges?.filterNotNull()?.forEachIndexed { index, badgeDTO ->
            if (index == 0) {
                addBadgeImage(
                    badgeDTO,
                    binding.ivFirstBadgeRecommendationProduct,
                )
            } else if (index == 1) {
                addBadgeImage(
                    badgeDTO,
                    binding.ivSecondBadgeRecommendationProduct,
                )
            }
        }

        setDeliveryProductSection(itemModelCardDTO)
    }

    fun onViewAttachedToWindow() {
        // A single row stays static. Animation starts only when at least two rows exist.
        if (animatedCampaignViews.isNotEmpty() && animatedCampaignViews.size > 1) {
            loopingViewAnimator?.start(scope)
        }
    }

    fun onViewDetachedFromWindow() {
        // Detach and recycle both stop the animator but pass different flags to
        // LoopingViewAnimator.stop: true here and false on recycle.
        loopingViewAnimator?.stop(true)
    }

    fun onViewRecycled() {
        loopingViewAnimator?.stop(false)
    }

    companion object {
        private const val DELAY_BETWEEN_ANIMATION = 3_000L // 3 seconds
    }
}
