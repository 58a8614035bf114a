/*
 * Lists the three button styles: primary, secondary and disabled.
 */
package com.priberix.mfandroid.widget

enum class ButtonType {
    PRIMARY, SECONDARY, DISABLED
}
