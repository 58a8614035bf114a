/*
 * Lists survey types; each value string equals its constant's name.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

enum class SurveyType(val value: String) {
    BOT("BOT"),
    LIVE_AGENT("LIVE_AGENT")
}
