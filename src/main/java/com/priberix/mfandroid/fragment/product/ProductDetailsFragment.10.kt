package com.priberix.mfandroid.fragment.product

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.product.ProductRecommendationListAdapter
import com.priberix.mfandroid.commons.Animation
import com.priberix.mfandroid.commons.model.recommendations.RecommendationWidgetResponse
import com.priberix.mfandroid.commons.model.recommendations.RecommendationWidgetResultDto
import com.priberix.mfandroid.databinding.PdpRecommendationViewBinding
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.FirstSeenTracker
import com.priberix.mfandroid.extension.observeFirstVisibility
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.manager.ListingHelper
import com.priberix.mfandroid.manager.PageManagerFragment
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductDetailRecoType
import com.priberix.mfandroid.partner.utils.PartnerConfigRepositoryImpl
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.util.Utils
import com.priberix.mfandroid.util.athena.AthenaEventFactory
import com.priberix.mfandroid.util.athena.event.SeeMoreRecommendationNew
import com.priberix.mfandroid.util.helper.RecommendationHelper
import com.priberix.mfandroid.util.json.GsonBuilder
import com.priberix.mfandroid.widget.PlusEighteenDialog

class ProductDetailsFragment :
    BaseFragment(),
    SkuSelectionDialog.Listener,
    OnFragmentResultListener<Any>,
    LoginRequiredFragment,
    PlusEighteenDialog.PlusEighteenCallback {
    var categoryId: Long? = null
    var productId: Long? = null

    private lateinit var partnerConfig: PartnerConfigRepositoryImpl
    private var productDetailAlsoLookedRecommendationResult: RecommendationWidgetResultDto? = null

    /**
     * Binds the four recommendation areas from a single response. Each area looks up its own
     * scenario by type name.
     */
    fun initProductRecommendationCards(recommendationWidgetResponse: RecommendationWidgetResponse) {
        binding.productDetailsItemsDidYouSeeTheseRecoArea.initRecoProductArea(
            recommendationWidgetResponse,
            ProductDetailRecoType.A_DET_ALSO_LOOKED,
        )
        binding.productDetailsItemsBoughtWithRecoArea.initRecoProductArea(
            recommendationWidgetResponse,
            ProductDetailRecoType.A_DET_INT,
        )
        binding.productDetailsItemsAddedToBasketWithRecoArea.initRecoProductArea(
            recommendationWidgetResponse,
            ProductDetailRecoType.A_DET_LASTV,
        )
        binding.productDetailsSellersOtherItemsRecoArea.initRecoProductArea(
            recommendationWidgetResponse,
            ProductDetailRecoType.A_DET_OTHER_STORE,
        )

        // The also-looked result is kept so that the dialog can show it. It becomes null when the
        // response has no such scenario, and the dialog is still updated with that null.
        val recommendationResultList =
            recommendationWidgetResponse.recommendationResult?.firstOrNull {
                it.recommendationTemplateDTO?.scenarioName == ProductDetailRecoType.A_DET_ALSO_LOOKED.typeName
            }

        productDetailAlsoLookedRecommendationResult = recommendationResultList
        // The dialog is updated only when it already exists.
        productRecoDialog?.updateRecommendations(productDetailAlsoLookedRecommendationResult)
    }

    private var productRecoDialog: ProductRecoDialog? = null

    private val sentADetLastvRecommendationCardViewItemIdList: MutableSet<Long> = mutableSetOf()

    private var aDetAlsoLookedItemVisibilityTracker: FirstSeenTracker? = null
    private var aDetIntItemVisibilityTracker: FirstSeenTracker? = null
    private var aDetLastvItemVisibilityTracker: FirstSeenTracker? = null
    private var aDetOtherStoreItemVisibilityTracker: FirstSeenTracker? = null

    private fun initProductSellerSection() {
        val productDTO = product.product
        // With no product loaded, the seller section is hidden and none of the seller, question or
        // grade setup runs.
        if (productDTO == null) {
            binding.productDetailsSellerArea.sellerViewContainer.visibility = View.GONE
            return
        }
        binding.productDetailsSellerArea.sellerViewContainer.visibility =
            View.VISIBLE
        // Seller info is set up only when a seller is present. The question and grade sections are
        // always set up for a loaded product.
        productDTO.seller?.let { setupSellerInfo(it) }
        setupQuestionSection(productDTO)
        setupSellerGrade(productDTO)
    }

    private fun initProductVideo() {
        binding.run {
            val showProductVideoCV = product.hasVideoBanner
            productVideoCardView.isVisible = showProductVideoCV
            // The Bundle captures the video URL when this runs, so a later change to
            // product.videoBannerUrl does not reach the click.
            val bundle = Bundle()
            val productVideoUrl = product.videoBannerUrl
            bundle.putSerializable("productVideoUrl", productVideoUrl)
            // The click listener is set even when the card is hidden by hasVideoBanner.
            productVideoCardView.setOnClickListener {
                baseActivity.openFragmentForResult(
                    PageManagerFragment.REELS_DETAIL,
                    Animation.UNDEFINED,
                    bundle,
                    this@ProductDetailsFragment,
                )
            }
        }
    }

    private fun initRating() {
        product.product?.let {
            // A null, blank or "0" score hides both rating views. INVISIBLE is used instead of
            // GONE, so the views still take up their space and the layout does not shift.
            if (!it.score.isNullOrBlank() && it.score != "0") {
                binding.productDetailsRatingTV.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.N80,
                    ),
                )
                binding.productDetailsRatingTV.text = getReviewsScoreOutOf5(it.score)
                // score is divided by 20 to fit the rating bar, so a score of "80" shows as 4.0
                // stars and "100" as 5.0.
                it.score?.let { score -> binding.productDetailsRB.rating = score.toFloat() / 20 }
            } else {
                binding.productDetailsRatingTV.visibility = View.INVISIBLE
                binding.productDetailsRB.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Binds one recommendation area to the result whose template scenario name matches the given
     * type. Only the first matching result is used.
     */
    private fun PdpRecommendationViewBinding.initRecoProductArea(
        recommendationWidgetResponse: RecommendationWidgetResponse,
        productDetailRecoType: ProductDetailRecoType,
    ) {
        val recommendationResultList =
            recommendationWidgetResponse.recommendationResult
                ?.firstOrNull {
                    it.recommendationTemplateDTO?.scenarioName == productDetailRecoType.typeName
                }
        // This runs before the null and size checks, so it is called for every scenario, including
        // ones missing from the response or hidden for having too few cards.
        onScrollToRecoProductArea(this, recommendationWidgetResponse, productDetailRecoType)

        // No result for this scenario name means the area is hidden entirely.
        if (recommendationResultList == null) {
            root.visibility = View.GONE
        } else {
            // The area is shown only when the scenario has at least 3 product cards. A null list
            // or a list of 1 or 2 cards hides the whole area, and no title, click handler, adapter
            // or tracker is set up.
            val showRecoArea =
                !recommendationResultList.productCardDTOs.isNullOrEmpty() &&
                    (
                        (
                            recommendationResultList.productCardDTOs?.size
                                ?: 0
                        ) >= 3
                    )
            root.isVisible = showRecoArea
            if (!showRecoArea) return

            recommendationProductTitleTV.text =
                recommendationResultList.recommendationTemplateDTO
                    ?.recommendationTitle

            browseAllRecommendationProductsTV.setOnClickListener {
                // Both tracking events need a template and a loaded product. When either is
                // missing, the navigation below still happens without them.
                recommendationResultList.recommendationTemplateDTO?.let { template ->
                    product.product?.let { prod: ProductDTO ->
                        Utils.sendHarvesterRecoEvent(
                            prod.id,
                            prod.seller?.id,
                            prod.groupId,
                            template,
                            RecommendationHelper.EventName.SEE_MORE_RECO_CLICK,
                        )
                        baseActivity.n11Application.athena.sendEvent(
                            AthenaEventFactory.generateEvent(
                                SeeMoreRecommendationNew(prod, template),
                            ),
                        )
                    }
                }

                // The other-store scenario opens the seller's listing instead of the
                // recommendation list screen. Both routes tag the item list name with the shown
                // title.
                if (productDetailRecoType == ProductDetailRecoType.A_DET_OTHER_STORE) {
                    ListingHelper.openListingCommon(
                        baseActivity,
                        sellerId = product.product?.seller?.id,
                        searchTermStatus = "widget-${recommendationProductTitleTV.text}",
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putString("recoScenarioName", recommendationResultList.recommendationTemplateDTO?.scenarioName)
                    // The recommendation params go through Gson as a JSON string so they can be
                    // put in the Bundle.
                    bundle.putString("recoParams", GsonBuilder.getGsonInstance().toJson(recommendationResultList.params))
                    bundle.putString("ITEM_LIST_NAME", "widget-${recommendationProductTitleTV.text}")

                    // productId is put in the Bundle only when it is set.
                    productId?.let {
                        bundle.putLong("productId", it)
                    }

                    // The category comes from the loaded product first, then from this fragment's
                    // categoryId, and falls back to 1 when both are null.
                    val categoryId = product.product?.category?.id ?: this@ProductDetailsFragment.categoryId

                    bundle.putLong(
                        "categoryId",
                        categoryId ?: 1, // 1 is default category id
                    )
                    baseActivity.openFragment(
                        PageManagerFragment.RECO_LIST,
                        Animation.UNDEFINED,
                        false,
                        bundle,
                    )
                }
            }
            recommendationProductsRV.run {
                // Old decorations are removed first so that binding the same RecyclerView again
                // does not stack the spacing.
                removeItemDecorations()
                addItemDecoration(
                    HorizontalSpacingDecoration(
                        requireContext().dimensInPx(R.dimen.unit16),
                        requireContext().dimensInPx(R.dimen.unit8),
                    ),
                )
                layoutManager =
                    LinearLayoutManager(
                        baseActivity,
                        LinearLayoutManager.HORIZONTAL,
                        false,
                    )

                // This runs each time any area is bound, so rebinding resets the ids already
                // recorded as sent before new visibility events are counted.
                clearSentRecommendationCardViewItemIdLists()

                val isPartnerProductRecommendationEnable =
                    partnerConfig.isPartnerProductRecommendationsEnabled

                adapter =
                    ProductRecommendationListAdapter(
                        recommendationResultList.productCardDTOs ?: emptyList(),
                        { index: Int ->
                            val productCardDTO = recommendationResultList.productCardDTOs?.get(index)
                            productCardDTO?.let { clickedRecoProduct ->
                                openProductDetailFragment(
                                    clickedRecoProduct,
                                    itemListName = "widget-${recommendationProductTitleTV.text}",
                                )
                                sendRecoClickEvent(
                                    clickedRecoProduct,
                                    recommendationResultList.recommendationTemplateDTO,
                                )
                            }
                        },
                        { product: ProductCardDTO, param: (ProductCardDTO) -> Unit ->
                            onRemoveProductFromWatchList(product, param)
                        },
                        onAddProductToWatchList = { product: ProductCardDTO, param: (ProductCardDTO) -> Unit ->
                            onAddProductToWatchList(
                                product,
                                recommendationResultList.recommendationTemplateDTO?.recommendationTitle,
                                param,
                                adapter = recommendationProductsRV.adapter as ProductRecommendationListAdapter,
                            )
                        },
                        isPartnerProductRecommendationEnabled =
                            isPartnerProductRecommendationEnable,
                    )

                when (productDetailRecoType) {
                    ProductDetailRecoType.A_DET_ALSO_LOOKED -> {
                        // Each area keeps its own tracker with a 0.5f visibility threshold. The
                        // callback returns true when a card exists at the index and has been
                        // reported, and false when the index is outside the card list.
                        aDetAlsoLookedItemVisibilityTracker =
                            recommendationProductsRV.observeFirstVisibility(0.5f) { index ->
                                recommendationResultList.productCardDTOs
                                    ?.getOrNull(index)
                                    ?.let { productCard ->
                                        onRecommendationListItemIsVisible(
                                            productCardDTO = productCard,
                                            recommendationTitle = recommendationResultList.recommendationTemplateDTO?.recommendationTitle,
                                        )
                                        true
                                    } ?: false
                            }
                    }

                    ProductDetailRecoType.A_DET_INT -> {
                        aDetIntItemVisibilityTracker =
                            recommendationProductsRV.observeFirstVisibility(0.5f) { index ->
                                recommendationResultList.productCardDTOs
                                    ?.getOrNull(index)
                                    ?.let { productCard ->
                                        onRecommendationListItemIsVisible(
                                            productCardDTO = productCard,
                                            recommendationTitle = recommendationResultList.recommendationTemplateDTO?.recommendationTitle,
                                        )
                                        true
                                    } ?: false
                            }
                    }

                    ProductDetailRecoType.A_DET_LASTV -> {
                        aDetLastvItemVisibilityTracker =
                            recommendationProductsRV.observeFirstVisibility(0.5f) { index ->
                                recommendationResultList.productCardDTOs
                                    ?.getOrNull(index)
                                    ?.let { productCard ->
                                        onRecommendationListItemIsVisible(
                                            productCardDTO = productCard,
                                            sentRecommendationCardViewItemIdList = sentADetLastvRecommendationCardViewItemIdList,
                                            recommendationTitle = recommendationResultList.recommendationTemplateDTO?.recommendationTitle,
                                        )
                                        true
                                    } ?: false
                            }
                    }

                    ProductDetailRecoType.A_DET_OTHER_STORE -> {
                        aDetOtherStoreItemVisibilityTracker =
                            recommendationProductsRV.observeFirstVisibility(0.5f) { index ->
                                recommendationResultList.productCardDTOs
                                    ?.getOrNull(index)
                                    ?.let { productCard ->
                                        onRecommendationListItemIsVisible(
                                            productCardDTO = productCard,
                                            recommendationTitle = recommendationResultList.recommendationTemplateDTO?.recommendationTitle,
                                        )
                                        true
                                    } ?: false
                            }
                    }
                }
            }
        }
    }
}
