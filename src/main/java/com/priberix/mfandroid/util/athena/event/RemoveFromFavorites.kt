/*
 * Describes a favorites-removal event; unlike the cart event, product and quantity are non-null
 * here, while skuId may still be null.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO

data class RemoveFromFavorites(override val product: ProductDTO, override val skuId: Long?, override val quantity: Int) : BaseBasketEvent(product, skuId, quantity) {
    override var eventName: String = "removeFromFavorites"
}
