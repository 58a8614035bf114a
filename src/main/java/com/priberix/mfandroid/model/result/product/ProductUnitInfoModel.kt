package com.priberix.mfandroid.model.result.product

import java.io.Serializable

    /**
     * Serializable unit details: a type string, a Double weight and a String weight, each nullable
     * and defaulting to null.
     */
    data class ProductUnitInfoModel(
        var unitType: String? = null,
        var unitWeightAsKg: Double? = null,
        var unitWeightString: String? = null
    ) : Serializable
