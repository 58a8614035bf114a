/*
 * Supplies MyReviewsUiModel's value, title, years and list; only value is non-null.
 */
package com.priberix.mfandroid.productreview.domain.model

data class ProductsToBeReviewedUiModel(
    override val value: String,
    override val title: String?,
    override val years: List<String>?,
    override val list: List<BaseReviewItemModel>?,
) : MyReviewsUiModel()
