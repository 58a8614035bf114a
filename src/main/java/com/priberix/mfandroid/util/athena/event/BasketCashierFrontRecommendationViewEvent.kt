/*
 * Turns a shown recommendation into an AthenaEvent with product, seller and group IDs, box details
 * and the same login tagging as the click event.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class BasketCashierFrontRecommendationViewEvent(
    val productId: Long? = 0,
    val sellerId: Long? = 0,
    val groupId: Long? = 0,
    val boxName: String? = null,
    val templateName: String? = null,
    val recommendationId: String? = null
) : BaseEvent {
    override fun generate() = AthenaEvent("basketCashierFrontRecommendationView").apply {
        // Each numeric ID becomes a string: null gives "", and an omitted ID keeps its default of
        // 0 and gives "0".
        addParam("productId", productId?.toString() ?: "")
        addParam("sellerId", sellerId?.toString() ?: "")
        addParam("groupId", groupId?.toString() ?: "")
        addParam("boxName", boxName)
        addParam("templateName", templateName)
        addParam("recommendationId", recommendationId)
        getMemberID()?.let {
            addParam("userId", it)
            addParam("loginFlag", "T")
        } ?: addParam("loginFlag", "F")
    }
}
