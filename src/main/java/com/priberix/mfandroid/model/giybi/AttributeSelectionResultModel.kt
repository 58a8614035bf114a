/*
 * Parcelable result pairing an optional attribute name with its selected values and the attributes
 * still available. Parcelize writes and reads all three fields.
 */
package com.priberix.mfandroid.model.giybi

import android.os.Parcelable

import com.priberix.mfandroid.mdomains.dto.search.AttributeSearchItemDTO
import com.priberix.mfandroid.mdomains.dto.search.ValueSearchItemDTO

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AttributeSelectionResultModel(
    val name: String?,
    val list: ArrayList<ValueSearchItemDTO>,
    val availableAttributeList: List<AttributeSearchItemDTO>
) : Parcelable
