/*
 * Converts an inbox message's receive-date string to epoch milliseconds, or 0 if absent or
 * unparsable.
 */
package com.priberix.mfandroid.fragment.push_inbox.domain.mapper

import com.telnenix.sdk.domain.inboxmessage.model.InboxMessageData

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

fun InboxMessageData.convertTelnenixPushDateToMillis(): Long {
    return try {
        val simpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSS'Z'", Locale.getDefault())
        // Trims fractional seconds to three digits (.123456789 becomes .123) so they read as
        // milliseconds.
        receiveDate?.let { simpleDateFormat.parse(it.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))?.time } ?: 0

    } catch (e: ParseException) {
        e.printStackTrace()
        0
    }
}
