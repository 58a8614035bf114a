/*
 * Pairs each dialog alert kind with the drawable resource id shown as its icon.
 */
package com.priberix.mfandroid.enums

import com.priberix.mfandroid.R

enum class DialogAlertIconType(val resourceIcon: Int) {
    DIALOG_ERROR_ICON(R.drawable.icons_other_error_circle),
    DIALOG_INFO_ICON(R.drawable.ic_info_b50),
    DIALOG_CHECK_ICON(R.drawable.form_radio_button_check),
}
