/*
 * Builds the analytics event for a "see more" click on a recommendation box. It combines product
 * fields with the box and template names, the recommendation ID and the user group, which are read
 * from the result's harvesterInfo map.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO
import com.priberix.mfandroid.mdomains.dto.result.RecommendationResult
import com.dt.athena.data.model.AthenaEvent

data class SeeMoreRecommendation(
    val product: ProductListingItemDTO,
    val recommendationResult: RecommendationResult
) : BaseEvent {

    override fun generate(): AthenaEvent {
        // Each harvesterInfo value is cast with as String?, so a missing map or key gives null. A
        // non-string value in the map throws ClassCastException.
        return AthenaEvent("seeMoreRecommendationClick")
            .addParam("productId", product.id.toString())
            .addParam("boxName", recommendationResult.boxName)
            .addParam("templateName", recommendationResult.templateName)
            .addParam("price", product.displayPriceStr)
            .addParam(
                "recommendationId",
                recommendationResult.harvesterInfo?.get("recId") as String?
            )
            .addParam(
                "userGroup",
                recommendationResult.harvesterInfo?.get("userGroup") as String?
            )
            .addParam("price", product.displayPriceStr)
            .addParam("sellerId", product.sellerId.toString())
            .addParam("groupId", product.groupId.toString())
    }

}
