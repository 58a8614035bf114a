/*
 * Stores event timestamps as ISO-8601 text that keeps the offset, and parses them back with the
 * same formatter, so the offset survives a round trip.
 */
package com.galvofen.analytics.db

import androidx.room.TypeConverter
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class OffsetDateTimeConverter {
    @TypeConverter
    fun fromDate(date: OffsetDateTime): String =
        date.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    @TypeConverter
    fun toDate(value: String): OffsetDateTime =
        OffsetDateTime.parse(value, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
