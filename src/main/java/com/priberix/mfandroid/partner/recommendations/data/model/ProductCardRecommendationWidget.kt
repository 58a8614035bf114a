/*
 * Names the three product card widgets; each name, lowercased, equals a det_ key of the product
 * card preview response.
 */
package com.priberix.mfandroid.partner.recommendations.data.model

enum class ProductCardRecommendationWidget {
    DET_ALSO_LOOKED,
    DET_INT,
    DET_LASTV
}
