/*
 * Snapshot of the product list: current paging data plus an error message.
 */
package com.priberix.mfandroid.fragment.influenceradproducts.presentation

import androidx.paging.PagingData
import com.priberix.mfandroid.fragment.influenceradproducts.data.model.InfluencerAdProduct
import java.io.Serializable

/**
 * Failures set errorMessage with null paging data; each new paging emission clears it.
 */
data class ListState(
    var pagingData: PagingData<InfluencerAdProduct>? = null,
    var errorMessage: String? = null
) : Serializable
