/*
 * Computes page count and first-item offset from total count and page size once, in init; changing
 * the vars later recomputes nothing.
 */
package com.priberix.mfandroid.mdomains.dto.paging

import java.io.Serializable

data class PagingModel(
    var currentPage: Int? = null,
    var totalCount: Long = 0L,
    var itemsPerPage: Int? = null
) : Serializable {
    var pageCount: Int = 0
    var first: Int? = null

    init {
        first = 0
        calculatePageCount()
        // Needs pageCount already set for its range check.
        checkCurrentPage()
        calculateFirst()
    }

    private fun calculateFirst() {
        currentPage?.let { page ->
            itemsPerPage?.let {
                first = page * it
            }
        }
    }

    private fun calculatePageCount() {
        val totalItem = totalCount
        itemsPerPage?.let { itemsPerPage ->
            val i = itemsPerPage.coerceAtLeast(1)
            // 25 items at 10 per page give 2 + 1 = 3 pages; sizes below 1 count as 1.
            pageCount = (totalItem.toInt().div(i)) + if (totalItem.rem(i) <= 0) 0 else 1
        }
    }

    private fun checkCurrentPage() {
        currentPage?.let { page ->
            if (page < 0 || page > pageCount) {
                currentPage = 0
            }
        }
    }

    fun isFirstPage() = currentPage == 1
}
