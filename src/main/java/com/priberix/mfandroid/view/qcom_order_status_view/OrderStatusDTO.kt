/*
 * Nullable list of orders, of which the status card shows only the last.
 */
package com.priberix.mfandroid.view.qcom_order_status_view

import java.io.Serializable

data class OrderStatusDTO(
    val orders: List<OrderDTO>?,
) : Serializable
