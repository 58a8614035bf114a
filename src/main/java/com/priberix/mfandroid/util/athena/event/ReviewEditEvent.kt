/*
 * Builds a reviewEdit event with the same fields as ReviewDeleteEvent, with an edit date in place
 * of the deletion date.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class ReviewEditEvent(
    val productName: String,
    val orderItemId: String,
    val reviewEditDate: String,
    val currentUrl: String? = ""
) : BaseEvent {
    override fun generate(): AthenaEvent = AthenaEvent("reviewEdit").apply {
        addParam("productName", productName)
        addParam("orderItemId", orderItemId)
        addParam("reviewEditDate", reviewEditDate)
        addParam("currentUrl", currentUrl)
        // A userId parameter is attached only when a member id is available.
        getMemberID()?.let { userId -> addParam("userId", userId) }
    }
}
