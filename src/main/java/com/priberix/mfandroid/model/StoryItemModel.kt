/*
 * Nullable story item fields, made Parcelable by code that @Parcelize generates.
 */
package com.priberix.mfandroid.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StoryItemModel(
    val title: String?,
    val iconUrl: String?,
    val destination: String?,
    val eventAction: String?
) : Parcelable
