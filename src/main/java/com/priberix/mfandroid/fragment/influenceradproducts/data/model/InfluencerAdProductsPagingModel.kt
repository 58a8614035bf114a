/*
 * Carries paging figures for a product list; every field is nullable, so callers must handle
 * missing values.
 */
package com.priberix.mfandroid.fragment.influenceradproducts.data.model

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class InfluencerAdProductsPagingModel(
    val currentPage: Int?,
    val totalCount: Int?,
    val itemsPerPage: Int?,
    val pageCount: Int?
) : Serializable
