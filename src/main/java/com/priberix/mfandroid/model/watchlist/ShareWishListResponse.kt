/*
 * Wraps a follow URL for sharing as a Parcelable, with parceling generated by @Parcelize.
 */
package com.priberix.mfandroid.model.watchlist

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShareWishListResponse(
    val followUrl: String
) : Parcelable
