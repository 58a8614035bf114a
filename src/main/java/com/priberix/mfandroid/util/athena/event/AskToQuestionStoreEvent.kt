/*
 * Builds the askToQuestionStore analytics event from a question's topic and text, plus an optional
 * share kind, product, seller and group.
 */
package com.priberix.mfandroid.util.athena.event

import com.dt.athena.data.model.AthenaEvent

data class AskToQuestionStoreEvent(
    val chooseTopic: String,
    val questionText: String,
    val kindOfShare: String?,
    val productId: Long?,
    val sellerId: Long? = null,
    val groupId: Long? = null
) : BaseEvent {

    override fun generate(): AthenaEvent {
        val event = AthenaEvent("askToQuestionStore").apply {
            addParam("chooseTopic", chooseTopic)
            addParam("questionText", questionText)
            // kindOfShare and productId are sent only when present.
            kindOfShare?.let { addParam("kindOfShare", kindOfShare) }
            productId?.let { addParam("productId", productId.toString()) }
            // sellerId and groupId are always sent, as the text null when absent.
            addParam("sellerId", sellerId.toString())
            addParam("groupId", groupId.toString())
        }
        return event
    }
}
