/*
 * Holds a shipment company review with its score, packing and communication flags and timestamps,
 * every field nullable.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

data class ShipmentCompanyReviewDTO(
    val id: Long?,
    val satisfyScore: Int?,
    val damagedPacking: Boolean?,
    val badCommunication: Boolean?,
    val createDate: String?,
    val lastModifiedDate: String?
) : Serializable
