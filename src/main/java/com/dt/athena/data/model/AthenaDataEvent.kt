/*
 * Immutable record of one fully identified event. userId and individual parameter values may be
 * null.
 */
package com.dt.athena.data.model

data class AthenaDataEvent(
    val app: String,
    val channel: String,
    val userId: Long?,
    val deviceId: String,
    val sessionId: String,
    val eventId: String,
    val eventTime: Long,
    val eventName: String,
    val params: Map<String, String?>
)
