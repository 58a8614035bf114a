/*
 * Serializable value record for one order line, where every field is nullable, so readers must
 * handle each absent value.
 */
package com.priberix.mfandroid.fragment.orderdetail.domain.model.remote

import com.priberix.mfandroid.mdomains.dto.order.detail.DeliveryPointCargoDTO
import java.io.Serializable

/**
 * orderItemAmount is text, not a number, and customTextOptionValues holds untyped entries that may
 * themselves be null.
 */
data class OrderItem(
    val actions: List<Action>?,
    val activeClaimId: String?,
    val activeClaimTypeName: String?,
    val bundleId: String?,
    val customTextOptionValues: List<Any?>?,
    val deliveryPointInfo: DeliveryPointCargoDTO?,
    val id: Long?,
    val image: String?,
    val productId: Long?,
    val isOutOfStock: Boolean?,
    val orderItemAmount: String?,
    val productTitle: String?,
    val quantity: Int?,
    val sku: Sku?,
) : Serializable
