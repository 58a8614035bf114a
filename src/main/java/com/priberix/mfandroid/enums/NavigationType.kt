/*
 * Lists the back and close navigation button styles, plus NONE.
 */
package com.priberix.mfandroid.enums

enum class NavigationType {
    BACK,
    BACK_WHITE,
    CLOSE,
    CLOSE_BLACK,
    CLOSE_WHITE,
    CLOSE_GRAY,
    NONE
}
