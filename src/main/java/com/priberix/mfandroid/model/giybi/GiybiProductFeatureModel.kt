/*
 * Pairs a nullable product attribute holder with a feature type, as a Java-serializable value
 * object.
 */
package com.priberix.mfandroid.model.giybi

import com.priberix.mfandroid.mdomains.dto.product.ProductAttributeAndValueHolderDTO
import java.io.Serializable

data class GiybiProductFeatureModel(
    val productAttribute : ProductAttributeAndValueHolderDTO?,
    val giybiProductFeatureType : GiybiProductFeatureType
) : Serializable {

}
