/*
 * Builds a basket analytics event named by the subclass's eventName from a product and quantity
 * that may be null, reading each property null-safely.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

abstract class BaseBasketEvent(
    open val product: ProductDTO?,
    open val skuId: Long?,
    open val quantity: Int?,
) : BaseEvent {

    abstract var eventName: String

    override fun generate(): AthenaEvent {
        val event = AthenaEvent(
            eventName
        )

        // toString on a null chain yields the text "null", so a missing product still sends "null"
        // for productId, quantity, sellerId, categoryId and groupId, while skuId passes an actual
        // null.
        event.addParam("productId", product?.id.toString())
        event.addParam("quantity", quantity.toString())
        event.addParam("price", product?.price)
        event.addParam("discountedPrice", product?.displayPrice)
        event.addParam("sellerId", product?.seller?.id.toString())
        event.addParam("skuId", skuId?.toString())
        event.addParam("categoryUrl", product?.category?.seoUrl)
        event.addParam("categoryName", product?.category?.name)
        event.addParam("categoryId", product?.category?.id.toString())
        event.addParam("groupId", product?.groupId.toString())

        // Guests get no userId param.
        getMemberID()?.let {
            event.addParam("userId", it)
        }

        return event
    }
}
