/*
 * A Parcelable pair of an optional search request and a filter count, with parcel code generated
 * by @Parcelize.
 */
package com.priberix.mfandroid.model.giybi

import android.os.Parcelable
import com.priberix.mfandroid.mdomains.dto.request.SearchRequest
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FilterResultModel(
    val request: SearchRequest?,
    val filterCount: Int
) : Parcelable
