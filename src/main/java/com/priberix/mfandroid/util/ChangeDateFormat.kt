package com.priberix.mfandroid.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A wish list deadline as the service keeps it ("d/M/yyyy", what the date pickers send) in the
 * long form the pickers show; text in another form is shown as it is.
 */
fun changeDateFormat(date: String): String {
    val locale = Locale("tr", "TR")
    return try {
        val parsed = SimpleDateFormat("d/M/yyyy", locale).apply { isLenient = false }.parse(date)
        if (parsed == null) date else SimpleDateFormat("dd MMMM yyyy", locale).format(parsed)
    } catch (e: ParseException) {
        date
    }
}
