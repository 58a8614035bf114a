/*
 * Holds the nullable paging metadata of an ads response, Serializable.
 */
package com.priberix.mfandroid.fragment.influencerads.data.model

import java.io.Serializable

data class InfluencerAdsPagingModel(
    val currentPage: Int?,
    val totalCount: Int?,
    val itemsPerPage: Int?,
    val pageCount: Int?
) : Serializable
