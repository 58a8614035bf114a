/*
 * Live support initiation payload with a nullable sessionId and required userData.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import java.io.Serializable

data class LiveSupportInitiateRequest(
    val sessionId: String?,
    val userData: LiveSupportUserData,
) : Serializable
