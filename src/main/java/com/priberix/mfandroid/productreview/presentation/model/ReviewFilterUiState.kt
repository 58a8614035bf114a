/*
 * Filter state for the review screen: which sort and filters are on, and whether photo and subject
 * options exist.
 */
package com.priberix.mfandroid.productreview.presentation.model

data class ReviewFilterUiState(

    val isSortActive: Boolean,

    val isRatingActive: Boolean,

    val isSubjectActive: Boolean,

    val isPhotoActive: Boolean,

    val isFromThisStoreActive: Boolean,

    val hasPhotoReviews: Boolean,

    val hasSubjects: Boolean,
)
