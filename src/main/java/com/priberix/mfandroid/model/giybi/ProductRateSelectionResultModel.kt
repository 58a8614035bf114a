/*
 * Parcelable holder for one nullable Int item, with parcel code generated by @Parcelize.
 */
package com.priberix.mfandroid.model.giybi

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductRateSelectionResultModel(
    val item: Int?,
) : Parcelable
