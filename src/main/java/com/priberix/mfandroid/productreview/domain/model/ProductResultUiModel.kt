/*
 * Immutable bundle of display texts, an optional styled Spannable and an optional review item
 * list.
 */
package com.priberix.mfandroid.productreview.domain.model

import android.text.Spannable

/**
 * shouldShowRateMePopup defaults to false when callers omit it.
 */
data class ProductResultUiModel(
    val evaluateTitle: String,
    val evaluateText: Spannable?,
    val otherOrdersText: String,
    val list: List<BaseReviewItemModel>?,
    val orderDescriptionText: String,
    val orderListText: String,
    val goPointMovesText: String?,
    val shouldShowRateMePopup: Boolean = false
)
