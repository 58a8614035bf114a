/*
 * Holds an optional pagination value together with an optional list of order items, both
 * reassignable.
 */
package com.priberix.mfandroid.model.market

data class OrderListResponse(
    var pagination: OrderListPagination?,
    var marketOrders: List<OrderItemDTO>?
)
