/*
 * Holds an SKU attribute's id, names and optional definition as a mutable serializable record.
 */
package com.priberix.mfandroid.model.result.product

import java.io.Serializable

data class SkuAttributeModel(
    var id: Long? = null,
    var name: String? = null,
    var seoName: String? = null,
    var skuDefinition: SkuDefinitionModel? = null
) : Serializable
