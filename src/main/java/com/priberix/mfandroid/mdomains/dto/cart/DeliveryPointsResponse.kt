/*
 * Wraps a nullable list of delivery points, which defaults to null rather than empty.
 */
package com.priberix.mfandroid.mdomains.dto.cart

data class DeliveryPointsResponse(
    var deliveryPoints: ArrayList<DeliveryPoint>? = null
)
