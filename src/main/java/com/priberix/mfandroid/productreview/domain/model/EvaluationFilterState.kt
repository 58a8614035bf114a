/*
 * Holds a review list's sort and filter choices, defaulting to RECENT with no filters.
 */
package com.priberix.mfandroid.productreview.domain.model

data class EvaluationFilterState(
    val sortType: String = "RECENT",
    val scoreFilter: String? = null,
    val subjectFilter: String? = null,
    val photoFilter: String? = null,
    val isSortApplied: Boolean = false,
    val fromThisStore: Boolean = false,
    val hasPhotoReviews: Boolean = true,
    val hasSubjects: Boolean = true,
) {
    /**
     * Active when explicitly applied, even if sortType stays RECENT.
     */
    fun isSortActive() = isSortApplied || sortType != "RECENT"
    /**
     * Null and empty strings both mean no filter.
     */
    fun isRatingActive() = !scoreFilter.isNullOrEmpty()
    fun isSubjectActive() = !subjectFilter.isNullOrEmpty()
    fun isPhotoActive() = !photoFilter.isNullOrEmpty()
}
