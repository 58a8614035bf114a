/*
 * Holds a shipment review; only id must be given, and the other fields default to null.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

data class ShipmentReview(
    val id: Long?,
    val satisfyScore: Int? = null,
    val damagedPacking: Boolean? = null,
    val badCommunication: Boolean? = null
) : Serializable
