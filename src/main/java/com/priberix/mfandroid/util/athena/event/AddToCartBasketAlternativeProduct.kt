/*
 * Builds an addToCart event for another seller's product added from the basket, so quantity is
 * fixed at one and pageDetail at basket.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.OtherSellersProductModel
import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class AddToCartBasketAlternativeProduct(
    val product: OtherSellersProductModel

) : BaseEvent {
    override fun generate(): AthenaEvent {
        return AthenaEvent("addToCart").apply {
            this.addParam("quantity", 1.toString())
            this.addParam("pageDetail", "basket")
            this.addParam("price", product.price)
            this.addParam("productId", product.productId?.toString())
            this.addParam("discountedPrice", product.displayPrice)
            // skuId is sent only when present.
            product.skuId?.toLong()?.let {
                this.addParam("skuId", it.toString())
            }
            // A logged-in member adds userId with loginFlag T; otherwise only loginFlag F is sent.
            getMemberID()?.let {
                this.addParam("userId", it)
                this.addParam("loginFlag", "T")
            } ?: this.addParam("loginFlag", "F")
        }
    }
}
