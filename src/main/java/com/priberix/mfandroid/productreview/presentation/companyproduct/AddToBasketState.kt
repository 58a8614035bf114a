package com.priberix.mfandroid.productreview.presentation.companyproduct

import com.priberix.mfandroid.enums.ProductDetailType
import com.priberix.mfandroid.exception.ErrorMessage
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.mdomains.dto.result.product.ProductModel

/**
 * Sealed interface representing the UI states for the Add to Basket flow.
 *
 * Sub-States:
 * - [Init] - Initial/idle state, no operation in progress
 * - [Loading] - Operation in progress
 * - [OpenSkuSelection] - Show SKU selection for the product
 * - [OpenPdp] - Navigate user to product detail page
 * - [Success] - Product added to basket
 * - [Error] - Error occurred during operation
 */
sealed interface AddToBasketState {

    /**
     * Initial/idle state, no operation in progress.
     */
    data object Init : AddToBasketState

    /**
     * Operation in progress.
     * No additional data - just indicates loading
     */
    data object Loading : AddToBasketState

    /**
     * Show SKU selection for the product
     *
     * @param product - Full product model
     * @param detailType - Product detail type
     * @param finalSku - Initially selected SKU
     */
    data class OpenSkuSelection(
        val product: ProductModel,
        val productListingItem: ProductListingItemDTO,
        val isAddToBasket: Boolean,
        val detailType: ProductDetailType,
        val finalSku: SkuDTO? = null
    ) : AddToBasketState

    /**
     * Navigate user to product detail page
     */
    data class OpenPdp(
        val productListingItem: ProductListingItemDTO,
        val isAddToBasket: Boolean
    ) : AddToBasketState

    /**
     * Product added to basket
     *
     * @param cartSize - Size of the cart
     * @param skuId - Id of the added SKU, if any
     */
    data class Success(
        val productListingItem: ProductListingItemDTO,
        val cartSize: Int,
        val skuId: Long?
    ) : AddToBasketState

    /**
     * Error occurred during operation
     *
     * @param errorMessage - Error message, or null
     */
    data class Error(
        val errorMessage: ErrorMessage? = null
    ) : AddToBasketState
}
