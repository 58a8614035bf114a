/*
 * Holds the device and user ids in memory and turns each event into an AthenaDataEvent, using the
 * current session id, before handing it to the repository.
 */
package com.dt.athena

import com.dt.athena.data.IAthenaRepository
import com.dt.athena.data.model.AthenaEvent

class AthenaEventCollector(
    private val app: String,
    private val channel: String,
    private val repository: IAthenaRepository,
    private val sessionManager: SessionManager = SessionManager(),
    private val athenaDataGenerator: AthenaDataGenerator = AthenaDataGenerator()
) : IEventCollector {
    /**
     * Stays empty until setDeviceId is called.
     */
    private var deviceId: String = ""
    private var userId: Long? = null

    /**
     * Uses the app given at construction.
     */
    override fun sendEvent(event: AthenaEvent) {
        sendEvent(app, event)
    }

    override fun setDeviceId(deviceId: String) {
        this.deviceId = deviceId
    }

    override fun setUserId(userId: Long?) {
        this.userId = userId
    }

    override fun sendEvent(app: String, event: AthenaEvent) {
        // Each call to getSessionId also pushes the session's expiry forward.
        val athenaDataEvent = athenaDataGenerator.generateModel(app, this.channel, userId, deviceId, sessionManager.getSessionId(), event)
        repository.sendEvent(athenaDataEvent)
    }
}
