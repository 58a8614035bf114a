/*
 * Wraps one product id as a Parcelable, with Parcelize generating the parcel code.
 */
package com.priberix.mfandroid.model.giybi

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AskQuestionResultModel(
    val productId: Long
) : Parcelable
