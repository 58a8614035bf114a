/*
 * Builds the analytics event "newBasketRecommendationClick" for a click on a recommended product,
 * implementing BaseEvent's generate(). generate() creates the event, adds productId and the
 * optional ids and labels as string parameters, then adds login details from getMemberID(). The
 * result depends only on the constructor values and the member id at the moment of the call.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class NewBasketRecommendationClickEvent @JvmOverloads constructor(
    val productId: Long,
    val sellerId: Long?,
    val groupId: Long?,
    val boxName: String? = null,
    val templateName: String? = null,
    val userGroup: String? = null,
    val recommendationId: String? = null
) : BaseEvent {

    override fun generate(): AthenaEvent {
        return AthenaEvent("newBasketRecommendationClick").also { event ->
            event.addParam("productId", productId.toString())
            // A null sellerId is passed on as null, like the other optional parameters;
            // the same applies to groupId.
            event.addParam("sellerId", sellerId?.toString())
            event.addParam("groupId", groupId?.toString())
            event.addParam("boxName", boxName)
            event.addParam("templateName", templateName)
            event.addParam("userGroup", userGroup)
            event.addParam("recommendationId", recommendationId)

            // With a member id, userId and loginFlag "T" are added; when getMemberID() returns
            // null, no userId is sent and loginFlag is "F".
            getMemberID()?.let {
                event.addParam("userId", it)
                event.addParam("loginFlag", "T")
            } ?: let {
                event.addParam("loginFlag", "F")
            }
        }
    }
}
