/*
 * Holds one delivery point's details, with coordinates kept as strings. Every field is nullable
 * and defaults to null.
 */
package com.priberix.mfandroid.mdomains.dto.cart

import com.priberix.mfandroid.enums.CargoDeliveryPointLocationType
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize generates the Parcelable code, so instances can pass between Android components.
 */
@Parcelize
data class DeliveryPoint(
    var id: String? = null,
    var type: String? = null,
    var address: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var title: String? = null,
    var workingHours: ArrayList<WorkingHour>? = null,
    var locationType:CargoDeliveryPointLocationType? = null
) : Parcelable
