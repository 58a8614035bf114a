/*
 * Holds one page-navigation snapshot as read-only values; nothing here computes or checks that
 * currentPage, pageCount and totalCount agree.
 */
package com.priberix.mfandroid.model.couponcenter

data class PagingModel(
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
    val totalCount: Int,
)
