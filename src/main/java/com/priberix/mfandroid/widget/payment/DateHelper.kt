package com.priberix.mfandroid.widget.payment

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Reads the parts of a date for the date wheels, in one time zone; a null date reads as today.
 */
class DateHelper(private val timeZone: TimeZone = TimeZone.getDefault()) {

    fun getTimeZone(): TimeZone = timeZone

    fun today(): Date = Calendar.getInstance(timeZone).time

    /** The month from 0 (January) to 11. */
    fun getMonth(date: Date?): Int = calendarOf(date).get(Calendar.MONTH)

    fun getYear(date: Date?): Int = calendarOf(date).get(Calendar.YEAR)

    /** The month's name in Turkish, e.g. "Mart". */
    fun getMonthName(date: Date?): String =
        SimpleDateFormat("MMMM", Locale.forLanguageTag("tr")).apply { timeZone = this@DateHelper.timeZone }
            .format(date ?: today())

    private fun calendarOf(date: Date?): Calendar = Calendar.getInstance(timeZone).apply { time = date ?: today() }
}
