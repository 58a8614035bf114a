/*
 * Marks a successful add-to-cart: product, SKU and quantity pass to BaseBasketEvent, and only the
 * event name is set here.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO

data class AddToCart(
    override val product: ProductDTO,
    override val skuId: Long?,
    override val quantity: Int,
) : BaseBasketEvent(
    product = product,
    skuId = skuId,
    quantity = quantity
) {
    override var eventName = "addToCart"
}
