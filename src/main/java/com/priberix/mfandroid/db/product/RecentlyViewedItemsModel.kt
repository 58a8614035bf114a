/*
 * Parcelable holder for the recently viewed list, which ProductDBHelper stores whole as JSON.
 */
package com.priberix.mfandroid.db.product

import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class RecentlyViewedItemsModel(
    var items: ArrayList<RecentlyViewedItem> = arrayListOf(),
    var requireUpdate: Boolean = false
) : Parcelable
