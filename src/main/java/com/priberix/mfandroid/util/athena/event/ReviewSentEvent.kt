/*
 * Builds the "reviewSent" analytics event from one submitted review. generate() copies each
 * constructor field into an AthenaEvent param of the same name. It then adds the member ID when
 * getMemberID() returns one.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class ReviewSentEvent(
    val orderItemId: String? = null,
    val reviewTypes: String? = null,
    val productStars: String? = null,
    val productText: String? = null,
    val productImage: String?,
    val companyStars: String? = null,
    val companyStarsReasonText: String? = null,
    val companyText: String? = null,
    val cargoStars: String? = null,
    val cargoStarsReasonText: String? = null,
    val cargoCompanyName: String? = null,
    val nameOpen: String? = null,
    val currentUrl: String? = "",
) : BaseEvent {
    /**
     * Each call builds a fresh event, so calling it twice gives two independent events with
     * identical params.
     */
    override fun generate(): AthenaEvent {
        val event = AthenaEvent("reviewSent")
        event.addParam("orderItemId", orderItemId)
        event.addParam("reviewTypes", reviewTypes)
        event.addParam("productStars", productStars)
        event.addParam("productText", productText)
        event.addParam("productImage", productImage)
        event.addParam("companyStars", companyStars)
        event.addParam("companyStarsReasonText", companyStarsReasonText)
        event.addParam("companyText", companyText)
        event.addParam("cargoStars", cargoStars)
        event.addParam("cargoStarsReasonText", cargoStarsReasonText)
        event.addParam("cargoCompanyName", cargoCompanyName)
        event.addParam("nameOpen", nameOpen)
        event.addParam("currentUrl", currentUrl)
        // Logged-in members get loginFlag "T", everyone else "F"
        getMemberID()?.let {
            event.addParam("userId", it)
            event.addParam("loginFlag", "T")
        } ?: event.addParam("loginFlag", "F")
        return event
    }
}
