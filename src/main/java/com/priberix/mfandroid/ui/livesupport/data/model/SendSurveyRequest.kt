/*
 * Holds a survey result for a session, with a rating plus optional comment, topic, reasons and
 * agent details.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import java.io.Serializable

/**
 * The steps and flowVersion fields are required, unlike the survey detail fields.
 */
data class SendSurveyRequest(
    val sessionId: String,
    val rating: Int,
    val comment: String?,
    val topic: String?,
    val reasons: List<String>?,
    val type: String?,
    val agentId: String?,
    val agentName: String?,
    val steps: List<String>,
    val flowVersion: String
) : Serializable
