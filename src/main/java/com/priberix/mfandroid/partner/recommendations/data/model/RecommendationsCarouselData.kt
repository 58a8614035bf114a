/*
 * Carries carousel request inputs: clicks, optional type, product id and subject id.
 */
package com.priberix.mfandroid.partner.recommendations.data.model

class RecommendationsCarouselData(
    val type: String?,
    val userClicks: String,
    val productId: Long? = null,
    val subjectId: Long? = null
)
