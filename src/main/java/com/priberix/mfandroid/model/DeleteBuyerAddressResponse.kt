/*
 * Pairs a buyer address with a Long address id; @Parcelize generates the Parcelable code.
 */
package com.priberix.mfandroid.model

import android.os.Parcelable
import com.priberix.mdomains.dto.membership.BuyerAddressDTO
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DeleteBuyerAddressResponse(val selectedAddress: BuyerAddressDTO, val addressId: Long) : Parcelable
