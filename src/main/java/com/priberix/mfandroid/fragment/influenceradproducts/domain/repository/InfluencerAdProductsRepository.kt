/*
 * Contract for the data behind the ad products screen: a paged product stream for one ad and
 * category group, and a state flow of categories whose value may be null.
 */
package com.priberix.mfandroid.fragment.influenceradproducts.domain.repository

import androidx.paging.PagingData
import com.priberix.mfandroid.fragment.influenceradproducts.data.model.InfluencerAdProduct
import com.priberix.mfandroid.fragment.influenceradproducts.data.model.InfluencerAdProductCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface InfluencerAdProductsRepository {

    fun getInfluencerAdProducts(
        adId: String,
        categoryGroupCode: String,
    ): Flow<PagingData<InfluencerAdProduct>>

    fun getAdProductCategories(): StateFlow<List<InfluencerAdProductCategory>?>
}
