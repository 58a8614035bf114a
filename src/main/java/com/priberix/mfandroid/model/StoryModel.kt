/*
 * Parcelable titled list of story items; the title defaults to empty, and the list may be null.
 */
package com.priberix.mfandroid.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StoryModel(
    val dotTitle: String = "",
    val dotList: List<StoryItemModel>?
) : Parcelable
