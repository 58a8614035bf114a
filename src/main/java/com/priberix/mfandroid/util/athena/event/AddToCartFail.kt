/*
 * Records a failed add-to-cart, carrying the same product, SKU and quantity as AddToCart under
 * another event name.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO

data class AddToCartFail(
    override val product: ProductDTO,
    override val skuId: Long?,
    override val quantity: Int
) : BaseBasketEvent(
    product = product,
    skuId = skuId,
    quantity = quantity
) {
    override var eventName = "addToCartFail"
}
