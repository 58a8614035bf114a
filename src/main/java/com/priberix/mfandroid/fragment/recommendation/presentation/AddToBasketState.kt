/*
 * Closed set of states for an add-to-basket action: idle, loading, success, error, or a request to
 * open the product page or SKU selection instead.
 */
package com.priberix.mfandroid.fragment.recommendation.presentation

import com.priberix.mfandroid.enums.ProductDetailType
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.product.SkuDTO
import com.priberix.mfandroid.mdomains.dto.result.product.ProductModel

sealed interface AddToBasketState {

    data object Init : AddToBasketState

    data object Loading : AddToBasketState

    /**
     * skuId is nullable, so success can be reported without a chosen SKU.
     */
    data class Success(val productListingItem: ProductListingItemDTO, val cartSize: Int, val skuId: Long?) : AddToBasketState

    data class Error(val message: String? = null) : AddToBasketState

    data class OpenPdp(val productListingItem: ProductListingItemDTO, val isAddToBasket: Boolean) :
        AddToBasketState

    /**
     * finalSku defaults to null, so callers may open selection without passing one.
     */
    data class OpenSkuSelection(
        val product: ProductModel,
        val productListingItem: ProductListingItemDTO,
        val isAddToBasket: Boolean,
        val detailType: ProductDetailType,
        val finalSku: SkuDTO? = null
    ) : AddToBasketState
}
