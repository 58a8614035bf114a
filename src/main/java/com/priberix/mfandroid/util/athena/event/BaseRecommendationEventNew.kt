/*
 * Builds an analytics event for a recommended product: subclasses supply eventName, and generate()
 * copies the product's fields and the recommendation template's box, template and harvester values
 * into the event's parameters.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationTemplateDTO
import com.dt.athena.data.model.AthenaEvent

abstract class BaseRecommendationEventNew(
    open val product: ProductDTO,
    open val recommendationResult: RecommendationTemplateDTO
) : BaseEvent {

    /**
     * Subclasses set this, and generate() reads it each time it runs, so changing it changes the
     * name of later events.
     */
    abstract var eventName: String

    override fun generate(): AthenaEvent {
        return AthenaEvent(eventName).apply {
            addParam("productId", product.id.toString())
            addParam("boxName", recommendationResult.boxName)
            addParam("templateName", recommendationResult.templateName)
            addParam("price", product.displayPrice)
            // A missing harvester key yields null.
            addParam("recommendationId", recommendationResult.harvesterInfo["recId"])
            addParam("userGroup", recommendationResult.harvesterInfo["userGroup"])
            addParam("price", product.displayPrice)
            // With no seller, the safe call gives null and Kotlin's toString turns it into the
            // text "null", whereas groupId below passes null itself.
            addParam("sellerId", product.seller?.id.toString())
            addParam("groupId", product.groupId?.toString())
        }
    }
}
