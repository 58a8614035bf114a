/*
 * Holds one chat event for a session; the message and agent fields may be null, but the flow
 * fields may not.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import java.io.Serializable

data class SendEventRequest(
    val sessionId: String,
    val message: String?,
    val sendBy: EventSendByType,
    val eventType: EventType,
    val agentId: String?,
    val agentName: String?,
    val flowStep: String,
    val flowVersion: String
) : Serializable
