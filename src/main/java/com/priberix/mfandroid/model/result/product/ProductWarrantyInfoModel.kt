/*
 * Serializable warranty details held as four nullable strings, price included, each defaulting to
 * null.
 */
package com.priberix.mfandroid.model.result.product

import java.io.Serializable

data class ProductWarrantyInfoModel(
        var description: String? = null,
        var price: String? = null,
        var url: String? = null,
        var complementaryProductId: String? = null
): Serializable
