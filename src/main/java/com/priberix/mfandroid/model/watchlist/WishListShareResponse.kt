/*
 * Holds a wish list's sharing settings: an optional delivery address and deadline, plus public and
 * shared flags, all mutable.
 */
package com.priberix.mfandroid.model.watchlist

import android.os.Parcelable
import com.priberix.mdomains.dto.membership.BuyerAddressDTO
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WishListShareResponse(
    var deliveryAddress: BuyerAddressDTO?,
    var deadline: String?,
    var isPublic: Boolean,
    var isShared: Boolean
) : Parcelable
