/*
 * Builds the allProductReviewsClick analytics event from the product, group and seller ids; each
 * id is sent as text, so a null id becomes "null", and userId is added only when a member id is
 * available.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

data class ProductAllCommentClickEvent(
    val productId: Long?,
    val sellerId: Long?,
    val groupId: Long?
) : BaseEvent {
    override fun generate(): AthenaEvent {
        return AthenaEvent("allProductReviewsClick").apply {
            addParam("productId", productId.toString())
            addParam("groupId", groupId.toString())
            addParam("sellerId", sellerId.toString())
            getMemberID()?.let {
                addParam("userId", it)
            }
        }
    }
}
