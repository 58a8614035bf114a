/*
 * Shared base for recommendation events tied to one product. Its generate names the event with the
 * subclass's eventName, then copies product fields and recommendation fields into parameters.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.product.ProductDTO
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationResultDTO
import com.dt.athena.data.model.AthenaEvent

abstract class BaseRecommendationEvent(
    open val product: ProductDTO,
    open val recommendationResult: RecommendationResultDTO
) : BaseEvent {

    override fun generate(): AthenaEvent = AthenaEvent(eventName).apply {
        addParam(
            BaseEvent.Constant.PRODUCT_ID,
            product.id.toString()
        )
        addParam(BaseEvent.Constant.BOX_NAME, recommendationResult.boxName)
        addParam(BaseEvent.Constant.TEMPLATE_NAME, recommendationResult.templateName)
        addParam(BaseEvent.Constant.PRICE, product.displayPrice)
        // Both harvesterInfo lookups use literal keys. A missing entry gives null, while a present
        // value that is not a String makes the cast throw ClassCastException, and the userGroup
        // lookup below behaves the same.
        addParam(BaseEvent.Constant.RECOMMENDATION_ID, recommendationResult.harvesterInfo["recId"] as String?)
        addParam(BaseEvent.Constant.USER_GROUP, recommendationResult.harvesterInfo["userGroup"] as String?)
        addParam(BaseEvent.Constant.PRICE, product.displayPrice)
    }

    /**
     * Read at the start of generate to name the AthenaEvent, so it must be set before generate is
     * called.
     */
    abstract var eventName: String
}
