/*
 * Turns a shocking-deal product view into an AthenaEvent named mobileShockingDealView, with the
 * same params in the same order as the click event, and userId only when getMemberID returns one.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class MobileShockingDealViewEvent(
    val productName: String,
    val productId: String,
    val price: String,
    val discountedPrice: String?,
    val skuId: Long?,
    val sellerId: Long?
) : BaseEvent {
    override fun generate(): AthenaEvent {
        val event = AthenaEvent("mobileShockingDealView")
        with(event) {
            addParam("productName", productName)
            addParam("productId", productId)
            addParam("price", price)
            addParam("discountedPrice", discountedPrice)
            // A null skuId adds no param at all, whereas a null sellerId is still passed to
            // addParam.
            skuId?.let {
                addParam("skuId", it.toString())
            }
            addParam("sellerId", sellerId?.toString())
            getMemberID()?.let { addParam("userId", it) }
        }
        return event
    }
}
