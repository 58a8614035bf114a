package com.priberix.mfandroid.ui.myaccount

/**
 * Status strings compared against server values; they must match the server's spelling exactly.
 */
private const val VERIFIED = "verified"
private const val NO_NEED_TO_VERIFY = "no-need-to-verify"
private const val REMINDER = "reminder"
private const val ENTER_AND_VERIFY_PHONE = "enter-and-verify-phone"
private const val NO_MESSAGE = "no-message"
private const val NOT_ACCEPTABLE = "not-acceptable"
/**
 * Country prefix for Turkish numbers, exposed for use outside this file.
 */
const val TR_CODE = "+90"
private const val TR_GSM_NUMBER_LENGTH = 10

// Formats a 10-digit GSM number as "XXX XXX XX XX"; other inputs are returned unchanged
fun String.formatTRNumber(): String {
    var formattedNumber = this

    // Only the trimmed length is checked. For example, "5321234567" becomes "532 123 45 67".
    if (trim().length == TR_GSM_NUMBER_LENGTH) {
        val areaCode = substring(0, 3)
        val prefix = substring(3, 6)
        val line1stInitial = substring(6, 8)
        val line2ndInitial = substring(8, 10)
        formattedNumber = "$areaCode $prefix $line1stInitial $line2ndInitial"
    }
    return formattedNumber
}
