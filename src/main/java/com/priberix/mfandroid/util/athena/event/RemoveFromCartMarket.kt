package com.priberix.mfandroid.util.athena.event

import com.priberix.mdomains.dto.product.ProductDTO
import com.priberix.mdomains.dto.product.ProductListingItemDTO
import java.math.BigDecimal

/**
 * Basket event for a market product; either product or productListingItemDTO may be supplied, and
 * both default to null.
 */
data class RemoveFromCartMarket(
    override val product: ProductDTO? = null,
    override val productListingItemDTO: ProductListingItemDTO? = null,
    override val unitType: String?,
    override val quantity: BigDecimal
) : BaseMarketBasketEvent(product, productListingItemDTO, unitType, quantity) {

    /**
     * Overrides the event name inherited from BaseMarketBasketEvent, so this basket change is
     * reported as "removeFromCart".
     */
    override var eventName: String = "removeFromCart"
}
