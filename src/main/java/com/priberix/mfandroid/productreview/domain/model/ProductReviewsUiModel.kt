/*
 * Implements MyReviewsUiModel's properties; value is required, while title, years and list may be
 * null.
 */
package com.priberix.mfandroid.productreview.domain.model

data class ProductReviewsUiModel(
    override val value: String,
    override val title: String?,
    override val years: List<String>?,
    override val list: List<BaseReviewItemModel>?
) : MyReviewsUiModel()
