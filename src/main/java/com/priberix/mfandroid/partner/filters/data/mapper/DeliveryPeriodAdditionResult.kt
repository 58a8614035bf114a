/*
 * Holds a flag for adding more delivery slots and the previous period's end.
 */
package com.priberix.mfandroid.partner.filters.data.mapper

import java.util.Calendar

internal data class DeliveryPeriodAdditionResult(
    val shouldAddMoreSlots: Boolean,
    val previousPeriodEnd: Calendar
)
