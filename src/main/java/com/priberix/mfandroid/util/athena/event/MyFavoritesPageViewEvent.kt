/*
 * Builds a myFavoritesPageView AthenaEvent from four optional string fields, each passed to
 * addParam even when null, plus userId when getMemberID returns one.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class MyFavoritesPageViewEvent(
    val productIds: String?,
    val prices: String?,
    val sellerIds: String?,
    val groupIds: String?
) : BaseEvent {
    override fun generate(): AthenaEvent {
        val event = AthenaEvent("myFavoritesPageView")
        event.addParam("productIds", productIds)
        event.addParam("prices", prices)
        // The plural fields are sent under the singular keys sellerId and groupId.
        event.addParam("sellerId", sellerIds)
        event.addParam("groupId", groupIds)
        getMemberID()?.let { event.addParam("userId", it) }

        return event
    }
}
