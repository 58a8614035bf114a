/*
 * Holds paging values from a response: currentPage, pageCount and lowerLimit are required, the
 * rest may be null.
 */
package com.priberix.mfandroid.ui.sellerandbuyerquestions.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so field changes need
 * no hand-written parceling.
 */
@Parcelize
data class Pagination(
    val currentPage: Int,
    val first: Int?,
    val firstPage: Boolean?,
    val itemsPerPage: Int?,
    val leftBlockArrowDisabled: Boolean?,
    val pageCount: Int,
    val rightBlockArrowDisabled: Boolean?,
    val totalCount: Int?,
    val upperLimit: Int?,
    val lowerLimit: Int
) : Parcelable
