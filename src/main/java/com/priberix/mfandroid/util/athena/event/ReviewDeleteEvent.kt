/*
 * Builds a reviewDelete event from the reviewed product's name, order item id and deletion date,
 * plus the current URL.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class ReviewDeleteEvent(
    val productName: String,
    val orderItemId: String,
    val reviewDeleteDate: String,
    val currentUrl: String? = ""
) : BaseEvent {
    override fun generate(): AthenaEvent = AthenaEvent("reviewDelete").apply {
        addParam("productName", productName)
        addParam("orderItemId", orderItemId)
        addParam("reviewDeleteDate", reviewDeleteDate)
        // currentUrl is nullable and is passed to addParam as it is.
        addParam("currentUrl", currentUrl)
        // userId is added only when getMemberID returns a non-null id; otherwise the event has no
        // userId key.
        getMemberID()?.let { userId -> addParam("userId", userId) }
    }
}
