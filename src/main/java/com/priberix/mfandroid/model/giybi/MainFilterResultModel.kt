/*
 * Bundles three nullable filter selection results; unlike the other models here, it is not
 * Serializable.
 */
package com.priberix.mfandroid.model.giybi

data class MainFilterResultModel(
    val attributeSelectionResult: AttributeSelectionResultModel?,
    val categorySelectionResult: CategorySelectionResultModel?,
    val productRateSelectionResult: ProductRateSelectionResultModel?
)
