/*
 * Pairs a chat input text with its session id; neither may be null.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import java.io.Serializable

data class ChatInputRequest(
    val input: String,
    val sessionId: String
) : Serializable
