/*
 * Builds a homeShortcutsClick event from a shortcut's nullable action and its position, sent as
 * text.
 */
package com.priberix.mfandroid.util.athena.event

import com.dt.athena.data.model.AthenaEvent

data class HomeShortcutsClick(
    val eventAction: String?,
    val position: Int
) : BaseEvent {

    override fun generate(): AthenaEvent = AthenaEvent("homeShortcutsClick").apply {
        addParam("eventAction", eventAction)
        addParam("position", position.toString())
    }

}
