/*
 * Holds a review score, counts, sort title and filter flags as a BaseCompanyEvaluationsModel.
 */
package com.priberix.mfandroid.productreview.domain.model

data class ReviewInfoModel(
    val satisfyScore: Double,
    val voteCount: Long?,
    val commentWithPhotoCount: Long?,
    val isProductReviewsTab: Boolean,
    val isSortActive: Boolean,
    val isRatingActive: Boolean,
    val isSubjectActive: Boolean,
    val isPhotoActive: Boolean,
    val sortTitle: String?,
    val showScoreFilter: Boolean?,
    val showSubjectFilter: Boolean?,
) : BaseCompanyEvaluationsModel()
