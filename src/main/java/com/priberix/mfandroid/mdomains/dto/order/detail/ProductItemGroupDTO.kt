/*
 * Groups an order's plain and bundled product lines with two cargo records of the same type; the
 * lists default to empty but may still be set to null.
 */
package com.priberix.mfandroid.mdomains.dto.order.detail

import androidx.compose.runtime.internal.StabilityInferred
import com.priberix.mfandroid.mdomains.dto.order.OrderItemDTO
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class ProductItemGroupDTO(
    val bundleProductOrders: List<BundleProductOrderDTO>? = emptyList(),
    val productOrders: List<OrderItemDTO>? = emptyList(),
    val cargoInfo: ProductOrderCargoDTO? = null,
    val cargoInfoV2: ProductOrderCargoDTO? = null
) : Serializable
