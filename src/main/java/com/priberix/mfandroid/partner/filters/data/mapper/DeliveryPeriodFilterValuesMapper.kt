/*
 * Turns delivery-term bounds, given as hours from now, into delivery-period filter values. Both
 * map overloads end in map(CatalogDeliveryTermsData). It may add a four-hour entry, then walks day
 * offsets 0, 1, 2 and on through addDeliveryPeriodIfNeeded, which picks a slot type, builds a
 * window ending at 23:00 and says whether to go on. addDeliveryPeriod turns an end instant into an
 * entry keyed by its whole hours from now. previousPeriodEnd is threaded through these calls so
 * each entry's selectable hour range starts where the last ended.
 */
package com.priberix.mfandroid.partner.filters.data.mapper

import com.priberix.mfandroid.partner.filters.data.model.Catalog2FilterDto
import com.priberix.mfandroid.partner.filters.domain.model.CatalogDeliveryTermsData
import com.priberix.mfandroid.partner.filters.domain.model.FilterValue
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

class DeliveryPeriodFilterValuesMapper {
    companion object {
        /**
         * Gives a new calendar at the current instant; map reads it once, and
         * getElevenPmWithDaysShift reads it again for each window.
         */
        fun now(): Calendar = GregorianCalendar()
    }

    fun map(catalog2FilterDto: Catalog2FilterDto): List<FilterValue> {
        return map(
            CatalogDeliveryTermsData(
                catalog2FilterDto.minTime,
                catalog2FilterDto.maxTime,
                catalog2FilterDto.selectedTime,
                catalog2FilterDto.selectedSlotOrdinal
            )
        )
    }

    fun map(data: CatalogDeliveryTermsData): List<FilterValue> {
        val now = now()
        // With either bound null no entry is built, not even the four-hour one.
        val minTimeHour = data.minTimeHours ?: return emptyList()
        val maxTimeHour = data.maxTimeHours ?: return emptyList()
        val selectedTime = data.selectedTermId
        val selectedSlotOrdinal = data.selectedSlotOrdinal

        val deliveryPeriods: MutableList<FilterValue.DeliveryPeriod> = mutableListOf()
        // Earliest and latest delivery instants: now plus minTimeHour and maxTimeHour hours.
        val minTime = GregorianCalendar().apply {
            time = now.time
            add(Calendar.HOUR_OF_DAY, minTimeHour)
        }

        val maxTime = GregorianCalendar().apply {
            time = now.time
            add(Calendar.HOUR_OF_DAY, maxTimeHour)
        }

        //4 opt
        if (minTimeHour <= 4) {
            // The four-hour entry has the fixed id 4 and is selected when selectedTime is at most
            // 4; a null selectedTime becomes Int.MAX_VALUE and never selects it.
            deliveryPeriods.add(
                FilterValue.DeliveryPeriod(
                    4L,
                    0,
                    "",
                    4 >= (selectedTime ?: Int.MAX_VALUE),
                    FilterValue.DeliveryPeriod.KnownDeliverySlotType.FOUR_HOURS
                )
            )
        }

        var daysToAdd = 0
        // Starts at now plus four hours, so the first day entry's selectable range begins after
        // the four-hour entry's.
        var previousPeriodEnd: Calendar = GregorianCalendar().apply {
            time = now.time
            add(Calendar.HOUR_OF_DAY, 4)
        }
        var more: Boolean
        // Example, now 10:00, min 2 h, max 30 h: offset 0 (TODAY) ends at today 23:00, before
        // maxTime, so an entry of about 13 h is added and the walk goes on; offset 1 (TOMORROW)
        // contains maxTime, so its entry is capped at 30 h and the walk stops.
        do {
            val (hasMore, periodEnd) = addDeliveryPeriodIfNeeded(
                deliveryPeriods = deliveryPeriods,
                daysToAdd = daysToAdd++,
                now = now,
                minTime = minTime,
                maxTime = maxTime,
                selectedTime = selectedTime,
                selectedSlotOrdinal = selectedSlotOrdinal,
                previousPeriodEnd = previousPeriodEnd
            )
            more = hasMore
            previousPeriodEnd = periodEnd
        } while (more)
        return deliveryPeriods
    }

    private fun addDeliveryPeriodIfNeeded(
        deliveryPeriods: MutableList<FilterValue.DeliveryPeriod>,
        daysToAdd: Int,
        now: Calendar,
        minTime: Calendar,
        maxTime: Calendar,
        selectedTime: Int?,
        selectedSlotOrdinal: Int?,
        previousPeriodEnd: Calendar
    ): DeliveryPeriodAdditionResult {
        // Offsets 3 and 4 add nothing and keep previousPeriodEnd, so the range at offset 5 starts
        // at the last window that moved it.
        val slotType: FilterValue.DeliveryPeriod.KnownDeliverySlotType = when (daysToAdd) {
            0 -> FilterValue.DeliveryPeriod.KnownDeliverySlotType.TODAY
            1 -> FilterValue.DeliveryPeriod.KnownDeliverySlotType.TOMORROW
            2 -> FilterValue.DeliveryPeriod.KnownDeliverySlotType.AFTERTOMORROW
            in 3..4 -> return DeliveryPeriodAdditionResult(true, previousPeriodEnd)
            5 -> FilterValue.DeliveryPeriod.KnownDeliverySlotType.FIVE_DAYS
            else -> {
                // ANY is offered past offset 5 only when some entry already exists; otherwise the
                // walk ends.
                if (daysToAdd > 5 && deliveryPeriods.isNotEmpty()) {
                    FilterValue.DeliveryPeriod.KnownDeliverySlotType.ANY
                } else {
                    return DeliveryPeriodAdditionResult(false, previousPeriodEnd)
                }
            }
        }
        // FIVE_DAYS spans three days (offset 5 runs from 23:00 on day 2 to 23:00 on day 5); other
        // types span one day.
        val minStartAmount = if (slotType == FilterValue.DeliveryPeriod.KnownDeliverySlotType.FIVE_DAYS) 3 else 1
        val startTime = getElevenPmWithDaysShift(daysToAdd - minStartAmount)
        val endTime = getElevenPmWithDaysShift(daysToAdd)
        // The window ends before the earliest delivery: nothing is added, but the walk continues
        // from this window's end.
        if (minTime > endTime) {
            return DeliveryPeriodAdditionResult(true, endTime)
        }

        return if (maxTime > startTime) {
            // True when the latest delivery falls inside this window; the entry then ends at
            // maxTime instead of 23:00.
            val sameDeliveryOnEachEndsOfRange = when {
                maxTime < endTime -> true
                else -> false
            }
            // When the window ends on a year's first day, only a window containing maxTime adds an
            // entry, labelled with the next slot type, and the walk stops.
            if (endTime.get(Calendar.DAY_OF_YEAR) != 1) {
                addDeliveryPeriod(
                    deliveryPeriods,
                    if (!sameDeliveryOnEachEndsOfRange) endTime else maxTime,
                    now,
                    selectedTime,
                    slotType,
                    selectedSlotOrdinal,
                    previousPeriodEnd
                )
            } else if (sameDeliveryOnEachEndsOfRange) {
                val another = when (slotType) {
                    FilterValue.DeliveryPeriod.KnownDeliverySlotType.AFTERTOMORROW -> FilterValue.DeliveryPeriod.KnownDeliverySlotType.FIVE_DAYS
                    FilterValue.DeliveryPeriod.KnownDeliverySlotType.FOUR_HOURS,
                    FilterValue.DeliveryPeriod.KnownDeliverySlotType.FIVE_DAYS,
                    FilterValue.DeliveryPeriod.KnownDeliverySlotType.ANY -> FilterValue.DeliveryPeriod.KnownDeliverySlotType.ANY
                    FilterValue.DeliveryPeriod.KnownDeliverySlotType.TODAY -> FilterValue.DeliveryPeriod.KnownDeliverySlotType.TOMORROW
                    FilterValue.DeliveryPeriod.KnownDeliverySlotType.TOMORROW -> FilterValue.DeliveryPeriod.KnownDeliverySlotType.AFTERTOMORROW
                }
                addDeliveryPeriod(
                    deliveryPeriods = deliveryPeriods,
                    date = maxTime,
                    now = now,
                    selectedTime = selectedTime,
                    knownDeliverySlotType = another,
                    selectedSlotOrdinal = selectedSlotOrdinal,
                    previousPeriodEnd = previousPeriodEnd
                )
                return DeliveryPeriodAdditionResult(false, endTime)
            }
            // Continue only if maxTime lies beyond this window and the type is not ANY.
            DeliveryPeriodAdditionResult(!sameDeliveryOnEachEndsOfRange && slotType != FilterValue.DeliveryPeriod.KnownDeliverySlotType.ANY, endTime)
        } else {
            DeliveryPeriodAdditionResult(false, endTime)
        }
    }

    private fun getElevenPmWithDaysShift(shiftDays: Int): Calendar {
        return now().apply {
            add(Calendar.DATE, shiftDays)
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
        }
    }

    @Suppress("SameParameterValue")
    private fun addDeliveryPeriod(
        deliveryPeriods: MutableList<FilterValue.DeliveryPeriod>,
        date: Calendar,
        now: Calendar,
        selectedTime: Int?,
        knownDeliverySlotType: FilterValue.DeliveryPeriod.KnownDeliverySlotType,
        selectedSlotOrdinal: Int?,
        previousPeriodEnd: Calendar
    ) {
        // Whole hours after now, truncated; startHours is one past the previous window's end.
        val hoursForDate = getHoursForDate(date, now)
        val startHours = getHoursForDate(previousPeriodEnd, now) + 1
        val anyPeriod = knownDeliverySlotType == FilterValue.DeliveryPeriod.KnownDeliverySlotType.ANY
        val periodId = if (anyPeriod) Long.MAX_VALUE else hoursForDate
        // An id already present means this end hour was already added, so nothing is added.
        if (deliveryPeriods.isNotEmpty() && deliveryPeriods.find { it.id == periodId } != null) {
            return
        }
        // ANY takes Long.MAX_VALUE as its id and goes first; others are appended in walk order.
        val insertionIndex = if (anyPeriod) 0 else deliveryPeriods.size
        deliveryPeriods.add(insertionIndex,
            FilterValue.DeliveryPeriod(
                periodId,
                0,
                "",
                if (selectedSlotOrdinal != null && selectedSlotOrdinal == knownDeliverySlotType.ordinal) {
                    true
                } else if (anyPeriod) {
                    !deliveryPeriods.any { it.selected }
                } else if ((selectedTime ?: Int.MAX_VALUE).toLong() in startHours..hoursForDate) {
                    !deliveryPeriods.any { it.selected }
                } else {
                    false
                },
                knownDeliverySlotType
            )
        )
    }

    private fun getHoursForDate(date: Calendar, now: Calendar): Long {
        val millis = date.time.time - now.time.time
        return TimeUnit.MILLISECONDS.toHours(millis)
    }
}
