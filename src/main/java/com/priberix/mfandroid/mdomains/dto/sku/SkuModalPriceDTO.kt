/*
 * Holds display and final prices, each as a Double and a String, plus a nullable strike-through
 * flag.
 */
package com.priberix.mfandroid.mdomains.dto.sku

import java.io.Serializable

data class SkuModalPriceDTO(
    val displayPrice: Double? = null,
    val displayPriceStr: String? = null,
    val finalPrice: Double? = null,
    val finalPriceStr: String? = null,
    val strikeThroughApplicable: Boolean? = null,
) : Serializable
