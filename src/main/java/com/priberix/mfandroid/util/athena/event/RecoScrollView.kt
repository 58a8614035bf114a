/*
 * Turns a recommendation box scroll into a "recoScrollView" analytics event: the caller's
 * pre-formatted id, price, count, group and seller strings are copied unchanged, followed by the
 * member id and a login flag.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class RecoScrollView(
    val productIds: String,
    val productPrices: String,
    val skuIds: String?,
    val boxName: String?,
    val templateName: String?,
    val userGroup: String?,
    val recommendationId: String?,
    val itemCount: String,
    val groupId: String,
    val sellerId: String
) : BaseEvent {

    override fun generate(): AthenaEvent {
        val event = AthenaEvent(eventName = "recoScrollView")
        event.addParam("productIds", productIds)
        event.addParam("productPrices" , productPrices)
        event.addParam("skuIds", skuIds)
        event.addParam("boxName", boxName)
        event.addParam("templateName", templateName)
        event.addParam("userGroup", userGroup)
        event.addParam("recommendationId",recommendationId)
        event.addParam("itemCount" , itemCount)
        event.addParam("groupId" , groupId)
        event.addParam("sellerId" , sellerId)

        // "F" is written when there is no member or the "T" write yields null
        getMemberID()?.let {
            event.addParam("userId", it)
            event.addParam("loginFlag" , "T")
        } ?: kotlin.run {
            event.addParam("loginFlag" , "F")
        }

        return event
    }
}
