/*
 * Keeps a sliding session: getSessionId makes a new UUID once the session has expired, then sets
 * the expiry 30 minutes past the current call.
 */
package com.dt.athena

import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

class SessionManager {
    private var sessionID: String = ""
    /**
     * Zero makes the first call count as expired.
     */
    private var expireDate: Long = 0
    private val sessionDuration: Long = 30 // 30 min

    private fun generateSessionId() {
        sessionID = UUID.randomUUID().toString()
    }

    private fun refreshExpireDate() {
        expireDate = Date().time + TimeUnit.MINUTES.toMillis(sessionDuration);
    }

    private fun sessionIsExpired(): Boolean {
        return Date().time >= expireDate
    }

    /**
     * For example, calls at minute 0 and minute 29 share an id. A call at minute 60 gets a new
     * one.
     */
    fun getSessionId(): String {
        if (sessionIsExpired()) {
            generateSessionId()
        }
        refreshExpireDate()
        return sessionID
    }
}
