package com.priberix.mfandroid.mdomains.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * A country the app offers for addresses, phone numbers and passports.
 */
@Parcelize
data class CountryModel(
    var countryCode: String? = null,
    var dialCode: String? = null,
    var name: String? = null
) : Parcelable, Serializable
