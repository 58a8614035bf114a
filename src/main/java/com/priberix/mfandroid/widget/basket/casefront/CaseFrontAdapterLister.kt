/*
 * Callbacks through which CaseFrontAdapter hands off navigation, basket actions and analytics
 * events; the implementer decides what each does.
 */
package com.priberix.mfandroid.widget.basket.casefront

import com.priberix.mfandroid.mdomains.dto.product.GiftProductDTO
import com.priberix.mfandroid.util.athena.event.BasketCashierFrontRecommendationClickEvent
import com.priberix.mfandroid.util.athena.event.BasketCashierFrontRecommendationViewEvent

interface CaseFrontAdapterLister {
    fun openProductDetail(
        product: GiftProductDTO,
        isGiybiModa: Boolean,
    )

    /**
     * CaseFrontAdapter calls this only when the product has no skuId, so skuId arrives null from
     * it.
     */
    fun openProductSkuOptions(
        productId: Long,
        skuId: Long?,
        giftProductDTO: GiftProductDTO?,
    )

    fun addToBasket(
        productId: Long,
        skuId: Long?,
        giftProductDTO: GiftProductDTO?,
    )

    fun sendBasketCashierFrontRecommendationClickEventToAthena(
        event: BasketCashierFrontRecommendationClickEvent,
    )

    fun sendBasketCashierFrontRecommendationViewEventToAthena(
        event: BasketCashierFrontRecommendationViewEvent,
    )
}
