package com.priberix.mfandroid.util.athena.event

import com.priberix.mdomains.dto.product.ProductDTO
import com.priberix.mdomains.dto.product.ProductListingItemDTO
import java.math.BigDecimal

/**
 * Basket event for a market product; product, productListingItemDTO or the basket's cartProduct may
 * be supplied, and all default to null.
 */
data class RemoveFromCartMarket(
    override val product: ProductDTO? = null,
    override val productListingItemDTO: ProductListingItemDTO? = null,
    override val unitType: String?,
    override val quantity: BigDecimal,
    override val cartProduct: com.priberix.mfandroid.mdomains.dto.product.ProductDTO? = null
) : BaseMarketBasketEvent(product, productListingItemDTO, unitType, quantity, cartProduct) {

    /**
     * Overrides the event name inherited from BaseMarketBasketEvent, so this basket change is
     * reported as "removeFromCart".
     */
    override var eventName: String = "removeFromCart"
}
