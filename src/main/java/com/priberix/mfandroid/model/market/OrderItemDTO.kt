/*
 * Mutable holder for one row of an order list; amounts and the order date are kept as strings.
 */
package com.priberix.mfandroid.model.market

import com.priberix.mdomains.dto.product.ProductImageDTO

/**
 * Every property is a nullable var, so callers must handle absent values.
 */
data class OrderItemDTO(

    var cargoAmount: String?,

    var id: Long?,

    var marketBrandName: String?,

    var marketName: String?,

    var orderAmount: String?,

    var orderDate: String?,

    var orderNumber: String?,

    var productImage: ProductImageDTO?,

    var productItemCount: Int?,

    var status: OrderItemStatus?,

    var totalAmount: String?
)
