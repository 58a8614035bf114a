/*
 * Parcelable page of orders: both order lists may be null, pagination may not.
 */
package com.priberix.mfandroid.ui.orderlist.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetProductOrderListResponse(
    val orders: List<Orders>?,
    val waitingPaymentOrders: List<Orders>?,
    val pagination: Pagination
) : Parcelable
