/*
 * Holds an order's discount summary: the total as text plus a nullable list of separate discounts,
 * which defaults to empty.
 */
package com.priberix.mfandroid.mdomains.dto.order.detail

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class OrderDiscountDTO(
    val totalDiscountAmount: String? = null,
    val otherDiscounts: List<DiscountDTO>? = emptyList(),
) : Serializable
