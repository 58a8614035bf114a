package com.priberix.mfandroid.fragment.giybi

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mdomains.dto.product.FashionProductDTO
import com.priberix.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mdomains.dto.recommendation.RecommendationResultDTO
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.giybi.GiybiRecoProductsAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.enums.ProductStatus
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.underline
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.fragment.giybi.sheet.GiybiSkuSelectionDialog
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.listener.SkuSelectionListener
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.model.result.product.Product
import com.priberix.mfandroid.model.sku.SkuSelectionModel
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.util.helper.FlurryAnalyticsHelper
import com.priberix.mfandroid.util.helper.convertRecosToFashionRecos
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.view.GiybiSkuSelectionContainer
import com.priberix.mfandroid.widget.OSTextView
import com.priberix.mfandroid.widget.PlusEighteenDialog

class GiybiProductDetailsFragment :
    BaseFragment(),
    SkuSelectionListener,
    LoginRequiredFragment,
    PlusEighteenDialog.PlusEighteenCallback,
    GiybiSkuSelectionDialog.Listener,
    GiybiSkuSelectionContainer.GiybiSkuSelectionContainerViewCallback {

    private var mProduct: Product? = null
    private var favoriteItem: MenuItem? = null
    private var skuSelectionHistory: SkuSelectionModel? = null
    private var finalSku: SkuDTO? = null


    private fun initRecoProducts(
        combineFashionRecoProducts: List<FashionProductDTO>?,
        similarFashionRecoProducts: List<FashionProductDTO>?
    ) {

        // Each reco section is hidden first and shown again only when its list is non-empty. A
        // reload with an empty or null list therefore hides a section left over from an earlier
        // product.
        requireView().findViewById<ConstraintLayout>(R.id.combineProductsContainerCL)?.isVisible = false

        if (combineFashionRecoProducts.isNullOrEmpty().not()) {
            val recommendationCombineProductsAdapter =
                GiybiRecoProductsAdapter(combineFashionRecoProducts!!) {
                    openProductDetailFromReco(it)
                }
            requireView().findViewById<RecyclerView>(R.id.combineProductsRV)?.apply {
                // Existing decorations are removed before adding spacing, so repeated calls do not
                // stack margins on the same RecyclerView.
                removeItemDecorations()
                addItemDecoration(
                    HorizontalSpacingDecoration(
                        requireContext().dimensInPx(R.dimen.unit16),
                        requireContext().dimensInPx(R.dimen.unit8)
                    )
                )
                layoutManager = LinearLayoutManager(baseActivity, LinearLayout.HORIZONTAL, false)
                adapter = recommendationCombineProductsAdapter
            }

            requireView().findViewById<ConstraintLayout>(R.id.combineProductsContainerCL)?.isVisible =
                true
        }

        requireView().findViewById<ConstraintLayout>(R.id.similarProductsContainerCL)?.isVisible =
            false
        if (similarFashionRecoProducts.isNullOrEmpty().not()) {
            val recommendationSimilarProductsAdapter =
                GiybiRecoProductsAdapter(similarFashionRecoProducts!!) {
                    openProductDetailFromReco(it)
                }
            requireView().findViewById<RecyclerView>(R.id.similarProductsRV)?.apply {
                removeItemDecorations()
                addItemDecoration(
                    HorizontalSpacingDecoration(
                        requireContext().dimensInPx(R.dimen.unit16),
                        requireContext().dimensInPx(R.dimen.unit8)
                    )
                )
                layoutManager = LinearLayoutManager(baseActivity, LinearLayout.HORIZONTAL, false)
                adapter = recommendationSimilarProductsAdapter
            }

            requireView().findViewById<ConstraintLayout>(R.id.similarProductsContainerCL)?.isVisible =
                true
        }
    }

    private fun initRecommendationInterestedProducts(recommendationResultDTO: RecommendationResultDTO) {

        requireView().findViewById<OSTextView>(R.id.interestedProductsTitleTV)
            ?.text = recommendationResultDTO.recommendationTitle
        requireView().findViewById<ConstraintLayout>(R.id.interestedProductsContainerCL)?.isVisible =
            false
        // A null or empty conversion result leaves this section hidden, though the title text was
        // already set above.
        val fashionProductDTOs: List<FashionProductDTO>? =
            recommendationResultDTO.convertRecosToFashionRecos()

        if (fashionProductDTOs.isNullOrEmpty().not()) {
            val recommendationInterestedProductsAdapter =
                GiybiRecoProductsAdapter(fashionProductDTOs!!) {
                    // Only interested-product clicks report the click together with the source
                    // recommendation before opening the detail; combine and similar clicks just
                    // open it.
                    sendRecoClickHarvester(it, recommendationResultDTO)
                    openProductDetailFromReco(it)
                }
            requireView().findViewById<RecyclerView>(R.id.interestedProductsRV)?.apply {
                removeItemDecorations()
                addItemDecoration(
                    HorizontalSpacingDecoration(
                        requireContext().dimensInPx(R.dimen.unit16),
                        requireContext().dimensInPx(R.dimen.unit8)
                    )
                )
                layoutManager = LinearLayoutManager(baseActivity, LinearLayout.HORIZONTAL, false)
                adapter = recommendationInterestedProductsAdapter
            }

            requireView().findViewById<ConstraintLayout>(R.id.interestedProductsContainerCL)?.isVisible =
                true
        }
    }

    private fun initReviewsView(product: Product) {
        val productDTO = product.product ?: return
        // A missing, empty or literal "0" review count shows the no-reviews container and returns
        // early. Review click listeners are then never attached, and the image, score and
        // helpful-review fields stay unfilled.
        if (productDTO.totalReviewCount.isNullOrEmpty() || productDTO.totalReviewCount == "0") {
            requireView().findViewById<ConstraintLayout>(R.id.clGiybiProductReviewsContainer)?.isVisible =
                false
            requireView().findViewById<ConstraintLayout>(R.id.clGiybiNoProductReviewsContainer)?.isVisible =
                true
            return
        }
        initProductReviewsOnClickListeners(product)
        requireView().findViewById<ConstraintLayout>(R.id.clGiybiProductReviewsContainer)?.isVisible =
            true
        requireView().findViewById<ConstraintLayout>(R.id.clGiybiNoProductReviewsContainer)?.isVisible =
            false
        ViewHelper.setProductImageProductDetailSize(
            baseActivity,
            productDTO,
            false,
            requireView().findViewById(R.id.ivGiybiProductDetailsReview)
        )
        requireView().findViewById<OSTextView>(R.id.tvGiybiProductDetailsAllReviews)
            ?.underline()
        requireView().findViewById<OSTextView>(R.id.tvGiybiProductDetailsReviewTitle)?.text =
            productDTO.title
        requireView().findViewById<OSTextView>(R.id.tvGiybiReviewsViewReviewsScore)?.text =
            getReviewsScoreOutOf5(productDTO.score)
        requireView().findViewById<OSTextView>(R.id.tvGiybiProductDetailsReviewsNumber)
            ?.underline()
        requireView().findViewById<OSTextView>(R.id.tvGiybiProductDetailsReviewsNumber)?.text =
            baseActivity.getString(R.string.giybi_no_review, productDTO.totalReviewCount)
        requireView().findViewById<OSTextView>(R.id.tvGiybiProductDetailsReviewBrandName)?.text =
            productDTO.seller.nickName
        // The most-helpful-review container is only ever made visible here, never hidden. A
        // product without such a review keeps whatever visibility the layout or an earlier product
        // left behind.
        productDTO.mostHelpfulReview?.let { productFeedBackReviewDTO ->
            requireView().findViewById<ConstraintLayout>(R.id.clGiybiProductDetailsReviewsCommentContainer)?.isVisible =
                true
            // A null review score leaves the rating bar at its previous value rather than clearing
            // it.
            productFeedBackReviewDTO.score?.let { score->
                requireView().findViewById<RatingBar>(R.id.rbGiybiProductBannerItemReview)?.rating = score.toFloat()/20
            }
            requireView().findViewById<OSTextView>(R.id.tvGiybiProductDetailsLastReviewTitle)?.text =
                productFeedBackReviewDTO.title
            requireView().findViewById<OSTextView>(R.id.tvGiybiReviewBody)?.text =
                productFeedBackReviewDTO.contents
            requireView().findViewById<OSTextView>(R.id.tvGiybiReviewUserName)?.text =
                productFeedBackReviewDTO.buyerName
            requireView().findViewById<OSTextView>(R.id.tvGiybiReviewDate)?.text =
                productFeedBackReviewDTO.createdDate
        }
    }

    private fun initSellerView(product: Product) {

        // sellerId stays -1 until a click finds a seller id. When the product or seller id is
        // null, the click does nothing, and no seller page or analytics event is sent.
        var sellerId = -1L

        requireView().findViewById<LinearLayout>(R.id.llSellerInfoContainer)
            ?.setOnClickListener {

                product.product?.seller?.id?.toLong()?.let {
                    sellerId = it
                    val bundle = Bundle()
                    bundle.putBoolean("isModa", true)
                    bundle.putLong("sellerId", sellerId)
                    baseActivity.openFragment(
                        PageManagerFragment.SELLER_PAGE,
                        Animation.OPEN_FROM_RIGHT,
                        false,
                        bundle
                    )
                    FlurryAnalyticsHelper.sellerPageView(
                        "GIYBI11",
                        sellerId
                    )
                }
            }
        // The official, fast-cargo and top-seller indicators are set only when a seller is
        // present; with no seller they keep their previous visibility.
        product.product?.seller?.let {
            requireView().findViewById<ImageView>(R.id.ivGiybiProductDetailsSellerOfficialIcon)?.isVisible =
                it.isOfficialSeller
        }

        product.product?.seller?.nickName?.let {
            requireView().findViewById<OSTextView>(R.id.tvGiybiSellerName)?.text = it
        }

        product.product?.seller?.let {
            requireView().findViewById<LinearLayout>(R.id.fastCargoLL)?.isVisible =
                it.isQuickSeller
        }

        product.product?.seller?.let {
            requireView().findViewById<LinearLayout>(R.id.successfulSellerLL)?.isVisible =
                it.isTopSellerBadge
        }

        // Reads storePoint without the null-safe chaining used above. That is allowed only because
        // product.product is typed non-null at this point.
        fillSellerGradeArea(product.product.storePoint)
    }

    private fun initSkuAreaOrDisableProduct(product: Product) {
        val product: ProductDTO = product.product
        val productStatus: ProductStatus = getProductStatus(product)
        // Only an AVAILABLE status builds the SKU selectors; every other status goes to
        // disableProduct with that status.
        if (productStatus == ProductStatus.AVAILABLE) {
            prepareSkus()
        } else {
            disableProduct(productStatus)
        }
    }

    private fun initSubsidyLimitExceedArea(product: Product) {

        requireView().findViewById<OSTextView>(R.id.tvSubsidyLimitExceed)?.isVisible = false

        // The subsidy notice is hidden by default and shown only when a non-blank message exists.
        val subsidy = product.subsidyLimitExceedDTO
        if (subsidy != null && subsidy.message.isNullOrBlank().not()) {
            requireView().findViewById<OSTextView>(R.id.tvSubsidyLimitExceed)?.text = subsidy.message
            requireView().findViewById<OSTextView>(R.id.tvSubsidyLimitExceed)?.isVisible = true
        }
    }

    private fun initToolbarActions(product: Product) {
        // favoriteItem is null until the options menu provides it, in which case the icon update
        // is skipped. The menu is still invalidated so it can redraw.
        favoriteItem?.icon =
            ContextCompat.getDrawable(
                baseActivity,
                if (product.isBuyerProductWatched) R.drawable.icon_giybi_product_details_favorites_full else R.drawable.icon_giybi_product_details_favorites
            )
        baseActivity.invalidateOptionsMenu()
    }

    private fun initViews(product: Product) {
        // Everything here runs only when the root container exists. It is made visible as the last
        // step, after every section has been filled, so a half-populated screen is never shown.
        requireView().findViewById<RelativeLayout>(R.id.container)?.let {
            // Clears the SKU selection state before the sections are rebuilt. This keeps a choice
            // made for a previously shown product from carrying into this one's SKU area or
            // add-to-cart flow.
            skuSelectionHistory = null
            finalSku = null
            initBaseProperties(product)
            initToolbarActions(product)
            // Re-enables the add-to-cart button first because the next step may disable it again
            // for a product that is not AVAILABLE. Reversing the two calls would leave an
            // unavailable product purchasable.
            enableAddToCartButton()
            initSkuAreaOrDisableProduct(product)
            initAddToCartView()
            initImages(product)
            initRating(product)
            initProductBadges(product)
            initSubsidyLimitExceedArea(product)
            initProductCoupons(product)
            initProductAttributes(product)
            initEvaluation(product)
            initPrice(product)
            initProductFeatures(product)
            initOtherInfo(product)
            initDeliveryTypes(product)
            initReviewsView(product)
            initAdBiddingProducts(product)
            initSellerView(product)
            getRecommendations()
            controlAdultProduct()
            sendAnalyticsData()
            initBannerAd()
            sendProductViewAthenaEvent(product.product)
            it.visibility = View.VISIBLE
        }
    }

    /**
     * True only when the current product has exactly one SKU definition. A null product, null
     * definitions, or zero or several definitions all give false.
     */
    private fun isOnlyOneSku(): Boolean {
        if (mProduct != null) {
            if (mProduct!!.product != null) {
                if (mProduct!!.product!!.skuDefinitions != null && mProduct!!.product!!.skuDefinitions.size == 1) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Selection is still required unless both the SKU selection check and the custom-text check
     * pass. validateCustomTextSelection is compared to true, so a null result counts as not
     * passing.
     */
    private fun isSkuSelectionRequired(): Boolean {
        return (validateSkuSelection() && validateCustomTextSelection() == true).not()
    }
}
