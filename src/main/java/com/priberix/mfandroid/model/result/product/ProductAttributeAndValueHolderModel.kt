/*
 * Serializable pair of nullable strings, key and value, plus seoName.
 */
package com.priberix.mfandroid.model.result.product

import java.io.Serializable

data class ProductAttributeAndValueHolderModel constructor(
    var key: String? = null,
    var value: String? = null,
    var seoName: String? = null
) : Serializable
