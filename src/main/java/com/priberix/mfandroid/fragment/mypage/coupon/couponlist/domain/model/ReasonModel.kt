/*
 * One line of reason text tagged by its role, parcelable through Parcelize.
 */
package com.priberix.mfandroid.fragment.mypage.coupon.couponlist.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReasonModel(
    val text : String,
    val type : ReasonTextType
) : Parcelable
