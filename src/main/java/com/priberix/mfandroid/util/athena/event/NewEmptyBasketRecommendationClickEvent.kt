/*
 * Builds the analytics event "newEmptyBasketRecommendationClick" for a click on a recommended
 * product. It carries the same ids, labels and login fields as the basket recommendation click
 * event, plus a price. generate() adds the ids and labels, then price, then the login details from
 * getMemberID().
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

/**
 * price has a default but comes before the required sellerId and groupId, so Kotlin callers that
 * skip it must name the later arguments. The Java overloads only drop trailing defaults, so Java
 * callers always pass price.
 */
data class NewEmptyBasketRecommendationClickEvent @JvmOverloads constructor(
    val productId: Long,
    val price: String? = null,
    val sellerId: Long?,
    val groupId: Long?,
    val boxName: String? = null,
    val templateName: String? = null,
    val userGroup: String? = null,
    val recommendationId: String? = null
) : BaseEvent {

    override fun generate(): AthenaEvent {
        return AthenaEvent("newEmptyBasketRecommendationClick").also { event ->
            event.addParam("productId", productId.toString())
            event.addParam("sellerId", sellerId?.toString())
            event.addParam("groupId", groupId?.toString())
            event.addParam("boxName", boxName)
            event.addParam("templateName", templateName)
            event.addParam("userGroup", userGroup)
            event.addParam("recommendationId", recommendationId)
            // The price is passed as is, so a null price is left out rather than sent as the text
            // "null".
            event.addParam("price", price)

            // A null member id gives loginFlag "F" and no userId parameter.
            getMemberID()?.let {
                event.addParam("userId", it)
                event.addParam("loginFlag", "T")
            } ?: let {
                event.addParam("loginFlag", "F")
            }
        }
    }
}
