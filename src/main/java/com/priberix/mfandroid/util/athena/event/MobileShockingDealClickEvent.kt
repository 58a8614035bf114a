/*
 * Turns a shocking-deal product click into an AthenaEvent named mobileShockingDealClick, copying
 * the product fields as string params and adding the current member id as userId when getMemberID
 * returns one.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class MobileShockingDealClickEvent(
    val productName: String,
    val productId: String,
    val price: String,
    val discountedPrice: String?,
    val skuId: Long?,
    val sellerId: Long?
) : BaseEvent {
    override fun generate(): AthenaEvent
    {
        val event = AthenaEvent("mobileShockingDealClick")
        with(event) {
            addParam("productName", productName)
            addParam("productId", productId)
            addParam("price", price)
            addParam("discountedPrice", discountedPrice)
            // Only skuId is skipped when null; discountedPrice and sellerId are handed to addParam
            // even when null.
            skuId?.let {
                addParam("skuId", it.toString())
            }
            addParam("sellerId", sellerId?.toString())
            getMemberID()?.let { addParam("userId", it) }
        }
        return event
    }
}
