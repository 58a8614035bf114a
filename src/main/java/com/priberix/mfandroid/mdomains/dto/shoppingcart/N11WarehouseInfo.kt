/*
 * Holds an optional warehouse message, image URL and message color code; every field defaults to
 * null.
 */
package com.priberix.mfandroid.mdomains.dto.shoppingcart

import java.io.Serializable

data class N11WarehouseInfo(
    val n11WarehouseMessage: String? = null,
    val n11WarehouseImageUrl: String? = null,
    val n11WarehouseMessageColorCode: String? = null
) : Serializable
