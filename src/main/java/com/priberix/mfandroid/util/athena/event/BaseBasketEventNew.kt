/*
 * Builds a basket analytics event named by the subclass's eventName from a required product,
 * quantity and page detail, also recording where it was triggered and whether a member is logged
 * in.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

abstract class BaseBasketEventNew(
    open val product: ProductDTO,
    open val skuId: Long?,
    open val quantity: Int,
    open val pageDetail: String,
) : BaseEvent {

    abstract var eventName: String

    override fun generate(): AthenaEvent {
        val event = AthenaEvent(
            eventName
        )

        event.addParam("productId", product.id.toString())
        event.addParam("quantity", quantity.toString())
        event.addParam("price", product.price)
        event.addParam("discountedPrice", product.displayPrice)
        // A null seller or category still gives the text "null" for sellerId and categoryId, while
        // groupId and skuId use ?. and pass a real null.
        event.addParam("sellerId", product.seller?.id.toString())
        event.addParam("skuId", skuId?.toString())
        event.addParam("categoryUrl", product.category?.seoUrl)
        event.addParam("categoryName", product.category?.name)
        event.addParam("categoryId", product.category?.id.toString())
        event.addParam("pageDetail", pageDetail)
        event.addParam("groupId", product.groupId?.toString())

        // loginFlag is "T" alongside userId when a member ID exists, otherwise "F" with no userId.
        getMemberID()?.let {
            event.addParam("userId", it)
            event.addParam("loginFlag", "T")
        } ?: kotlin.run {
            event.addParam("loginFlag", "F")
        }

        return event
    }
}
