/*
 * Pairs an optional attribute-and-value holder with a required feature type in one Serializable
 * value.
 */
package com.priberix.mfandroid.model.product

import com.priberix.mfandroid.model.result.product.ProductAttributeAndValueHolderModel
import java.io.Serializable

data class ProductFeatureModel(val productAttribute: ProductAttributeAndValueHolderModel?, val productFeatureType: ProductFeatureType) : Serializable
