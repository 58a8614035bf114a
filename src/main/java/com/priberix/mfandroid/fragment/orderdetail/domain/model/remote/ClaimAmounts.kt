/*
 * Claim refund and payment amounts, mostly nullable strings, made Android-Parcelable by the
 * Parcelize plugin.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * RawValue Any? fields are written with Parcel.writeValue, so at runtime they must hold types a
 * Parcel supports.
 */
@Parcelize
data class ClaimAmounts(
    val bankPointRefundAmount: String?,
    val bankRefundAmount: String?,
    val cargoPriceAmount: @RawValue Any?,
    val getirParaRefundAmount: String?,
    val installment: String?,
    val installmentCharge: @RawValue Any?,
    val isGetirParaExist: Boolean?,
    val mallPointRefundAmount: String?,
    val monthlyPay: String?,
    val totalRefundAmount: String?,
    val bankRefCode: String?
) : Parcelable
