/*
 * Event sender kinds; each value string equals its constant name.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

enum class EventSendByType(val value: String) {
    RULE("RULE"),
    AGENT("AGENT"),
    CLIENT("CLIENT"),
    BOT("BOT"),
    NONE("NONE")
}
