package com.priberix.mfandroid.fragment.product

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.product.ProductDetailsImageAdapter
import com.priberix.mfandroid.commons.ABTestingCase
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.commons.UxCamEventHelper
import com.priberix.mfandroid.db.product.ProductDBHelper
import com.priberix.mfandroid.enums.VehicleCompatibility
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.getDp2px
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.membership.partfinder.VehicleDTO
import com.priberix.mfandroid.mdomains.dto.result.product.CampaignHighlightInfoDTO
import com.priberix.mfandroid.mdomains.dto.result.product.N11WarehouseShipmentDetail
import com.priberix.mfandroid.mdomains.dto.result.product.ReviewStatisticsModel
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper
import com.priberix.mfandroid.util.helper.getProductDetailImages
import com.priberix.mfandroid.util.toHexColor
import com.priberix.mfandroid.view.LoopingViewAnimator
import com.priberix.mfandroid.view.product.PdpLastSeenProductsAdapter
import com.priberix.mfandroid.widget.PlusEighteenDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ProductDetailsFragment :
    BaseFragment(),
    SkuSelectionDialog.Listener,
    OnFragmentResultListener<Any>,
    LoginRequiredFragment,
    PlusEighteenDialog.PlusEighteenCallback {

    //region Properties
    var productId: Long? = null
    private var productCampaignBottomSheet: ProductCampaignBottomSheet? = null
    private var loopingViewAnimator: LoopingViewAnimator? = null
    private var scrollToVehicleRow: Boolean = false
    private var vehicleDTO: VehicleDTO? = null
    //endregion

    //region UI Setup
    /**
     * Logs the "show all reviews" event with the review count and satisfy score,
     * then opens the product reviews page.
     *
     * @param reviewCount
     * @param cc02ReviewSummarizeDTO
     */
    private fun initCommentsAndRatingsClick(
        reviewCount: String,
        cc02ReviewSummarizeDTO: ReviewStatisticsModel
    ) {
        // Nothing is logged and the reviews page is not opened when the product details are
        // absent.
        product.product?.let { product ->
            FirebaseAnalytics.getInstance(requireContext()).run {
                val params = ParametersBuilder().apply {
                    param("section", "Tüm Yorumları Gör")
                    param(
                        "review_summarization",
                        (product.reviewSummarize?.isSummarized == true).toString()
                    )
                    param("review_count", reviewCount)
                    param(
                        "item_score",
                        (cc02ReviewSummarizeDTO.productReviewStatistics?.satisfyScore ?: 0)
                            .toString()
                    )
                }.bundle
                logEvent("show_all_reviews", params)
            }
            openProductReviewsPage()
        }
    }

    /**
     * Sets up the free delivery badge (AB test)
     *
     */
    private fun initFreeShippingABTesting() {
        // Runs when shippingFree is true or unknown (null); only an explicit false skips the badge
        // and the UxCam event.
        if (product.product?.shippingFree != false) {
            val cargoABTestingCaseString =
                FirebaseConfigHelper.getString(
                    baseActivity,
                    FirebaseConfigHelper.Type.AB_TESTING_PDP_FREE_CARGO,
                    ABTestingCase.A.value
                )

            // valueOf throws IllegalArgumentException when the remote config string matches no
            // ABTestingCase name, so the config value must be exactly an enum constant name. The
            // default is A when the key is absent.
            val cargoABTestingCase = ABTestingCase.valueOf(cargoABTestingCaseString)
            // Cases B and C currently show the same sticky badge with the same G60 text colour;
            // every other case hides it.
            if (cargoABTestingCase == ABTestingCase.B) {
                binding.freeShippingStickyAreaCL.visibility = View.VISIBLE

                binding.freeShippingStickyTV.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.G60)
                )
            } else if (cargoABTestingCase == ABTestingCase.C) {
                binding.freeShippingStickyAreaCL.visibility = View.VISIBLE
                binding.freeShippingStickyTV.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.G60)
                )
            } else {
                binding.freeShippingStickyAreaCL.visibility = View.GONE
            }
            // Sent for every resolved case, including A, so each variant is recorded even when the
            // badge stays hidden.
            UxCamEventHelper.sendPdpFreeShippingEventFor(cargoABTestingCase)
        }
    }

    /**
     * Sets up the garage row and click listener
     *
     */
    private fun initGarageRowIfPartFinder() {
        if (product.isPartFinderProduct) {
            binding.productDetailsPartFinderArea.run {
                root.visibility = View.VISIBLE
                // A null vehicle or a blank default name both count as no vehicle information.
                if (vehicleDTO?.defaultName.isNullOrEmpty()) {
                    setVehicleCompatibilityRow(VehicleCompatibility.NO_VEHICLE_INFO)
                }

                InstrumentationCallbacks.setOnClickListenerCalled(
                    binding.productDetailsPartFinderArea.root,
                    object : View.OnClickListener {
                        override fun onClick(view: View) {
                            val args = Bundle().apply {
                                // The vehicle is passed only when one is known; otherwise the
                                // picker opens with empty arguments.
                                vehicleDTO?.let {
                                    putSerializable("vehicle", it)
                                }
                            }
                            baseActivity.openFragmentForResult(
                                PageManagerFragment.PART_FINDER_VEHICLE_INFO,
                                Animation.UNDEFINED,
                                args,
                                this@ProductDetailsFragment
                            )
                        }
                    }
                )

                // One-shot flag: the scroll happens once and the flag is cleared, so later
                // re-initialisation keeps the user's scroll position. The offset leaves 100dp
                // above the row, e.g. a row at top 1200px on a 3x screen scrolls to 900px.
                if (scrollToVehicleRow) {
                    binding.productDetailsNSV.scrollTo(
                        0,
                        root.top - getDp2px(100)
                    )
                    scrollToVehicleRow = false
                }
            }
        }
    }

    /**
     * Initiates the highlight layout for campaigns and warehouse information.
     *
     * This function is responsible for setting up the animator that will cycle
     * through available highlight views, such as campaign banners and warehouse notice.
     *
     * @param campaignHighlightInfo Information about the product campaign (e.g., icon, text, colors).
     * @param n11WarehouseShipmentDetail Shipment details if the product is from n11 warehouse.
     */
    private fun initHighlightLayout(
        campaignHighlightInfo: CampaignHighlightInfoDTO?,
        n11WarehouseShipmentDetail: N11WarehouseShipmentDetail?
    ) {
        val loopingViews = mutableListOf<View>()

        // Stops any animator from an earlier call before replacing it, so two animators never
        // cycle the same container at once.
        loopingViewAnimator?.stop(false)
        // The animator is built with the list while it is still empty; views appended below are
        // seen by the animator only if it keeps this list rather than a copy.
        loopingViewAnimator = LoopingViewAnimator(
            context = binding.root.context,
            views = loopingViews,
            animationDuration = 3000L
        )

        if (campaignHighlightInfo != null) {
            val campaignBannerView =
                getHighlightViewItem(
                    binding.highlightLayoutContainerRL,
                    campaignHighlightInfo.iconUrl,
                    campaignHighlightInfo.campaignText,
                    campaignHighlightInfo.backgroundColorCode,
                    campaignHighlightInfo.textColorCode,
                    R.drawable.ic_campaign_white
                ) {
                    sendGreenCampaignBadgeClickEvent(campaignHighlightInfo.campaignText.orEmpty())

                    productCampaignBottomSheet?.show(
                        baseActivity.supportFragmentManager,
                        ProductCampaignBottomSheet::class.simpleName
                    )
                }
            // getHighlightViewItem may return null; such a highlight is neither added to the
            // container nor included in the loop.
            if (campaignBannerView != null) {
                binding.highlightLayoutContainerRL.addView(
                    campaignBannerView
                )
                loopingViews.add(campaignBannerView)
            }
        }

        // Warehouse
        if (n11WarehouseShipmentDetail?.n11Warehouse == true) {
            val n11WarehouseContainer =
                getHighlightViewItem(
                    binding.highlightLayoutContainerRL,
                    n11WarehouseShipmentDetail.imageUrl,
                    n11WarehouseShipmentDetail.messageText,
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.M05
                    ).toHexColor(),
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.N80
                    ).toHexColor(),
                    R.drawable.ic_logo_placeholder
                )

            if (n11WarehouseContainer != null) {
                binding.highlightLayoutContainerRL.addView(
                    n11WarehouseContainer
                )
                loopingViews.add(n11WarehouseContainer)
            }
        }

        // Start the animation for multiple views
        if (loopingViews.isNotEmpty() && loopingViews.size > 1) {
            // Only two or more views need cycling; a single highlight stays static, and an empty
            // list never starts the animator. The isNotEmpty check is implied by size > 1.
            loopingViewAnimator?.start(CoroutineScope(Dispatchers.Main.immediate))
        }
    }

    private fun initImages() {
        val density = ClientManager.clientData.metrics.densityDpi
        product.product?.let {
            val images: List<String> = getProductDetailImages(it, density)

            val imagesReVi = binding.productImagesRV
            val layoutManager = LinearLayoutManager(
                baseActivity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            imagesReVi.layoutManager = layoutManager

            binding.imgSkeletonLoading.visibility = View.GONE

            imagesReVi.adapter = ProductDetailsImageAdapter(images,
                productAdult = it.isAdult,
                onImageClick = { position ->
                    openFullProductImagesPage(images, position.toInt())
                }
            )
            binding.imgLoading.visibility = View.GONE
            // Clears any fling listener and scroll listeners left by an earlier call.
            // attachToRecyclerView throws if another OnFlingListener is already set, and stale
            // listeners would drive the indicator twice.
            imagesReVi.onFlingListener = null
            imagesReVi.clearOnScrollListeners()

            // Hidden by default; only galleries with more than one image get paging and the
            // indicator.
            binding.productImagesIndicatorRoot.visibility = View.GONE
            if (images.size > 1) {
                val snapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(imagesReVi)
                binding.productImagesIndicator.run {
                    binding.productImagesIndicatorRoot.visibility = View.VISIBLE
                    createIndicators(images.size, 0)
                }

                // Keeps the page indicator in sync with the visible image
                val onScrolledListener = object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // Read only once scrolling goes idle, after the snap helper has
                            // settled on a single page.
                            val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                            // findFirstCompletelyVisibleItemPosition returns NO_POSITION (-1) when
                            // no item is fully visible, so out-of-range positions are ignored.
                            if (position in images.indices) {
                                binding.productImagesIndicator.animatePageSelected(position)
                            }
                        }
                    }
                }

                imagesReVi.addOnScrollListener(onScrolledListener)
            }
        }
    }

    /**
     * Initialise recently viewed products
     * Populates up to 4 products.
     * Recently viewed products that are the same as this product are ignored
     */
    private fun initLastViewedProducts() {
        val recentlyViewedItems =
            ProductDBHelper.getRecentlyViewedItems(null)
                ?.items ?: ArrayList()

        // Find if there are recently seen products, that are not this product
        val currentProductId: Number = productId ?: 0
        val hasRecentlySeenProducts =
            !recentlyViewedItems.isNullOrEmpty() &&
                recentlyViewedItems.any {
                    // Compares a boxed id with a Number through equals, which also checks the
                    // boxed type, so a Long id and an Int value of equal size are not equal.
                    it.id != currentProductId
                }

        binding.productDetailsLastSeenProductsArea.root.visibility = if (hasRecentlySeenProducts) View.VISIBLE else View.GONE
        // Returns early after hiding the section, so no adapter or listeners are set when only the
        // current product (or nothing) was seen.
        if (!hasRecentlySeenProducts) return

        // Limit items to 4
        recentlyViewedItems
            .filter { it.id != currentProductId }
            .take(4)
            .toMutableList()
            .let { limitedItems ->
                // Setup
                val adapter = PdpLastSeenProductsAdapter(
                    products = limitedItems,
                    isRecentlySeenProducts = true
                ) { clickedProductItem, _ ->
                    openProductDetailFragment(
                        productCardDTO = clickedProductItem,
                        itemListName = "widget-" + binding.productDetailsLastSeenProductsArea.recommendationProductTitleTV.text
                    )
                }

                binding.productDetailsLastSeenProductsArea.run {
                    recommendationProductsRV.apply {
                        // Old decorations are removed first so repeated calls do not stack extra
                        // spacing.
                        removeItemDecorations()
                        addItemDecoration(
                            HorizontalSpacingDecoration(
                                requireContext().dimensInPx(R.dimen.unit16),
                                requireContext().dimensInPx(R.dimen.unit8)
                            )
                        )
                        layoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false)
                        this.adapter = adapter
                    }

                    recommendationProductTitleTV.text = getString(R.string.last_viewed_recommendation)

                    // The browse-all link uses the unfiltered count, so the current product is
                    // included: five stored items that include this product show the link even
                    // though only four others exist.
                    browseAllRecommendationProductsTV.visibility = if (recentlyViewedItems.size > 4) View.VISIBLE else View.GONE
                    InstrumentationCallbacks.setOnClickListenerCalled(
                        browseAllRecommendationProductsTV,
                        object : View.OnClickListener {
                            override fun onClick(view: View) {
                                val args = Bundle()
                                args.putString(
                                    "ITEM_LIST_NAME",
                                    "widget-" + binding.productDetailsLastSeenProductsArea.recommendationProductTitleTV.text
                                )

                                baseActivity.openFragment(
                                    PageManagerFragment.RECENTLY_VIEWED_PRODUCTS,
                                    Animation.UNDEFINED,
                                    false,
                                    args
                                )
                            }
                        }
                    )
                }
            }
    }

    private fun initPaymentOptions() {
        var isShowFibaBadge =
            FirebaseConfigHelper.getBoolean(
                baseActivity,
                FirebaseConfigHelper.Type.SHOW_FIBABANK_BADGE_ON_PD,
                true
            )
        // The badge is shown only when both the remote flag (default true) and the product's own
        // flag allow it.
        if (isShowFibaBadge) {
            isShowFibaBadge = product.showFibaBankBadge
        }

        binding.productDetailsPaymentOptions.run {
            fibaBankContainerCL.isVisible = isShowFibaBadge
            InstrumentationCallbacks.setOnClickListenerCalled(
                fibaBankContainerCL,
                object : View.OnClickListener {
                    override fun onClick(v: View?) = onFibaCampaignClicked()
                }
            )

            // Titles are set even when the container is hidden, so the texts are ready if
            // visibility changes.
            fibaBankBadgeTitleTV.text = product.fibaBankBadgeTitle
            fibaBankBadgeSubtitleTV.text = product.fibaBankBadgeSubtitle
        }
    }
    //endregion
}
