package com.priberix.mfandroid.fragment.product

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import coil.load
import com.priberix.mfandroid.R
import com.priberix.mfandroid.core.util.manager.analytics.N11AnalyticsManager
import com.priberix.mfandroid.enums.ProductStatus
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.getProductStatus
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.mappers.toPartnerViewItemInListLogEventParam
import com.priberix.mfandroid.mappers.toPartnerViewItemLogEventParam
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductBadgeGuideResponse
import com.priberix.mfandroid.mdomains.dto.result.product.ReviewStatisticsModel
import com.priberix.mfandroid.partner.utils.PartnerConfigRepositoryImpl
import com.priberix.mfandroid.productreview.presentation.util.FollowWinCouponHelper
import com.priberix.mfandroid.util.helper.FirebaseEventHelper
import com.priberix.mfandroid.view.product.SkuSelectionContainer
import com.priberix.mfandroid.widget.PlusEighteenDialog

class ProductDetailsFragment : BaseFragment(),
    OnFragmentResultListener<Any?>, PlusEighteenDialog.PlusEighteenCallback,
    LoginRequiredFragment, SkuSelectionDialog.Listener {

    /**
     * These empty defaults are forwarded as-is in the view item event when no source info is set.
     */
    private var fromDynamicComponent: String = ""
    private var itemListName: String = ""
    private var pdpButtonName: String = ""
    private var promotionId: String = ""
    private var pimsId: Long? = null

    private var skuSelectionContainerView: SkuSelectionContainer? = null

    private lateinit var n11AnalyticsManager: N11AnalyticsManager

    private var isFavoriteButtonFilled = false
    /**
     * Starts at 0, so the count text shows "0" until a real value is assigned.
     */
    private var countOfFavorites = 0L
    private var favoriteActionView: ViewGroup? = null
    private var listActionView: ViewGroup? = null
    private var vehicleDTO: VehicleDTO? = null
    private var reviewStatisticsModel: ReviewStatisticsModel? = null

    private fun sendViewItemEventToFirebase() {
        // Nothing is sent while product.product is null.
        product.product?.let {
            FirebaseEventHelper.sendViewItemEvent(
                context = requireContext(),
                productDTO = it,
                itemListName = itemListName,
                fromDynamicComponent = fromDynamicComponent,
                pdpButtonName = pdpButtonName,
                promotionId = promotionId,
                pimsId = pimsId,
                pageName = "Product Detail Page",
                isReviewSummary = (it.reviewSummarize?.isSummarized == true).toString(),
                totalReviewCount = (it.commentCount ?: 0).toString(),
                score = (reviewStatisticsModel?.productReviewStatistics?.satisfyScore ?: 0).toString()
            )
        }
    }

    private fun sendViewItemEventToPartner() {
        product.product?.let {
            // This is null when the SKU selection container has not been set, so the partner event
            // is then logged without a variant name.
            val variantName = skuSelectionContainerView?.getSkuName()
            n11AnalyticsManager.logViewItemEvent(
                it.toPartnerViewItemLogEventParam(variantName)
            )
        }
    }

    private fun sendViewItemInListEventToPartner(
        productCard: ProductCardDTO, recommendationTitle: String
    ) {
        // The current partner recommendation config is read on every call, not cached.
        val partnerRecommended = PartnerConfigRepositoryImpl.isPartnerProductRecommendationsEnabled()
        n11AnalyticsManager.logViewItemInListEvent(
            productCard.toPartnerViewItemInListLogEventParam(
                partnerRecommended,
                listName = recommendationTitle
            )
        )
    }

    /**
     * Both the list badge in the action view and the in-page add-to-list button get the same
     * on/off icon. The action view may be null, and then only the in-page button changes.
     */
    fun setAddToListButtonState(isFilled: Boolean) {
        if (isFilled) {
            listActionView?.findViewById<ImageView>(R.id.badgeIV)?.let { imageView ->
                imageView.setImageDrawable(resources.getDrawable(R.drawable.menu_list_on_icon, null))
            }

            binding.addToListButtonIV.apply {
                setImageDrawable(resources.getDrawable(R.drawable.menu_list_on_icon, null))
            }
        } else {
            listActionView?.findViewById<ImageView>(R.id.badgeIV)?.let { imageView ->
                imageView.setImageDrawable(resources.getDrawable(R.drawable.menu_list_off_icon, null))
            }

            binding.addToListButtonIV.apply {
                setImageDrawable(resources.getDrawable(R.drawable.menu_list_off_icon, null))
            }
        }
    }

    private fun setBadgeGuideArea(badgeGuideResponse: ProductBadgeGuideResponse?) {
        // A null response leaves the badge guide area exactly as it was, including its visibility.
        badgeGuideResponse?.let { productBadgeGuideResponse ->
            binding.productDetailsBadgeGuideArea.apply {
                // Old badge images are cleared first. Otherwise each call would append another
                // full set of images.
                badgeGuideImagesIV.removeAllViews()
                productBadgeGuideResponse.badgeImageUrls?.forEach { url ->
                    val imageView = ImageView(context)
                    val layoutParams = LinearLayout.LayoutParams(
                        requireContext().dimensInPx(R.dimen.unit36),
                        requireContext().dimensInPx(R.dimen.unit36),
                    )
                    // Only a start margin is set, giving a gap of unit4 before each 36x36 image.
                    // The first image is offset too.
                    layoutParams.setMargins(
                        requireContext().dimensInPx(R.dimen.unit4), 0, 0, 0
                    )
                    imageView.layoutParams = layoutParams
                    imageView.load(url)
                    badgeGuideImagesIV.addView(imageView)
                    badgeGuideInfoTV.text = productBadgeGuideResponse.badgeGuideInfoMessage
                }

                // The area is shown even when badgeImageUrls is null or empty. In that case it has
                // no images, and the info text is not set by this call.
                root.isVisible = true

                badgeGuideLinearLayoutArea.setOnClickListener {
                    // Without a template id the click is consumed but opens nothing.
                    productBadgeGuideResponse.badgeGuideTemplateId?.let { id ->
                        openCampaignDetailPageForBadgeGuide(id)
                    }
                }
            }
        }
    }

    private fun setCompatibilityArea(
        isVehicleInfo: Boolean, textColorRes: Int,
        descMessageRes: Int, imageDrawableRes: Int
    ) {
        // The vehicle views and the no-vehicle views are toggled as exact opposites, so exactly
        // one group is visible.
        binding.productDetailsPartFinderArea.apply {
            pdpPartFinderCarChangeLL.isVisible = isVehicleInfo
            pdpPartFinderNoCarTV.isVisible = isVehicleInfo.not()
            pdpPartFinderTitleTV.isVisible = isVehicleInfo.not()
            productDetailsPriceTrackerDetailIV.isVisible = isVehicleInfo.not()
            pdpCarCompatibilityAreaLL.isVisible = isVehicleInfo
            // The color, message and drawable resource ids are only read when vehicle info is
            // present. Callers passing false may give any values.
            if (isVehicleInfo) {
                pdpPartFinderCarNameTV.text = vehicleDTO?.defaultName
                pdpCarCompatibilityTextTV.setTextColor(
                    ContextCompat.getColor(
                        baseActivity, textColorRes
                    )
                )
                pdpCarCompatibilityTextTV.text = getText(descMessageRes)
                pdpCarCompatibilityIV.setImageDrawable(
                    ContextCompat.getDrawable(
                        baseActivity, imageDrawableRes
                    )
                )
            }
        }
    }

    private fun setFavoriteButtonState(isFilled: Boolean) {
        // Stored before any view work, so the flag reflects the requested state even when
        // product.product is null and the icons are not changed.
        isFavoriteButtonFilled = isFilled
        // A negative count leaves the previous text in favoritesCountTV untouched. Zero is still
        // shown as "0".
        if (countOfFavorites >= 0) {
            binding.favoritesCountTV.text = countOfFavorites.toString()
        }
        if (isFilled) {
            favoriteActionView?.findViewById<ImageView>(R.id.badgeIV)?.let { imageView ->
                imageView.setImageDrawable(resources.getDrawable(R.drawable.menu_favorites_on_icon))
            }

            binding.favoriteIconIV.apply {
                setImageDrawable(resources.getDrawable(R.drawable.menu_favorites_on_icon))
                contentDescription = "favoriteIconSelected"
            }

            binding.screenCaptureFavoriteImageView.apply {
                setImageDrawable(resources.getDrawable(R.drawable.menu_favorites_on_icon))
            }

            binding.favoritesCountIV.setImageResource(R.drawable.icon_product_details_favorites_on)

            // When the product is filled as a favorite but not AVAILABLE, its favorite controls
            // are hidden here. This branch only hides them and never sets them back to visible, so
            // visibility restored later has to come from the unfilled branch or elsewhere.
            product.product?.let {
                val isVisible = it.getProductStatus() == ProductStatus.AVAILABLE
                // Favorite controls of a product that is not available are hidden
                if (!isVisible) {
                    favoriteActionView?.isVisible = isVisible
                    binding.favoriteButtonCV.isVisible = isVisible
                    binding.favoritesCountContainerCL.isVisible = isVisible
                }
            }
        } else {
            // In the unfilled state the favorite controls' visibility is set in both directions
            // from the product status. The icons are reset to "off" whether or not the product is
            // available. If product.product is null, nothing in this branch runs, not even the
            // icon reset.
            product.product?.let {
                val isVisible = it.getProductStatus() == ProductStatus.AVAILABLE
                if (isVisible) {
                    favoriteActionView?.findViewById<ImageView>(R.id.badgeIV)?.let { imageView ->
                        imageView.setImageDrawable(resources.getDrawable(R.drawable.menu_favorites_off_icon))
                    }

                    binding.favoriteIconIV.apply {
                        setImageDrawable(resources.getDrawable(R.drawable.menu_favorites_off_icon))
                        contentDescription = null
                    }

                    binding.screenCaptureFavoriteImageView.apply {
                        setImageDrawable(resources.getDrawable(R.drawable.menu_favorites_off_icon))
                    }

                    binding.favoritesCountIV.setImageResource(R.drawable.icon_product_details_favorites_off)
                } else {
                    favoriteActionView?.findViewById<ImageView>(R.id.badgeIV)?.let { imageView ->
                        imageView.setImageDrawable(resources.getDrawable(R.drawable.menu_favorites_off_icon))
                    }

                    binding.favoriteIconIV.apply {
                        setImageDrawable(resources.getDrawable(R.drawable.menu_favorites_off_icon))
                        contentDescription = null
                    }

                    binding.screenCaptureFavoriteImageView.apply {
                        setImageDrawable(resources.getDrawable(R.drawable.menu_favorites_off_icon))
                    }

                    binding.favoritesCountIV.setImageResource(R.drawable.icon_product_details_favorites_off)
                }
                favoriteActionView?.isVisible = isVisible
                binding.favoriteButtonCV.isVisible = isVisible
                binding.favoritesCountContainerCL.isVisible = isVisible
            }
        }
    }

    private fun setFollowButtonType() {
        val sellerCouponDTO = product.product?.seller?.let {
            it.sellerCoupon
        }

        val canSellerCouponTaken = product.isFollowWinCouponIssued
        val isFollowedSeller = product.isFollowedSeller
        val hasFollowWinCampaign = sellerCouponDTO != null
        binding.productDetailsSellerArea.apply {
            imgFollowSeller.isVisible = isFollowedSeller
            // The follow-win icon and the info bubble share one rule. Both need an unfollowed
            // seller, a seller coupon, and a coupon not yet issued. If you change one condition,
            // keep the other in step.
            imgFollowWin.isVisible = !isFollowedSeller && !canSellerCouponTaken && hasFollowWinCampaign
            // Following takes priority. A followed seller never shows the coupon bubble, even when
            // a coupon exists.
            if (isFollowedSeller) {
                txtFollowSeller.text = getString(R.string.unfollow_seller_button)
                infoBubbleFollowWin.isVisible = false
            } else if (sellerCouponDTO != null && canSellerCouponTaken.not()) {
                txtFollowSeller.text = getString(R.string.follow_seller_win_button)
                infoBubbleFollowWin.isVisible = true
                infoBubbleFollowWin.text = FollowWinCouponHelper.createFollowWinCouponTitle(
                    requireContext(),
                    sellerCouponDTO.discountAmount,
                    sellerCouponDTO.discountType
                )
            } else {
                infoBubbleFollowWin.isVisible = false
                txtFollowSeller.text = getString(R.string.follow_seller_button)
            }
        }
    }

}
