/*
 * Builds an event-tracking client from builder settings and forwards every IEventCollector call to
 * an AthenaEventCollector. That collector sends through an AthenaRepository built on the
 * ConnectionManager's api service. The device id is kept in PreferenceManager: construction loads
 * the stored id into the collector, and setDeviceId updates both the collector and the stored id.
 * Builder supplies defaults for every setting, and build() passes them unchanged to the private
 * constructor.
 */
package com.dt.athena

import android.content.Context
import com.dt.athena.data.AthenaRepository
import com.dt.athena.data.connection.ConnectionManager
import com.dt.athena.data.connection.ConnectionProperties
import com.dt.athena.data.model.AthenaEvent

class Athena private constructor(baseUrl: String,
                                 app: String,
                                 channel: String,
                                 authorization: String?,
                                 timeout: Long,
                                 logLevel: Int,
                                 context: Context): IEventCollector {

    /**
     * Declared before the init block, so it is already created when init reads the stored device
     * id.
     */
    private val preferenceManager = PreferenceManager(context)
    private val eventCollector: IEventCollector

    init {
        val connectionProperties = ConnectionProperties(baseUrl = baseUrl,
            channel = channel,
            authorization = authorization,
            timeout = timeout,
            logLevel = logLevel)

        eventCollector = AthenaEventCollector(
            app = app,
            channel = channel,
            repository = AthenaRepository(ConnectionManager(connectionProperties).apiService())
        )
        // PreferenceManager's own init stores a random id when none exists, so the collector
        // normally starts with a persisted id instead of its empty default.
        preferenceManager.getDeviceId()?.let {
            eventCollector.setDeviceId(it)
        }
    }

    override fun sendEvent(event: AthenaEvent) {
        eventCollector.sendEvent(event)
    }

    override fun setDeviceId(deviceId: String) {
        eventCollector.setDeviceId(deviceId)
        preferenceManager.saveDeviceId(deviceId)
    }

    override fun setUserId(userId: Long?) {
        eventCollector.setUserId(userId)
    }

    override fun sendEvent(app: String, event: AthenaEvent) {
        eventCollector.sendEvent(app, event)
    }
    /**
     * Each setter assigns one var and returns the same Builder for chaining. build() checks
     * nothing, so an unset baseUrl or app reaches the constructor as its default.
     */
    class Builder(var context: Context) {
        var baseUrl: String = ""
        var app: String = ""
        var channel: String = "Android"
        var authorization: String? = null
        var timeout: Long = 30
        var logLevel: Int = 6


        fun baseUrl(baseUrl: String): Builder {
            this.baseUrl = baseUrl
            return this
        }

        fun app(app: String): Builder {
            this.app = app
            return this
        }

        fun channel(channel: String): Builder {
            this.channel = channel
            return this
        }

        fun authorization(authorization: String): Builder {
            this.authorization = authorization
            return this
        }

        fun timeout(timeout: Long): Builder {
            this.timeout = timeout
            return this
        }

        fun logLevel(logLevel: Int): Builder {
            this.logLevel = logLevel
            return this
        }

        fun build(): Athena {
            return Athena(baseUrl, app, channel, authorization, timeout, logLevel, context)
        }
    }
}
