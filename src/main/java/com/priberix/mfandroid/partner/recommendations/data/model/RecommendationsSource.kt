/*
 * Distinguishes recommendations shown on the main page from those tied to one product card.
 */
package com.priberix.mfandroid.partner.recommendations.data.model

sealed class RecommendationsSource {
    data object MainPage : RecommendationsSource()

    data class ProductCard(
        val productId: Long,
        val subjectId: Long
    ) : RecommendationsSource()
}
