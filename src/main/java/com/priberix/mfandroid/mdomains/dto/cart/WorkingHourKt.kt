@file:JvmName("WorkingHourKt")

package com.priberix.mfandroid.mdomains.dto.cart

import com.priberix.mfandroid.mdomains.dto.order.detail.WorkingHourDTO

// Without a time interval, the day text is moved into the interval and the day is cleared.
fun WorkingHour.checkForDataError() {
    // An empty interval counts the same as null here.
    if (timeInterval.isNullOrEmpty()) {
        timeInterval = day
        // After the move, day is never null, only empty.
        day = ""
    }
}

fun WorkingHourDTO.toWorkingHour(): WorkingHour = WorkingHour(day, timeInterval)
