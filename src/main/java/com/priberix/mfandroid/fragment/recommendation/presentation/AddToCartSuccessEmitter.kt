package com.priberix.mfandroid.fragment.recommendation.presentation

import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse

/**
 * Emits the add-to-cart success with the SKU that was sent and the basket size from the response.
 */
class AddToCartSuccessEmitter(
    private val viewModel: RecommendationListViewModel,
    private val product: ProductListingItemDTO,
    private val skuId: Long?,
) : suspend (CardResponse) -> Unit {
    override suspend fun invoke(response: CardResponse) {
        viewModel._addToBasketState.emit(
            AddToBasketState.Success(
                productListingItem = product,
                skuId = skuId,
                cartSize = response.cartSize,
            ),
        )
    }
}
