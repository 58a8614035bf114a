/*
 * Carries a single buyer address as a Parcelable so it can be written to and read from a Parcel.
 */
package com.priberix.mfandroid.model

import android.os.Parcelable
import com.priberix.mdomains.dto.membership.BuyerAddressDTO
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChangeLocationResponse(val selectedAddress: BuyerAddressDTO) : Parcelable
