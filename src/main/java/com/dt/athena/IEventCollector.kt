/*
 * Shared by Athena and AthenaEventCollector: send events, with or without an app override, and set
 * ids.
 */
package com.dt.athena

import com.dt.athena.data.model.AthenaEvent

interface IEventCollector {
    fun sendEvent(event: AthenaEvent)
    fun setDeviceId(deviceId: String)
    fun setUserId(userId: Long?)
    fun sendEvent(app: String, event: AthenaEvent)
}
