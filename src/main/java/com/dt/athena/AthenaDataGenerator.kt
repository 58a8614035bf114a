/*
 * Turns an AthenaEvent plus the caller's identifiers into an AthenaDataEvent with a fresh random
 * event id and a timestamp.
 */
package com.dt.athena

import com.dt.athena.data.model.AthenaDataEvent
import com.dt.athena.data.model.AthenaEvent
import java.util.Calendar
import java.util.UUID

class AthenaDataGenerator {
    fun generateModel(app: String, channel: String, userId: Long?, deviceId: String, sessionId: String, event: AthenaEvent) : AthenaDataEvent {
        // eventTime is whole seconds, because integer division drops the remainder: 12,345 ms
        // becomes 12.
        return AthenaDataEvent(
            app = app,
            channel = channel,
            userId = userId,
            deviceId = deviceId,
            sessionId = sessionId,
            eventId = UUID.randomUUID().toString(),
            eventTime = Calendar.getInstance().timeInMillis / 1000,
            eventName = event.eventName,
            params = event.params
        )
    }
}
