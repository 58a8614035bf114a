/*
 * Builds a click event for a product in a recommendation box on the payment result. The event
 * joins the product card's id, price, group and seller with the box's template names and
 * harvesterInfo entries.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.mdomains.dto.ProductCardDTO
import com.priberix.mfandroid.mdomains.dto.recommendation.PaymentResultRecommendationDTO
import com.dt.athena.data.model.AthenaEvent

data class OrderSuccessRecommendation(
    val product: ProductCardDTO,
    val recommendationResult: PaymentResultRecommendationDTO
) : BaseEvent {

    /**
     * Mutable, so a caller can change the event name before generate to send the same parameters
     * under another name.
     */
    var eventName = "orderSuccessRecommendationClick"

    override fun generate(): AthenaEvent = AthenaEvent(eventName).apply {
        addParam("productId", product.id.toString())
        // If recommendationTemplateDTO or harvesterInfo is null, these parameters get null.
        addParam("boxName", recommendationResult.recommendationTemplateDTO?.boxName)
        addParam("templateName", recommendationResult.recommendationTemplateDTO?.templateName)
        addParam("price", product.displayPrice)
        addParam("recommendationId", recommendationResult.recommendationTemplateDTO?.harvesterInfo?.get("recId"))
        addParam("userGroup", recommendationResult.recommendationTemplateDTO?.harvesterInfo?.get("userGroup"))
        addParam("groupId", product.groupId?.toString())
        addParam("sellerId", product.sellerId.toString())
    }
}
