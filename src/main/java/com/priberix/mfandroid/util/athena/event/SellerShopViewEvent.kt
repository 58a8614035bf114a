/*
 * Builds a sellerShopView analytics event from the shop, product and group ids. The member id is
 * added as userId only when getMemberID returns one.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

/** Sent when the seller shop is opened from a product page. */
data class SellerShopViewEvent(
    val sellerShopId: String,
    val productId: Long?,
    val groupIdString: String
) : BaseEvent {
    override fun generate(): AthenaEvent =
        AthenaEvent("sellerShopView").apply {
            addParam("sellerShopId", sellerShopId)
            // A null product id reaches addParam as null.
            addParam("productId", productId?.toString())
            addParam("groupId", groupIdString)
            getMemberID()?.let {
                addParam("userId", it)
            }
        }
}
