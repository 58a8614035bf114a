/*
 * Serializable shipment company record; trackingNumberDisable defaults to false, while id and name
 * default to null.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

data class ShipmentCompanyDTO(
    val id: Long? = null,
    val name: String? = null,
    val trackingNumberDisable: Boolean = false,
) : Serializable
