/*
 * Groups paging counts, limits and flags into one read-only value with no logic of its own.
 */
package com.priberix.mfandroid.mdomains.dto.couponcenter

/**
 * As a data class, two instances with equal fields compare equal, and copy can change single
 * fields.
 */
data class CouponCenterPagingModel(
    val beyondBounds: Boolean,
    val currentPage: Int,
    val first: Int,
    val firstPage: Boolean,
    val itemsPerPage: Int,
    val lastPage: Boolean,
    val leftBlockArrowDisabled: Boolean,
    val maxLimit: Int,
    val minLimit: Int,
    val originalPage: Int,
    val pageCount: Int,
    val rightBlockArrowDisabled: Boolean,
    val totalCount: Int
)
