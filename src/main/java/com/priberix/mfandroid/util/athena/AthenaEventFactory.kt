package com.priberix.mfandroid.util.athena

import com.priberix.mfandroid.util.athena.event.BaseEvent
import com.dt.athena.data.model.AthenaEvent

object AthenaEventFactory {

    @JvmStatic
    fun generateEvent(event: BaseEvent): AthenaEvent = event.generate()

    /**
     * Pairs the event with the "giybiModa" key so the caller can tell which tracker stream it
     * belongs to.
     */
    @JvmStatic
    fun generateGiybiModaEvent(event: BaseEvent) =
        "giybiModa" to generateEvent(event)

    /**
     * Search events go under the "n11" key, unlike the giybiModa pairs.
     */
    @JvmStatic
    fun generateSearchEvent(event: BaseEvent) = "n11" to generateEvent(event)

    /** Market events go under the "market11" app key, the store inside the app. */
    @JvmStatic
    fun generateMarket11Event(event: BaseEvent) = "market11" to generateEvent(event)
}
