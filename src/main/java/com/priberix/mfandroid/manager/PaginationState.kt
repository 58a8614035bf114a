/*
 * Paging progress; totalCount starts at Long.MAX_VALUE, so nothing stops on the total until one is
 * set.
 */
package com.priberix.mfandroid.manager

data class PaginationState(
    val currentPage: Int = 1,
    val hasMore: Boolean = true,
    val isLoadingPagination: Boolean = false,
    val isInitialCurrentPositionSet: Boolean = false,
    val currentTotalItemCount: Int = 0,
    val totalCount: Long = Long.MAX_VALUE,
)
