/*
 * Holds one star filter option: its label, score, selection state and review count.
 */
package com.priberix.mfandroid.adapter.product

data class ProductReviewStarFilterModel(
    val starName: String,
    val score: Int,
    var isSelected: Boolean = false,
    var scoreCount: Int = 0
)
