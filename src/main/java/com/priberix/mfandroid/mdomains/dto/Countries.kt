/*
 * Holds one country entry with all-nullable fields, passable between Android components either as
 * a Parcelable or as a Serializable.
 */
package com.priberix.mfandroid.mdomains.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class Countries(
    val countryCode: String?,
    val dialCode: String?,
    val iconUrl: String?,
    val id: Int?,
    val name: String?
) : Serializable, Parcelable
