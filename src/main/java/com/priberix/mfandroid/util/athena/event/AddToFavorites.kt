/*
 * Names an "addToFavorites" event on BaseBasketEvent, where product and quantity may be null and
 * no page detail is taken.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO

data class AddToFavorites(
    override val product: ProductDTO?,
    override val skuId: Long?,
    override val quantity: Int?
) : BaseBasketEvent(product, skuId, quantity) {
    override var eventName: String = "addToFavorites"
}
