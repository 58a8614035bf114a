/*
 * Parcelable image reference for an order, with nullable id and path.
 */
package com.priberix.mfandroid.ui.orderlist.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class OrderImages(
    val id: BigDecimal?,
    val path: String?
) : Parcelable
