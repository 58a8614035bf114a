/*
 * Pairs a nullable product attribute with a required feature type.
 */
package com.priberix.mfandroid.mdomains.dto.product

import java.io.Serializable

data class ProductFeatureModel(
    val productAttribute: ProductAttributeAndValueHolderDTO?,
    val productFeatureType: ProductFeatureType
) : Serializable
