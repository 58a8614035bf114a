/*
 * Builds the emptyBasketRecommendationView event for a recommended product shown on the empty
 * basket screen. productId is always sent, and each other field is added only when it is non-null.
 */
package com.priberix.mfandroid.util.athena.event

import com.dt.athena.data.model.AthenaEvent

data class EmptyBasketRecommendationView(
    val productId: String,
    val boxName: String?,
    val templateName: String?,
    val userGroup: String?,
    val recoId: String?,
    val sellerIds: String?,
    val groupIds: String?
    ) : BaseEvent {
    override fun generate(): AthenaEvent {
        return AthenaEvent("emptyBasketRecommendationView").apply {
            addParam("productId", productId)
            if (boxName != null) addParam("boxName", boxName)
            if (templateName != null) addParam("templateName", templateName)
            if (userGroup != null) addParam("userGroup", userGroup)
            // Property and parameter names differ here: recoId is sent as recommendationId, and
            // sellerIds and groupIds are sent as singular sellerId and groupId, each as one
            // string.
            if (recoId != null) addParam("recommendationId", recoId)
            if (sellerIds != null) addParam("sellerId", sellerIds)
            if (groupIds != null) addParam("groupId", groupIds)
        }
    }
}
