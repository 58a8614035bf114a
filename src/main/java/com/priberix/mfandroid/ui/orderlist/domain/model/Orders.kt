/*
 * Holds one order's summary as a Parcelable record that can be written into a Bundle or Intent.
 */
package com.priberix.mfandroid.ui.orderlist.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable, so readers must handle missing values.
 */
@Parcelize
data class Orders(
    val id: Int?,
    val orderNumber: String?,
    val orderDate: String?,
    val totalAmount: String?,
    val statusText: String?,
    val statusSubText: String?,
    val images: List<OrderImages>?
) : Parcelable
