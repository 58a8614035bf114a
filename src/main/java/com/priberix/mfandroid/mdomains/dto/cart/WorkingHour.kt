/*
 * Holds one day and its time interval; Parcelize generates the parceling.
 */
package com.priberix.mfandroid.mdomains.dto.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkingHour(
    var day: String? = null,
    var timeInterval: String? = null
) : Parcelable
