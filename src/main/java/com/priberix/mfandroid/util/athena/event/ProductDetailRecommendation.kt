/*
 * Builds the productDetailRecommendationClick analytics event for a product card clicked inside a
 * recommendation box, and reads the box, template and harvester details from an optional template
 * result.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationTemplateDTO
import com.dt.athena.data.model.AthenaEvent

data class ProductDetailRecommendation(
    val product: ProductCardDTO,
    val recommendationResult: RecommendationTemplateDTO?
) : BaseEvent {
    /**
     * A null recommendationResult still yields an event with the product fields, and boxName and
     * templateName are then passed as null.
     */
    override fun generate(): AthenaEvent =
        AthenaEvent("productDetailRecommendationClick").apply {
            addParam("productId", product.id.toString())
            addParam(
                "boxName",
                recommendationResult?.boxName
            )
            addParam(
                "templateName",
                recommendationResult?.templateName
            )
            addParam("price", product.displayPrice)
            addParam(
                "recommendationId",
                recommendationResult?.harvesterInfo?.get("recId") ?: ""
            )
            addParam("userGroup", recommendationResult?.harvesterInfo?.get("userGroup") ?: "")
            addParam("price", product.displayPrice)
            addParam("sellerId", product.sellerId.toString())
            addParam("groupId", product.groupId.toString())
        }
}
