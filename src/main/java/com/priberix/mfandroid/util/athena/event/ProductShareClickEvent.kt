/*
 * Builds a "share" analytics event recording the product id, a product share type, share-and-earn
 * permission as Y or N, and any member id.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class ProductShareClickEvent(
    val productId: Long?,
    val shareAndEarnPermission: Boolean
) : BaseEvent {

    private val EVENT_YES = "Y"
    private val EVENT_NO = "N"

    override fun generate(): AthenaEvent {

        val event = AthenaEvent(
            eventName = "share",
        )

        // A null productId becomes the text "null"; toString on a nullable Long never returns
        // null.
        event.addParam("id", productId.toString())
        event.addParam("shareType", "product")
        event.addParam(
            "shareAndEarnPermission",
            if (shareAndEarnPermission) EVENT_YES else EVENT_NO
        )
        getMemberID()?.let {
            event.addParam("userId", it)
        }

        return event
    }
}
