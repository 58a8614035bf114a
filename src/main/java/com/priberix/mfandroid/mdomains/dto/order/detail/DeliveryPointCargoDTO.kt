/*
 * Describes a cargo delivery point; only locationType has no default, so it must always be
 * supplied.
 */
package com.priberix.mfandroid.mdomains.dto.order.detail

import java.io.Serializable

data class DeliveryPointCargoDTO(
    val title: String? = null,
    val locationType: String,
    val address: String? = null,
    val workingHours: List<WorkingHourDTO>? = emptyList(),
) : Serializable
