/*
 * Names one group and lists its attribute models; serializing it also serializes every listed
 * model.
 */
package com.priberix.mfandroid.mdomains.dto.result.product

import java.io.Serializable

data class ProductAttributeGroup(
    val groupAttributeName: String,
    val products: List<ProductAttributeModel>
) : Serializable
