/*
 * Serializable set of one order's display fields, all nullable, read by the order status card.
 */
package com.priberix.mfandroid.view.qcom_order_status_view

import java.io.Serializable

data class OrderDTO(
    val address: String?,
    val orderNumber: String?,
    val orderStatus: String?,
    val orderStatusLookup: String?,
    val title: String?,
    val orderTime: String?,
) : Serializable
