/*
 * Bundles day entries, today's and tomorrow's same-day delivery times, and a nullable error
 * message into one Serializable value.
 */
package com.priberix.mfandroid.model.market

import com.priberix.mdomains.dto.microsite.market11.SameDayDeliveryDTO
import java.io.Serializable

data class DeliverySlotsResponse(
    val dateList: List<DeliverySlotsDay>,
    val todaysTimeList: List<SameDayDeliveryDTO>,
    val tomorrowsTimeList: List<SameDayDeliveryDTO>,
    val errorMessage: String?
) : Serializable
