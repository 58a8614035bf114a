/*
 * Bottom sheet for one product that shows its title and first detail image, buttons to continue
 * shopping or go to the basket, and a horizontal strip of recommended products. The caller builds
 * it with newInstance, registers callbacks through the four setters, and pushes recommendation
 * data through updateRecommendations, which can run before or after the view exists. Clicks are
 * only forwarded to the stored lambdas. After the caller handles an add, it reports back through
 * onProductAddedToBasket so the card can be marked. One mutable list, handed to the adapter, is
 * refilled in place.
 */
package com.priberix.mfandroid.fragment.product

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.priberix.mfandroid.R
import com.priberix.mfandroid.adapter.product.ProductRecommendationListAdapter
import com.priberix.mfandroid.commons.model.recommendations.RecommendationWidgetResultDto
import com.priberix.mfandroid.databinding.DialogProductBasketInfoBinding
import com.priberix.mfandroid.extension.dimensInPx
import com.priberix.mfandroid.extension.removeItemDecorations
import com.priberix.mfandroid.extension.setVisible
import com.priberix.mfandroid.fragment.base.BaseBottomSheetFragment
import com.priberix.mfandroid.manager.ClientManager
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.util.HorizontalSpacingDecoration
import com.priberix.mfandroid.util.helper.ViewHelper
import com.priberix.mfandroid.util.helper.getProductDetailImages

class ProductRecoDialog : BaseBottomSheetFragment<DialogProductBasketInfoBinding>(
    DialogProductBasketInfoBinding::inflate
) {
    /**
     * Caller-supplied callbacks: each stays null until its setter runs, and a click with no
     * callback set does nothing.
     */
    private var onContinueToShopping: (() -> Unit)? = null
    private var onGoToBasket: (() -> Unit)? = null
    private var onAddProductToBasket: ((Int, ProductCardDTO) -> Unit)? = null
    private var onProductClicked: ((Int) -> Unit)? = null

    /**
     * Starts true, but onCreate overwrites it with false whenever arguments exist without this
     * key.
     */
    private var isContinueToShoppingButtonVisible = true
    private var product: ProductDTO? = null
    private var productDetailRecommendationResult: RecommendationWidgetResultDto? = null
    /**
     * Never reassigned, so the adapter keeps pointing at the same list object while it is cleared
     * and refilled.
     */
    private val productRecommendationList = mutableListOf<ProductCardDTO>()
    private var productRecommendationListAdapter: ProductRecommendationListAdapter? = null

    companion object {
        private const val SHOPPING_BUTTON_VISIBILITY = "isContinueToShoppingButtonVisible"
        private const val PRODUCT = "product"

        fun newInstance(
            isContinueToShoppingButtonVisible: Boolean,
            product: ProductDTO
        ) = ProductRecoDialog().apply {
            // Values go into the arguments bundle rather than fields so they survive the fragment
            // being recreated, and onCreate reads them back.
            val args = Bundle()
            args.putBoolean(SHOPPING_BUTTON_VISIBILITY, isContinueToShoppingButtonVisible)
            args.putSerializable(PRODUCT, product)
            arguments = args
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            isContinueToShoppingButtonVisible = getBoolean(SHOPPING_BUTTON_VISIBILITY, false)
            // API 33 and later use the typed overload; older versions use a safe cast, which
            // yields null on a type mismatch.
            product = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                getSerializable(PRODUCT, ProductDTO::class.java)
            else
                getSerializable(PRODUCT) as? ProductDTO
        }
    }

    override fun bindScreen() {
        binding.apply {
            closeView.setOnClickListener { dismiss() }
            continueToShoppingButton.setOnClickListener { onContinueToShopping?.invoke() }
            continueToShoppingButton.setVisible(isContinueToShoppingButtonVisible)
            continueButton.setOnClickListener { onGoToBasket?.invoke() }
            productTitleTV.text = product?.title

            val densityDpi = ClientManager.clientData.metrics.densityDpi
            // Without a product, the image list is null, isAdult falls back to false, and no image
            // is requested.
            val productDetailImages = product?.let { getProductDetailImages(it, densityDpi) }
            val imageUrl = ViewHelper.getImageUrl(
                context,
                product?.isAdult ?: false,
                productDetailImages?.firstOrNull(),
            )
            // Leaves productIV untouched when no URL can be built.
            if (!imageUrl.isNullOrEmpty()) {
                ViewHelper.setProductImage(imageUrl, productIV, null)
            }
        }

        setRecommendationLayout()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onProductAddedToBasket(
        position: Int,
        productCardDTO: ProductCardDTO
    ) {
        // The flag is set on the passed object even if the position is out of range.
        productCardDTO.hasAddedToBasket = true
        // Replaces the entry only when the position exists, so a stale position cannot throw, but
        // the adapter is notified either way.
        productRecommendationList.getOrNull(position)?.let {
            productRecommendationList[position] = productCardDTO
        }
        productRecommendationListAdapter?.notifyItemChanged(position)
    }

    fun setOnAddProductToBasketListener(onAddProductToBasket: (Int, ProductCardDTO) -> Unit) {
        this.onAddProductToBasket = onAddProductToBasket
    }

    fun setOnContinueToShoppingListener(onContinueToShopping: () -> Unit) {
        this.onContinueToShopping = onContinueToShopping
    }

    fun setOnGoToBasketListener(onGoToBasket: () -> Unit) {
        this.onGoToBasket = onGoToBasket
    }

    fun setOnProductClickedListener(onProductClickedListener: (Int) -> Unit) {
        this.onProductClicked = onProductClickedListener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateRecommendations(updatedProductDetailRecommendationResult: RecommendationWidgetResultDto?) {
        productDetailRecommendationResult = updatedProductDetailRecommendationResult

        // Refills rather than replaces the list, keeping the instance the adapter holds.
        if (productRecommendationList.isNotEmpty()) {
            productRecommendationList.clear()
        }
        productDetailRecommendationResult?.productCardDTOs?.let {
            productRecommendationList.addAll(it)
        }

        // Before the fragment is attached, the data is only stored; bindScreen later applies it
        // through setRecommendationLayout.
        if (isAdded) {
            productRecommendationListAdapter?.notifyDataSetChanged()
            setRecommendations()
        }
    }

    private fun setRecommendationLayout() {
        setRecommendationRecyclerView()
        setRecommendations()
    }

    private fun setRecommendationRecyclerView() {
        binding.recommendationProductsRV.apply {
            // Clears decorations from an earlier bind so spacing is not added twice.
            removeItemDecorations()

            val verticalPadding = requireContext().dimensInPx(R.dimen.unit16)
            val horizontalPadding = requireContext().dimensInPx(R.dimen.unit8)
            addItemDecoration(HorizontalSpacingDecoration(verticalPadding, horizontalPadding))
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // These lambdas read the callback fields when a click happens, so listeners set after
            // this point still take effect.
            productRecommendationListAdapter = ProductRecommendationListAdapter(
                productRecommendations = productRecommendationList,
                onProductClicked = { position ->
                    onProductClicked?.invoke(position)
                },
                onAddProductToBasket = { position, productCardDTO ->
                    onAddProductToBasket?.invoke(position, productCardDTO)
                },
                isFromProductBasketSku = true,
            )
            adapter = productRecommendationListAdapter
        }
    }

    private fun setRecommendations() {
        productDetailRecommendationResult?.let {
            // The recommendation section is shown only with at least three products
            val isProductCardDTOsValid = !it.productCardDTOs.isNullOrEmpty() && (it.productCardDTOs?.size
                ?: 0) >= 3
            binding.recommendationLinearLayout.setVisible(isProductCardDTOsValid)

            if (isProductCardDTOsValid) {
                binding.recommendationProductTitleTV.text =
                    it.recommendationTemplateDTO?.recommendationTitle
            }
            return
        }

        // Reached only when no recommendation result has been set.
        binding.recommendationLinearLayout.setVisible(false)
    }
}
