/*
 * Describes a chosen delivery point by id, type, city, district and neighborhood ids, and address
 * text. Every field defaults to null.
 */
package com.priberix.mfandroid.mdomains.dto.product.service.cargo

import java.io.Serializable

data class SelectedDeliveryPointDetailDTO(
    val id: String? = null,
    val type: String? = null,
    val cityId: Long? = null,
    val districtId: Long? = null,
    val neighborhoodId: Long? = null,
    val title: String? = null,
    val address: String? = null,
    val regionName: String? = null
) : Serializable
