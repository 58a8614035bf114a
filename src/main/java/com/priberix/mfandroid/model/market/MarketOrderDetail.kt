/*
 * Holds one market order's amounts, date, items, shipping address, status and cancellation reason,
 * with every field nullable and reassignable.
 */
package com.priberix.mfandroid.model.market

/**
 * Generated equals and hashCode use all these var fields, so mutating one changes both.
 */
data class MarketOrderDetail(
    var cancelAvailable: Boolean?,
    var cargoAmount: String?,
    var id: String?,
    var marketBrandName: String?,
    var marketName: String?,
    var marketOrderItems: List<MarketOrderDetailItem>?,
    var orderAmount: String?,
    var orderDate: String?,
    var orderNumber: String?,
    var productItemCount: Int?,
    var shippingAddress: String?,
    var shippingAddressDetail: MarketOrderShippingAddressDetail?,
    var status: OrderItemStatus?,
    var market11CancelReasonTypeId: Long?,
    var market11CancelReasonTypeValue: String?,
    var totalAmount: String?
)
