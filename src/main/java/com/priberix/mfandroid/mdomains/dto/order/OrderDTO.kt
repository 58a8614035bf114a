/*
 * Order summary; amounts and the date stay as strings.
 */
package com.priberix.mfandroid.mdomains.dto.order

data class OrderDTO(
    val id: Long? = null,
    val orderAmount: String? = null,
    val totalAmount: String? = null,
    val orderNumber: String? = null,
    val orderDate: String? = null,
    val cargoAmount: String? = null,
    val productOrders: List<OrderItemDTO> = listOf(),
    val cancelAllAvailable: Boolean = false,
)
