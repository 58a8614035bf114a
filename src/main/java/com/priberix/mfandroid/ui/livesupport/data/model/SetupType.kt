/*
 * Lists setup types; each value string matches its constant's name exactly.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

enum class SetupType(val value: String) {
    INHOUSE_CHATBOT("INHOUSE_CHATBOT"),
    CBOT("CBOT")
}
