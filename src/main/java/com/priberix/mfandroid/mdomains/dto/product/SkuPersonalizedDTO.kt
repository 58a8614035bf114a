/*
 * Carries per-SKU price and vehicle-fit data; every field is nullable, defaults to null and cannot
 * be reassigned.
 */
package com.priberix.mfandroid.mdomains.dto.product

import com.priberix.mfandroid.enums.VehicleCompatibility
import java.io.Serializable
import java.math.BigDecimal

/**
 * Only displayPriceNumber is numeric; the other price fields are plain strings.
 */
data class SkuPersonalizedDTO(
    val id: Long? = null,
    val displayPrice: String? = null,
    val displayPriceNumber: BigDecimal? = null,
    val instantDiscountedPriceForSku: String? = null,
    val oem: String? = null,
    val vehicleCompatibility: VehicleCompatibility? = null,
    val finalPrice: String? = null
) : Serializable
