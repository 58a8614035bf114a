/*
 * Links each chatbot entry point to the string code kept in type.
 */
package com.priberix.mfandroid.enums

enum class ChatBotEntryPointType(val type: String) {
    MAIN("main"),
    LIVE_SUPPORT("cd")
}
