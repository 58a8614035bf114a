/*
 * Pairs each rule code constant with its lowercase string value.
 */
package com.priberix.mfandroid.ui.livesupport.data.model

enum class RuleCode(val value: String) {
    ERROR("error"),
    WELCOME_TEXT("welcome_text"),
    MAIN("main"),
    CD("cd")
}
