/*
 * Serializable value whose nullable fields carry a shipment banner's colour, image, message and
 * warehouse flag.
 */
package com.priberix.mfandroid.mdomains.dto.result.product

import java.io.Serializable

data class N11WarehouseShipmentDetail(
    val backgroundColor: String?,
    val imageUrl: String?,
    val messageText: String?,
    val n11Warehouse: Boolean?
) : Serializable
