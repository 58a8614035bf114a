/*
 * Holds paging metadata for performance reports; every field is nullable and the class is
 * Serializable.
 */
package com.priberix.mfandroid.fragment.influencerperformance.data.model

import java.io.Serializable

data class InfluencerPerformanceReportsPagingModel(
    val currentPage: Int?,
    val totalCount: Int?,
    val itemsPerPage: Int?,
    val pageCount: Int?
) : Serializable
