/*
 * Sets the event name "addToCart" and hands a non-null product, quantity and page detail to
 * BaseBasketEventNew.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO

data class AddToCartNew(
    override val product: ProductDTO,
    override val skuId: Long?,
    override val quantity: Int,
    override val pageDetail: String
) : BaseBasketEventNew(product, skuId, quantity, pageDetail) {
    override var eventName: String = "addToCart"
}
