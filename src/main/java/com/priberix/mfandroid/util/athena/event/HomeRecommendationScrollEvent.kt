/*
 * Reports a scroll over a recommendation box as a single recoScrollView event that covers every
 * product shown. Per-product values are flattened into pipe-separated strings in list order, so
 * the i-th entry of productPrices belongs to the same product as the i-th entry of productIds.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationTemplateDTO
import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class HomeRecommendationScrollEvent(
    val products: List<ProductCardDTO>,
    val recommendationResult: RecommendationTemplateDTO
): BaseEvent{

    override fun generate(): AthenaEvent = AthenaEvent("recoScrollView").apply {
        addParam("itemCount", products.size.toString())
        addParam("boxName", recommendationResult.boxName)
        addParam("templateName", recommendationResult.templateName)
        getMemberID()?.let { addParam("userId", it) }
        // For two products priced 10 and 25, this gives 10|25.
        addParam("productPrices", products.joinToString("|") { it.price })
        addParam("productIds", products.joinToString("|") { it.id.toString() })
        addParam("userGroup", recommendationResult.harvesterInfo["userGroup"])
        addParam("recommendationId", recommendationResult.harvesterInfo["recId"])
    }

}
