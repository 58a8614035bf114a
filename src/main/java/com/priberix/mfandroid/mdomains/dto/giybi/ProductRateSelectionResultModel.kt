/*
 * A parcelable result holding one optional integer item.
 */
package com.priberix.mfandroid.mdomains.dto.giybi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductRateSelectionResultModel(
    val item: Int?
) : Parcelable
