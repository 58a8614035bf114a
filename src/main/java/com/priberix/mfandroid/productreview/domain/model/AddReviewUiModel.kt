/*
 * Immutable value holding what an add-review screen shows: product, company and cargo sections,
 * each with optional scores and descriptions, plus option lists, images and optional point-message
 * text.
 */
package com.priberix.mfandroid.productreview.domain.model

import android.text.Spannable

/**
 * As a data class it gets value equality and copy(), so a changed state is a new instance; the
 * last four fields default to null and can be left out by callers.
 */
data class AddReviewUiModel(
    val title: String,
    val agreement: Spannable?,
    val imageUrl: String?,
    val productId: Long?,
    val productTitle: String?,
    val productScore: Int?,
    val companyTitle: String,
    val companyName: String?,
    val shipmentCompanyName: String?,
    val cargoTitle: String,
    val sellerGrade: String?,
    val companyOptionList: List<OptionItem>,
    val cargoOptionList: List<OptionItem>,
    val companyScore: Int?,
    val cargoScore: Int?,
    val productDescription: String?,
    val companyDescription: String?,
    val hideBuyerName: Boolean,
    val imageList: List<ProductReviewImageDTO>?,
    val pointMessage: Spannable? = null,
    val messageIconUrl: String? = null,
    val earnAmountText: String? = null,
    val withPhotoEarnAmountText:String? = null
)
