/*
 * Holds one star-value filter option with its count, its label and a mutable selection flag.
 */
package com.priberix.mfandroid.productreview.presentation

data class ReviewPointFilterModel(
    val starValue: Int,
    val count: Int,
    var isSelected: Boolean,
    val text: String
)
