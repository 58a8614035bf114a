/*
 * Event kinds, each with a value string equal to its constant name.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

enum class EventType(val value: String) {
    MESSAGE("MESSAGE"),
    SESSION_START("SESSION_START"),
    SESSION_END("SESSION_END"),
    ERROR("ERROR")
}
