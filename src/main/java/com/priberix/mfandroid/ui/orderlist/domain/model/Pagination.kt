/*
 * Carries paging state as a Parcelable record that can be written into a Bundle or Intent.
 */
package com.priberix.mfandroid.ui.orderlist.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only currentPage and pageCount are non-null; the other fields may be absent.
 */
@Parcelize
data class Pagination(
    val currentPage: Int,
    val first: Int?,
    val itemsPerPage: Int?,
    val leftBlockArrowDisabled: Boolean?,
    val pageCount: Int,
    val rightBlockArrowDisabled: Boolean?,
    val totalCount: Int?
) : Parcelable
