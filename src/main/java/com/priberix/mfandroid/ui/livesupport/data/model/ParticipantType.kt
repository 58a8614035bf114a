/*
 * Names the two kinds of chat participant with capitalized string values.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

enum class ParticipantType(val value: String) {
    CLIENT("Client"),
    AGENT("Agent")
}
