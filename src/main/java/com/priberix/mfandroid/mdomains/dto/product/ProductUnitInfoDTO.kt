/*
 * Serializable, all-nullable unit type and weight data whose fields stay private to the class.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

data class ProductUnitInfoDTO(
    private val unitType: String? = null,
    private val unitWeightAsKg: Double? = null,
    private val unitWeightString: String? = null,
) : Serializable
