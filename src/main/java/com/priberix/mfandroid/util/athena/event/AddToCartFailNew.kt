/*
 * Records a failed add-to-cart through BaseBasketEventNew, which also takes the page detail; the
 * event name matches AddToCartFail's.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO

data class AddToCartFailNew(
    override val product: ProductDTO,
    override val skuId: Long?,
    override val quantity: Int,
    override val pageDetail: String,
) : BaseBasketEventNew(
    product = product,
    skuId = skuId,
    quantity = quantity,
    pageDetail = pageDetail,
) {
    override var eventName = "addToCartFail"
}
