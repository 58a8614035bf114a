/*
 * A Parcelable bundle of a title, two info texts and an optional country-picker list; @Parcelize
 * generates the parcel code.
 */
package com.priberix.mfandroid.mdomains.dto.account

import android.os.Parcelable
import com.priberix.mfandroid.widget.CountryPickerDialog
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddOrUpdateNumberUiModel(
    val title: String,
    val changeNumberInfo: String,
    val changeNumberPermissionInfo: String?,
    val countryList: List<CountryPickerDialog.Country>?
) : Parcelable
