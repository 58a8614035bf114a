/*
 * Builds a "paymentOptionsView" event and adds userId only when getMemberID returns one. It holds
 * no state, so it is a single object.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

object PaymentOptionsClickEvent : BaseEvent {

    override fun generate(): AthenaEvent {
        return AthenaEvent("paymentOptionsView").apply {
            getMemberID()?.also { userId ->
                addParam("userId", userId)
            }
        }
    }
}
