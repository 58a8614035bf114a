/*
 * Lists dialog layouts by button count and, for two buttons, their arrangement.
 */
package com.priberix.mfandroid.enums

enum class DialogType {
    DIALOG_ONE_BUTTON,
    DIALOG_TWO_BUTTON_HORIZONTAL,
    DIALOG_TWO_BUTTON_VERTICAL,
    DIALOG_THREE_BUTTON_VERTICAL,
    DIALOG_BUTTONLESS,
}
