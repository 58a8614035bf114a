/*
 * Serializable group of attribute models sharing one non-null group attribute name.
 */
package com.priberix.mfandroid.model.result.product

import java.io.Serializable

data class ProductAttributeGroup(
    val groupAttributeName: String,
    val products: List<ProductAttributeModel>
) : Serializable
