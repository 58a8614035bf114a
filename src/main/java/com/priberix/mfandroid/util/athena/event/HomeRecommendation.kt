/*
 * Turns a click on a recommended home product into an Athena event named homeRecommendationClick.
 * It combines the product's fields with the recommendation box's names and harvester info, and
 * generate builds a new event on each call.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationTemplateDTO
import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class HomeRecommendation(
    val product: ProductCardDTO,
    val recommendationResult: RecommendationTemplateDTO
) : BaseEvent {

    override fun generate(): AthenaEvent = AthenaEvent("homeRecommendationClick").apply {
        addParam("price", product.displayPrice)
        addParam("price", product.displayPrice)
        addParam("productId", product.id.toString())
        addParam("boxName", recommendationResult.boxName)
        addParam("templateName", recommendationResult.templateName)
        // The userId parameter is added only when a member ID is available; otherwise it is left
        // out.
        getMemberID()?.let { addParam("userId", it) }
        addParam("userGroup", recommendationResult.harvesterInfo["userGroup"])
        addParam("sellerId", product.sellerId.toString())
        addParam("groupId", product.groupId.toString())
        addParam("recommendationId", recommendationResult.harvesterInfo["recId"])
    }
}
