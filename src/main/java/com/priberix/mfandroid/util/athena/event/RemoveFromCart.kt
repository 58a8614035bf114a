/*
 * Describes a cart-removal event whose nullable product, SKU id and quantity are passed to
 * BaseBasketEvent under the name removeFromCart.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO

data class RemoveFromCart(override val product: ProductDTO?, override val skuId: Long?, override val quantity: Int?) : BaseBasketEvent(product, skuId, quantity) {
    override var eventName: String = "removeFromCart"
}
