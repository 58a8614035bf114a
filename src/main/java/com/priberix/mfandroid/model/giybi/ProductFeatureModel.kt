/*
 * Pairs an optional product attribute-and-value holder with its feature type; Serializable, so it
 * can go through Java serialization.
 */
package com.priberix.mfandroid.model.giybi

import com.priberix.mdomains.dto.product.ProductAttributeAndValueHolderDTO
import java.io.Serializable

data class ProductFeatureModel (val productAttribute: ProductAttributeAndValueHolderDTO?,
                                val productFeatureType: ProductFeatureType):Serializable
