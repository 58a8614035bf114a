/*
 * A single stateless object whose generate call builds a new myNotificationsClick AthenaEvent each
 * time, carrying only userId, and only when getMemberID returns one.
 */
package com.priberix.mfandroid.util.athena.event

import com.priberix.mfandroid.util.getMemberID
import com.dt.athena.data.model.AthenaEvent

object MyNotificationsClickEvent: BaseEvent{
    override fun generate(): AthenaEvent {
        return AthenaEvent("myNotificationsClick").apply {
            getMemberID()?.let { this.addParam("userId", it) }
        }
    }
}
