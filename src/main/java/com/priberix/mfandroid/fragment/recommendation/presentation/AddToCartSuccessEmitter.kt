package com.priberix.mfandroid.fragment.recommendation.presentation

import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.result.card.CardResponse
import kotlin.jvm.internal.Ref

/**
 * Reads skuId.element only when a response arrives, so the value seen is whatever the shared
 * reference holds at that moment.
 */
class AddToCartSuccessEmitter(
    private val viewModel: RecommendationListViewModel,
    private val product: ProductListingItemDTO,
    private val skuId: Ref.ObjectRef<Long>,
) : suspend (CardResponse) -> Unit {
    override suspend fun invoke(response: CardResponse) {
        viewModel._addToBasketState.emit(
            AddToBasketState.Success(
                product = product,
                skuId = skuId.element,
                cartSize = response.cartSize,
            ),
        )
    }
}
