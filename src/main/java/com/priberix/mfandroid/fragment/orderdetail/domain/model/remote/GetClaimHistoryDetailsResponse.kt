/*
 * Holds a response with claim amounts and a history list, where the amounts, the list and each
 * entry in it may be null.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so ClaimAmounts must itself be a type Parcelize can write.
 */
@Parcelize
data class GetClaimHistoryDetailsResponse(
    val claimAmounts: ClaimAmounts?,
    val historyList: List<History?>?
) : Parcelable
