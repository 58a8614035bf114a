/*
 * Serializable delivery-point result in which every field is nullable.
 */
package com.priberix.mfandroid.mdomains.dto.result.order

import java.io.Serializable

data class PaymentResultDeliveryPoints(
    val deliveryPointId: String?,
    val message: String?,
    val locationName: String?,
    val locationType: String?,
    val deliveryPoint: Boolean?,
    val orderSuccessDeliveryDetailDTOList: List<DeliveryPointProduct>? = emptyList(),
) : Serializable
