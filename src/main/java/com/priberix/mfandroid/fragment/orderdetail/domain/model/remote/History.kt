/*
 * Describes one claim history entry, with a required integer claim id and text fields that may
 * each be null.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the writing and reading of each property to and from a Parcel.
 */
@Parcelize
data class History(
    val activeClaimId: Int,
    val activeClaimTypeName: String?,
    val claimReason: String?,
    val claimReasonDetail: String?,
    val date: String?,
    val status: String?
) : Parcelable
