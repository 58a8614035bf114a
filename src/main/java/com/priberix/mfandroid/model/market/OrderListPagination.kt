/*
 * All-nullable, mutable paging state for an order list, with flags that disable the block arrows.
 */
package com.priberix.mfandroid.model.market

data class OrderListPagination(
    var currentPage: Int?,
    var first: Int?,
    var itemsPerPage: Int?,
    var pageCount: Int?,
    var totalCount: Int?,
    var leftBlockArrowDisabled: Boolean?,
    var rightBlockArrowDisabled: Boolean?
)
