/*
 * Bundles a page of products, its paging data and categories, and any of these may be null; every
 * nested type is also Serializable, so the whole response can be serialized.
 */
package com.priberix.mfandroid.fragment.influenceradproducts.data.model

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class InfluencerAdProductsResponse(
    val pagingModel: InfluencerAdProductsPagingModel?,
    val advertisements: List<InfluencerAdProduct>?,
    val adProductCategories: List<InfluencerAdProductCategory>?,
) : Serializable
