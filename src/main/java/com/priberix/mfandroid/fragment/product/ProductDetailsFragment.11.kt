package com.priberix.mfandroid.fragment.product

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.product.TopCatalogAttributesAdapter
import com.priberix.mfandroid.commons.model.recommendations.RecommendationWidgetResultDto
import com.priberix.mfandroid.enums.ProductStatus
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.getProductStatus
import com.priberix.mfandroid.extension.hasProductSku
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.setMargins
import com.priberix.mfandroid.fragment.base.BaseFragment
import com.priberix.mfandroid.interfaces.LoginRequiredFragment
import com.priberix.mfandroid.listener.OnFragmentResultListener
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.mdomains.dto.sku.NewSkuSelectionModel
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.util.helper.DeepLinkHelper
import com.priberix.mfandroid.util.helper.setEnabledAddToCartActions
import com.priberix.mfandroid.widget.PlusEighteenDialog

class ProductDetailsFragment : BaseFragment(), SkuSelectionDialog.Listener,
    OnFragmentResultListener<Any>, LoginRequiredFragment, PlusEighteenDialog.PlusEighteenCallback {

    private var openSkuSelectionForAddToCart = false
    /*-------------------------[Event Logging]-------------------------*/
    private val sentADetAlsoLookedRecommendationCardViewItemIdList: MutableSet<Long> = HashSet()
    /**
     * Each set keeps the item ids already logged for its widget, so a card scrolled into view
     * again is not reported twice.
     */
    private val sentADetIntRecommendationCardViewItemIdList: MutableSet<Long> = HashSet()
    private val sentADetOtherStoreRecommendationCardViewItemIdList: MutableSet<Long> = HashSet()
    /*-------------------------(Event Logging)-------------------------*/
    /*-------------------------[Data (marketing)]-------------------------*/
    private var finalSku: SkuDTO? = null
    private var newSkuSelectionHistory: NewSkuSelectionModel? = null
    /*-------------------------(Data (marketing))-------------------------*/
    private var countOfFavorites = 0L


    private fun initSkus() {
        // Nothing happens, including prepareSkus, when the catalog product is null.
        product.product?.let { catalog ->
            when (catalog.getProductStatus()) {
                ProductStatus.CLOSED -> {
                    binding.apply {
                        skuMainContainer.visibility = View.GONE

                        llAddToCartAndBuyNowLayout.setEnabledAddToCartActions(enabled = false)
                        llAddToCartAndBuyNowLayout.productClosedForSaleTV.text = resources.getText(R.string.pdp_closed_for_sale)
                        llAddToCartAndBuyNowLayout.productClosedForSaleTV.visibility = View.VISIBLE
                    }.also { refreshFavoriteButtonState() }
                }
                ProductStatus.SOLD_OUT -> {
                    binding.apply {
                        skuMainContainer.visibility = View.GONE

                        llAddToCartAndBuyNowLayout.setEnabledAddToCartActions(enabled = false)
                        // A sold-out product with replacement products in its attribute group
                        // hides the out-of-stock label entirely, so no sold-out text is shown in
                        // that case.
                        val hasReplacements = product.productAttributeGroup?.products?.isNotEmpty() == true
                        if (hasReplacements) {
                            llAddToCartAndBuyNowLayout.productClosedForSaleTV.visibility = View.GONE
                        } else {
                            llAddToCartAndBuyNowLayout.productClosedForSaleTV.text = resources.getText(R.string.pdp_out_of_stock)
                            llAddToCartAndBuyNowLayout.productClosedForSaleTV.visibility = View.VISIBLE
                            // The error color is set only here, so a later change to another state
                            // keeps this color on the label unless it is reset.
                            llAddToCartAndBuyNowLayout.productClosedForSaleTV.setTextColor(ContextCompat.getColor(requireContext(), R.color.Error50))
                        }
                    }.also { refreshFavoriteButtonState() }
                }
                ProductStatus.AVAILABLE -> {
                    binding.apply {
                        llAddToCartAndBuyNowLayout.setEnabledAddToCartActions(enabled = true)
                        llAddToCartAndBuyNowLayout.productClosedForSaleTV.visibility = View.GONE
                        val stock = catalog.stock ?: 0
                        // Stock of 1 to 5 shows the low-stock warning; a missing stock is treated
                        // as 0 and shows nothing.
                        val isLastStockAlert = stock in 1..5
                        llAddToCartAndBuyNowLayout.lastStockTV.isVisible = isLastStockAlert
                        if (isLastStockAlert) {
                            llAddToCartAndBuyNowLayout.lastStockTV.text = resources.getString(R.string.pdp_stock_warning_text, stock)
                        }
                    }
                    // The flag is cleared before the add-to-cart call so re-entering initSkus from
                    // that flow does not reopen the selection again; it only fires once the
                    // product is AVAILABLE.
                    if (openSkuSelectionForAddToCart) {
                        openSkuSelectionForAddToCart = false
                        onAddToCartButtonClick()
                    }
                }
            }
            // Runs for every status, including CLOSED and SOLD_OUT, after the buttons are
            // configured.
            prepareSkus()
        }
    }

    private fun initTitle() {
        product.product?.let {
            binding.productDetailsTitleTV.text = it.title ?: ""
        }
    }


    /*-------------------------[Initializers]-------------------------*/

    private fun initToolbar() {
        // Stored separately so favorite toggling can adjust the count locally; a missing count
        // starts at 0.
        countOfFavorites = product.countOfFavorites ?: 0L
        binding.appbar.isVisible = false

        // The real toolbar replaces the fake one once the content is scrolled past 100px
        binding.productDetailsNSV.setOnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            (binding.productDetailsNSV.scrollY > 100).let { isTopHeaderVisible ->
                binding.appbar.isVisible = isTopHeaderVisible
                // Uses the same 100px threshold as the appbar check so exactly one of the two
                // toolbars is visible at any scroll position.
                binding.fakeToolbarCL.isVisible = binding.productDetailsNSV.scrollY <= 100
                // The capture layout is pushed down by the appbar height only while the real
                // toolbar shows, so content is not hidden under it.
                binding.screenCaptureLayout.setMargins(
                    top = if (isTopHeaderVisible) binding.appbar.height
                    else 0
                )
            }
        }

        binding.backButtonCV.setOnClickListener {
            baseActivity.finishCurrentFragment()
        }
        binding.favoriteButtonCV.setOnClickListener {
            onFavoriteButtonClick()
        }
        binding.shareButtonCV.setOnClickListener {
            share()
        }
        binding.basketButtonCV.setOnClickListener {
            gotoBasket(null)
        }
        binding.addToListButtonCV.setOnClickListener {
            onAddToListButtonClick()
        }

        updateBasketBadgeCount()
        setAddToListButtonState(product.inWishList)
    }

    /**
     * Initializes the "details" part in the top of details screen.
     */
    private fun initTopCatalogAttributes() {
        // A null attribute list hides the area the same way an empty one does.
        val isTopCatalogAttributesAreaVisible =
            product.topAttributeValues?.isEmpty() == false
        binding.productDetailsTopAttributesArea.root.isVisible =
            isTopCatalogAttributesAreaVisible

        binding.productDetailsTopAttributesArea.topAttributesRV.apply {
            // Clears earlier decorations first, because this runs again on re-initialization and
            // each call would otherwise stack another spacing.
            removeItemDecorations()
            addItemDecoration(
                HorizontalSpacingDecoration(
                    largeSpacing = context.dimensInPx(com.priberix.mfandroid.R.dimen.unit16),
                    smallSpacing = context.dimensInPx(com.priberix.mfandroid.R.dimen.unit8)
                )
            )
            layoutManager =
                LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = TopCatalogAttributesAdapter(
                data = product.topAttributeValues ?: emptyList(),
                onClickFeatures = { scrollToAllFeature() },
                onItemClick =  { catalogAttributeModel ->
                    val isBrand = catalogAttributeModel.attribute.equals(TopCatalogAttributesAdapter.BRAND, false) &&
                            catalogAttributeModel.deeplink.isNullOrEmpty().not()
                    when {
                        isBrand -> {
                            DeepLinkHelper.openPageFromSchemaUrl(
                                baseActivity,
                                catalogAttributeModel.deeplink
                            )
                        }

                        catalogAttributeModel.guaranteeTypeAttribute == true -> {
                            openGuaranteeAttributeBottomSheet(catalogAttributeModel)
                        }

                        else -> {
                            // Items with no detail text do nothing on click.
                            catalogAttributeModel.attributeDetail?.let { desc ->
                                openAttributeDetail(desc)
                            }
                        }
                    }
                }
            )
        }
    }
    /*-------------------------(Initializers)-------------------------*/

    private fun isCustomTextSelectionRequired(): Boolean {
        // Only an empty, non-null option list skips the check; a null list falls through to the
        // count comparison.
        return if (product.product?.customTextOptions?.isEmpty() == true) {
            false
        } else {
            val selectedCustomTextOptionCount: Int? =
                newSkuSelectionHistory?.customTextOptionValueMap?.size
            val totalCustomTextOptionCount: Int? =
                product.product?.customTextOptions?.size

            // A null count on either side (no selection history, or no option list) counts as a
            // mismatch unless both are null, so a product whose customTextOptions is null and that
            // has no selection history needs no selection.
            selectedCustomTextOptionCount != totalCustomTextOptionCount
        }
    }

    private fun isSkuSelectionRequired(): Boolean {
        // Selection is required when a SKU must be picked and none is chosen yet, or when custom
        // text options are incomplete.
        return (hasProductSku(product) && finalSku == null)
                || isCustomTextSelectionRequired()
    }
    /*-------------------------[COMPANION OBJECT]-------------------------*/
    companion object {
        /**
         * Returns true whenever a card exists at the position, after passing it to the visibility
         * logger with the also-looked id set; an out-of-range position or null list returns false
         * without logging.
         */
        private fun RecommendationWidgetResultDto.isAlsoLookedRecoItemVisible(
            productDetailsFragment: ProductDetailsFragment,
            position: Int,
        ): Boolean = this
            .productCardDTOs
            ?.getOrNull(position)
            ?.let { productCardDTO ->
                productDetailsFragment.onRecommendationListItemIsVisible(
                    productCardDTO = productCardDTO,
                    sentRecommendationCardViewItemIdList =
                        productDetailsFragment.sentADetAlsoLookedRecommendationCardViewItemIdList,
                    recommendationTitle = recommendationTemplateDTO?.recommendationTitle
                )
                true
            }
            ?: false

        /**
         * Same as the also-looked check, but records into the int recommendation id set so each
         * widget tracks sent items separately.
         */
        private fun RecommendationWidgetResultDto.isIntRecoItemVisible(
            productDetailsFragment: ProductDetailsFragment,
            position: Int,
        ): Boolean = this
            .productCardDTOs
            ?.getOrNull(position)
            ?.let { productCardDTO ->
                productDetailsFragment.onRecommendationListItemIsVisible(
                    productCardDTO = productCardDTO,
                    sentRecommendationCardViewItemIdList =
                        productDetailsFragment.sentADetIntRecommendationCardViewItemIdList,
                    recommendationTitle = recommendationTemplateDTO?.recommendationTitle
                )
                true
            }
            ?: false

        /**
         * Same pattern, using the other-store id set.
         */
        private fun RecommendationWidgetResultDto.isOtherStoreRecoItemVisible(
            productDetailsFragment: ProductDetailsFragment,
            position: Int,
        ): Boolean = this
            .productCardDTOs
            ?.getOrNull(position)
            ?.let { productCardDTO ->
                productDetailsFragment.onRecommendationListItemIsVisible(
                    productCardDTO = productCardDTO,
                    sentRecommendationCardViewItemIdList =
                        productDetailsFragment.sentADetOtherStoreRecommendationCardViewItemIdList,
                    recommendationTitle = recommendationTemplateDTO?.recommendationTitle
                )
                true
            }
            ?: false
    }
    /*-------------------------(COMPANION OBJECT)-------------------------*/
}
