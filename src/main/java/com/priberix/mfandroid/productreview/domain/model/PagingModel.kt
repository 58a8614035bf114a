/*
 * Holds paging state for a list, such as current page, totals, limits and arrow flags; each value
 * is nullable but has no default, so every one must be passed.
 */
package com.priberix.mfandroid.productreview.domain.model

import java.io.Serializable

data class PagingModel(
    val first: Int?,
    val currentPage: Int?,
    val totalCount: Int?,
    val itemsPerPage: Int?,
    val pageCount: Int?,
    val rightBlockArrowDisabled: Boolean?,
    val firstPage: Boolean?,
    val upperLimit: Int?,
    val lowerLimit: Int?,
    val leftBlockArrowDisabled: Boolean?,
) : Serializable
