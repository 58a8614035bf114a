/*
 * Add-to-cart basket event. It fixes the event name and passes product, listing item, unit type
 * and quantity to BaseMarketBasketEvent. It passes no cartProduct, which therefore stays null, so
 * that block is skipped.
 */
package com.priberix.mfandroid.util.athena.event

import androidx.annotation.Keep
import com.priberix.mdomains.dto.product.ProductDTO
import com.priberix.mdomains.dto.product.ProductListingItemDTO
import java.math.BigDecimal

@Keep
data class AddToCartMarket(
    override val product: ProductDTO? = null,
    override val productListingItemDTO: ProductListingItemDTO? = null,
    override val unitType: String?,
    override val quantity: BigDecimal,
) : BaseMarketBasketEvent(
    product = product,
    productListingItemDTO = productListingItemDTO,
    unitType = unitType,
    quantity = quantity,
) {
    /**
     * generate() reads this name when it creates the event.
     */
    override var eventName: String = "addToCart"
}
