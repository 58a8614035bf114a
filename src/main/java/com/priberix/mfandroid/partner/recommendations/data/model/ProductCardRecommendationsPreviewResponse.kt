/*
 * Holds the product card recommendation preview, one optional ProductsDto block per det_ key.
 */
package com.priberix.mfandroid.partner.recommendations.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so JSON that leaves out any of the three keys still decodes.
 */
@Serializable
class ProductCardRecommendationsPreviewResponse(
    @SerialName("det_also_looked")
    val similarRecommendations: ProductsDto? = null,
    @SerialName("det_int")
    val relatedProducts: ProductsDto? = null,
    @SerialName("det_lastv")
    val similarWithRelatedRecommendations: ProductsDto? = null
)
