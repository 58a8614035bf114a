/*
 * Holds shipping terms for a cart item group: the condition text, a note, shipment options and a
 * free-shipment flag.
 */
package com.priberix.mfandroid.mdomains.dto.shoppingcart

import com.priberix.mfandroid.mdomains.dto.product.service.cargo.ProductShipmentOptionDTO

import java.io.Serializable

/**
 * The shipment options default to an empty list, not null.
 */
data class CartItemGroupCargoDTO(
    val shipmentCondition: String? = null,
    val shipmentConditionNote: String? = null,
    val productShipmentOptions: List<ProductShipmentOptionDTO>? = emptyList(),
    val freeShipment: Boolean = false
) : Serializable
