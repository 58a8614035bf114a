package com.priberix.mfandroid.fragment.product

import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.product.CampaignListAdapter
import com.priberix.mfandroid.adapter.product.DeliveryTypeListAdapter
import com.priberix.mfandroid.commons.ABTestingCase
import com.priberix.mfandroid.enums.ProductStatus
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.getProductStatus
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.mdomains.dto.product.CampaignModel
import com.priberix.mfandroid.mdomains.dto.result.product.ReviewStatisticsModel
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.widget.PlusEighteenDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import kotlinx.coroutines.launch

@Suppress("LargeClass")
class ProductDetailsFragment : BaseFragment(),
    SkuSelectionDialog.Listener,
    OnFragmentResultListener<Any>,
    LoginRequiredFragment, PlusEighteenDialog.PlusEighteenCallback {

    private var countOfFavorites: Long = 0L
    private var productCampaignBottomSheet: ProductCampaignBottomSheet? = null
    private var reviewStatisticsModel: ReviewStatisticsModel? = null

    private var campaignsList = ArrayList<CampaignModel>()
    private val onCampaignClicked: (CampaignModel, String) -> Unit

    companion object

    private fun initBuyItNowLayoutAbTest() {
        // The sticky buy module is only restyled for stock that can be bought: out-of-stock or any
        // status other than AVAILABLE keeps the default look.
        if (product.product?.outOfStock == true) return

        if (product.product?.getProductStatus() != ProductStatus.AVAILABLE) return

        // The sticky buy module style depends on the remotely configured A/B test case
        when (
            FirebaseConfigHelper.getString(
                baseActivity,
                FirebaseConfigHelper.Type.AND_AB_TESTING_PDP_STICKY_MODULE,
                ABTestingCase.A.value,
            ).let {
                // ABTestingCase.valueOf throws IllegalArgumentException when the remote string
                // matches no constant name, so a config value other than an exact enum name fails
                // this whole setup; the default A only applies when the key is absent.
                ABTestingCase.valueOf(it)
            }
        ) {
            ABTestingCase.A -> {
                // From Android 15 (VANILLA_ICE_CREAM) setting window.navigationBarColor has no
                // effect, so variant A only recolours the navigation bar on older versions.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    baseActivity.window.navigationBarColor =
                        ContextCompat.getColor(baseActivity, R.color.N80)
                }
            }

            ABTestingCase.B -> {
                applyStickyModuleVariantStyle(R.drawable.bg_n80_radius_6)
            }

            ABTestingCase.C -> {
                applyStickyModuleVariantStyle(R.drawable.bg_m50_radius_6)
            }

            else -> Unit
        }
    }

    private fun initCampaignsArea() {
        val productModelLocal = product
        // The list is rebuilt on every call; clearing first keeps repeated calls from duplicating
        // entries, and the bottom sheet and adapter below receive this same list instance.
        campaignsList.clear()
        val productDTO = productModelLocal.product

        if (productDTO != null) {
            val isBundleContainProduct = productDTO.bundleProduct
            if (productDTO.bundleId != null) {
                val bundleCampaignModel = CampaignModel(
                    productDTO.bundleMessage,
                    CampaignModel.DetailType.BUNDLE_CAMPAIGN,
                    isBundleContainProduct,
                )
                campaignsList.add(bundleCampaignModel)
            }
        }
        if (productDTO != null) {
            val sellerShipmentNote = productDTO.shipmentConditionNote
            if (sellerShipmentNote != null) {
                campaignsList.add(
                    CampaignModel(
                        sellerShipmentNote,
                        CampaignModel.DetailType.SELLER_CAMPAIGN,
                        true,
                    ),
                )
            }
        }
        if (productDTO?.hasAdvantageDeliveryOption == true) {
            if (productDTO.hasAdvantageDeliveryOption) {
                val locationCampaignValue =
                    if (productDTO.advantageDeliveryDiscount?.length == 0) {
                        resources.getString(R.string.location_discount_message_text)
                    } else {
                        resources.getString(R.string.location_advantage_message)
                    }
                campaignsList.add(
                    CampaignModel(
                        locationCampaignValue,
                        CampaignModel.DetailType.LOCATION_CAMPAIGN,
                        true,
                        false,
                    ),
                )
            }
        }

        if (campaignsList.size > 1) {
            // Sorting by detailType orders entries by the enum's declaration order, not by
            // insertion, so bundle, seller and location entries follow the enum regardless of the
            // order they were added above.
            campaignsList.sortBy { it.detailType }
        }

        with(binding.productDetailsCampaignsArea.root) {
            isVisible = if (campaignsList.isNotEmpty()) {
                true
            } else {
                false
            }
        }

        productCampaignBottomSheet = ProductCampaignBottomSheet.newInstance(
            campaignsList,
            this.onCampaignClicked,
        )

        with(binding.productDetailsCampaignsArea.campaignsRV) {
            // Existing decorations are removed before adding a new spacing decoration, otherwise
            // each re-init would stack spacing and widen the gaps.
            removeItemDecorations()
            // Spacing is 16-unit outer padding and 8-unit gaps between items, both converted from
            // dimension resources to pixels.
            val sidePadding = context.dimensInPx(R.dimen.unit16)
            val betweenSpace = context.dimensInPx(R.dimen.unit8)
            addItemDecoration(HorizontalSpacingDecoration(sidePadding, betweenSpace))
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Clicks in the horizontal list are tagged "available_campaigns" so they can be told
            // apart from clicks routed through the bottom sheet callback.
            adapter = CampaignListAdapter(campaignsList, onCampaignClicked = {
                onCampaignClicked(it, "available_campaigns")
            })
        }
    }

    private fun initCargoInfoArea() {
        val productModelLocal = product

        productModelLocal.product?.let { productDTO ->
            binding.productDetailsReturnExchangeInfoArea.returnExchangeContainerCL.setOnClickListener {
                openReturnExchangePage(productDTO)
            }
        }

        // A missing product is treated as showShipment = false, which hides the shipment options
        // list and skips building its adapter.
        val productNullCheck = productModelLocal.product?.showShipment ?: false

        with(binding.productDetailsSellerArea.shipmentOptionsRV) {
            isVisible = productNullCheck
        }
        if (productNullCheck) {
            with(binding.productDetailsSellerArea.shipmentOptionsRV) {
                // Same reason as the campaigns list: clear old decorations so re-initialisation
                // does not accumulate spacing.
                removeItemDecorations()

                val sidePadding = context.dimensInPx(R.dimen.unit16)
                val betweenSpace = context.dimensInPx(R.dimen.unit8)
                addItemDecoration(HorizontalSpacingDecoration(sidePadding, betweenSpace))

                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = DeliveryTypeListAdapter(
                    productModelLocal,
                    {
                        openProductCargoDetails()
                    },
                    {
                        openWebView(it)
                    },
                )
            }
        }
    }

    private fun initCommentsAndQuestions() {
        product.product?.let { productDTO ->
            binding.productDetailsCommentCountTV.text = getString(
                R.string.product_detail_comment_count,
                productDTO.commentCount,
            )
            binding.productDetailsCommentCountTV.setOnClickListener {
                with(FirebaseAnalytics.getInstance(requireContext())) {
                    logEvent("show_all_reviews") {
                        param("section", "Tüm Değerlendirmeler")
                        param(
                            "review_summarization",
                            (productDTO.reviewSummarize?.isSummarized == true).toString(),
                        )
                        // Analytics parameters fall back to 0 when the count or score is null, so
                        // the event is always sent with every parameter present.
                        param("review_count", (productDTO.commentCount ?: 0).toString())
                        param(
                            "item_score",
                            (
                                reviewStatisticsModel?.productReviewStatistics?.satisfyScore ?: 0
                                ).toString(),
                        )
                    }
                }
                openProductReviewsPage()
            }
            binding.productReviewHasPhotoIV.isVisible = productDTO.reviewHasPhotos

            val isProductAvailable = productDTO.getProductStatus() == ProductStatus.AVAILABLE

            // The favourites counter is shown only for an available product with a positive count;
            // a null or zero count hides it.
            val isFavoritesEnabled =
                product.countOfFavorites != null &&
                    product.countOfFavorites!! > 0 && isProductAvailable

            binding.favoritesCountContainerCL.isVisible = isFavoritesEnabled
            binding.favoritesCountContainerCL.setOnClickListener {
                onFavoriteButtonClick()
            }
            // The count text is only written when positive, so with a zero or null count the view
            // keeps whatever text it had but stays hidden.
            if (product.countOfFavorites != null && product.countOfFavorites!! > 0) {
                binding.favoritesCountTV.text = product.countOfFavorites.toString()
            }

            // A comment count that is not a valid number would throw in toInt(); a null count
            // counts as no comments and hides the count and its separator.
            val hasComments = (productDTO.commentCount?.toInt() ?: 0) > 0
            with(binding) {
                commentVerticalSeperator.isVisible = hasComments
                productDetailsCommentCountTV.isVisible = hasComments
            }
        }
    }

    private fun initCommentsAndRatings(reviewStatisticsModel: ReviewStatisticsModel) {
        with(binding.productDetailsCommentsArea) {
            // With zero or unknown comments the whole comments area is hidden and nothing below
            // runs, including the coroutine and the rating texts.
            if ((reviewStatisticsModel.productReviewStatistics?.commentCount ?: 0L) == 0L) {
                root.isGone = true
                return
            } else if (!product.product?.reviewsPickedWithAlgorithm.isNullOrEmpty()) {
                root.isVisible = true
                // Falling back to an empty string selects the "zero" wording for the all-reviews
                // link below.
                val productCommentCount = product.product?.commentCount ?: ""
                productDetailsAllReviewsTV.text = if (productCommentCount.isEmpty()) {
                    resources.getString(R.string.pdp_browse_all_reviews_zero)
                } else {
                    resources.getString(R.string.pdp_browse_all_reviews, productCommentCount)
                }
                allReviewsContainer.setOnClickListener {
                    initCommentsAndRatingsAllReviewsClick(
                        this@ProductDetailsFragment,
                        productCommentCount,
                        reviewStatisticsModel,
                        it,
                    )
                }
            } else {
                root.isVisible = true
            }
            // The coroutine is tied to the fragment's lifecycleScope, so it is cancelled when the
            // fragment is destroyed.
            lifecycleScope.launch {
                showCommentsAndRatingsCoroutine(this@with, reviewStatisticsModel)
            }

            reviewStatisticsModel.productReviewStatistics?.apply {
                // The rating text uses the integer 0 as fallback while the rating bar uses 0.0;
                // both show zero when no score exists.
                ratingTV.text = (satisfyScore ?: 0).toString()
                reviewScoreRB.rating = (satisfyScore ?: 0.0).toFloat()
                // The reviews figure uses totalReviewCountWithNullContent, which also counts
                // reviews without text, while the comments figure below uses commentCount.
                val countOfReviewString = (this.totalReviewCountWithNullContent ?: 0).toString()
                setSpannableText(
                    countOfReviewString,
                    R.string.pdp_number_of_reviews,
                    this@with.numberOfReviewsTV,
                )
                setSpannableText(
                    (commentCount ?: 0).toString(),
                    R.string.pdp_number_of_comments,
                    this@with.numberOfCommentsTV,
                )
            }
        }
    }

}
