/*
 * Groups one bundle's order items with its id, message and cancel flag; productOrders defaults to
 * empty but may still be null.
 */
package com.priberix.mfandroid.mdomains.dto.order.detail

import com.priberix.mfandroid.mdomains.dto.order.OrderItemDTO
import java.io.Serializable

data class BundleProductOrderDTO(
    val productOrders: List<OrderItemDTO>? = emptyList(),
    val cancelAvailable: Boolean = false,
    val bundleId: Long? = null,
    val bundleMessage: String? = null,
) : Serializable
