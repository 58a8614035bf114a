/*
 * Builds a basketRecommendationView analytics event for one recommended product: productId is
 * always added, and each other field is added only when it is non-null.
 */
package com.priberix.mfandroid.util.athena.event

import com.dt.athena.data.model.AthenaEvent

data class BasketRecommendationView(
    val productId: String,
    val boxName: String?,
    val templateName: String?,
    val userGroup: String?,
    val recoId: String?,
    val sellerIds: String?,
    val groupIds: String?
) : BaseEvent {
    override fun generate(): AthenaEvent = AthenaEvent("basketRecommendationView").apply {
        addParam("productId", productId)
        boxName?.let { addParam("boxName", it) }
        templateName?.let { addParam("templateName", it) }
        userGroup?.let { addParam("userGroup", it) }
        // Keys differ from the property names here: recoId is sent as recommendationId, sellerIds
        // as sellerId and groupIds as groupId.
        recoId?.let { addParam("recommendationId", it) }
        sellerIds?.let { addParam("sellerId", it) }
        groupIds?.let { addParam("groupId", it) }
    }
}
