/*
 * Holds a chat reply's code and message, either of which may be null.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

import java.io.Serializable

data class ChatInputResponse(
    val code: String?,
    val message: String?
) : Serializable
