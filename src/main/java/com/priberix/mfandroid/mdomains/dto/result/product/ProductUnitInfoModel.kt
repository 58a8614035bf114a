/*
 * Mutable serializable unit description whose fields all default to null, giving a no-argument
 * constructor.
 */
package com.priberix.mfandroid.mdomains.dto.result.product

import java.io.Serializable

data class ProductUnitInfoModel(
    var unitType: String? = null,
    var unitWeightAsKg: Double? = null,
    var unitWeightString: String? = null,
) : Serializable
