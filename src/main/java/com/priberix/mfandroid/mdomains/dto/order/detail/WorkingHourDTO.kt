/*
 * Carries a day and its time interval, both nullable and defaulting to null.
 */
package com.priberix.mfandroid.mdomains.dto.order.detail

import java.io.Serializable

data class WorkingHourDTO(
    val day: String? = null,
    val timeInterval: String? = null
): Serializable
